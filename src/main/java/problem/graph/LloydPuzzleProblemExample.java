/*
 * Puzzle problem built from two layouts. The start layout becomes the initial state. The goal
 * layout is used twice: wrapped in a LloydPuzzle for the goal test and passed raw to the Manhattan
 * heuristic. Step cost stays at the default of 1.
 */
package problem.graph;

import problem.framework.GraphProblemAdapter;
import problem.graph.lloydpuzzle.LloydPuzzle;
import problem.graph.lloydpuzzle.LloydPuzzleGoalTest;
import problem.graph.lloydpuzzle.LloydPuzzleManhattanHeuristicFunction;
import problem.graph.lloydpuzzle.LloydPuzzleSuccessorFunction;

public class LloydPuzzleProblemExample extends
        GraphProblemAdapter<LloydPuzzle> {

    public LloydPuzzleProblemExample(int[][] initLayout, int[][] goalLayout) {
        super(new LloydPuzzle(initLayout), new LloydPuzzleSuccessorFunction(),
                new LloydPuzzleGoalTest(new LloydPuzzle(goalLayout)),
                new LloydPuzzleManhattanHeuristicFunction(goalLayout));
        super.setInfo("Manhattan heur.");
    }

    @Override
    public String toString() {
        // Gives "LloydPuzzle Manhattan heur." from the info set in the constructor.
        return "LloydPuzzle " + getInfo();
    }
}
