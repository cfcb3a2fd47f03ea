/*
 * Turns a puzzle state into a drawable Swing component by wrapping it in a new
 * LloydPuzzleVisualizerJPanel on each call.
 */
package problem.graph.lloydpuzzle.visualize;

import java.awt.Component;

import problem.framework.GraphProblemVisualizer;
import problem.graph.lloydpuzzle.LloydPuzzle;

public class LloydPuzzleVisualizer implements GraphProblemVisualizer<LloydPuzzle>{

	@Override
	public Component getImage(LloydPuzzle puzzle) {
	
		return new LloydPuzzleVisualizerJPanel(puzzle);
	}

}
