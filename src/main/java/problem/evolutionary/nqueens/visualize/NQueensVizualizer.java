/*
 * Turns a gene array into a Swing component by wrapping it in a new NQueensVizualizerPanel on each
 * call.
 */
package problem.evolutionary.nqueens.visualize;

import java.awt.Component;

import problem.framework.EAProblemVisualizer;

public class NQueensVizualizer implements EAProblemVisualizer<Integer> {

	@Override
	public Component getImage(Integer[] state) {
		return new NQueensVizualizerPanel(state);
	}
	
}
