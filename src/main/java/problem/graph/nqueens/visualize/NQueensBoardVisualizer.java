/*
 * Adapts N-queens boards to the framework's visualizer by wrapping each requested state in a new
 * drawing panel.
 */
package problem.graph.nqueens.visualize;

import java.awt.Component;

import problem.framework.GraphProblemVisualizer;
import problem.graph.nqueens.NQueensBoard;

public class NQueensBoardVisualizer implements GraphProblemVisualizer<NQueensBoard> {
    @Override
    public Component getImage(NQueensBoard state) {
        return new NQueensBoardVisualizerJPanel(state);
    }
}
