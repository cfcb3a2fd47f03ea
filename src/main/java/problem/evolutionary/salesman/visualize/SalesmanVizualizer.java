/*
 * Plugs into the framework's visualizer hook by returning a new panel that draws the given state
 * on the shared grid.
 */
package problem.evolutionary.salesman.visualize;

import java.awt.Component;

import problem.evolutionary.salesman.SalesmanInfo;
import problem.framework.EAProblemVisualizer;

public class SalesmanVizualizer implements EAProblemVisualizer<Integer> {

	private final SalesmanInfo si;
	
	public SalesmanVizualizer(SalesmanInfo si) {
		this.si = si;
	}

	public Component getImage(Integer[] state) {
		return new SalesmanVizualizerPanel(si, state);
	}
}
