/*
 * Reuses the plain N-queens drawing panel for NQueensBoard2 states, which it accepts because
 * NQueensBoard2 extends NQueensBoard.
 */
package problem.graph.nqueens2.visualize;

import java.awt.Component;

import problem.framework.GraphProblemVisualizer;
import problem.graph.nqueens.visualize.NQueensBoardVisualizerJPanel;
import problem.graph.nqueens2.NQueensBoard2;

public class NQueens2Visualizer implements GraphProblemVisualizer<NQueensBoard2> {
    @Override
    public Component getImage(NQueensBoard2 state) {
        return new NQueensBoardVisualizerJPanel(state);
    }
}
