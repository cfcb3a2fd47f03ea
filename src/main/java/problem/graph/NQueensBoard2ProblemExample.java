/*
 * N-queens problem using the NQueensBoard2 state, with an attack-count heuristic and the default
 * step cost of 1. The info string records the heuristic and the queen count.
 */
package problem.graph;

import problem.framework.GraphProblemAdapter;
import problem.graph.nqueens2.NQueensBoard2;
import problem.graph.nqueens2.NQueensGoalTest;
import problem.graph.nqueens2.NQueensNumberOfAttacksHeuristic;
import problem.graph.nqueens2.NQueensSuccessorFunction;

public class NQueensBoard2ProblemExample extends
	GraphProblemAdapter<NQueensBoard2> {

    public NQueensBoard2ProblemExample(int numOfQueens) {
	super(new NQueensBoard2(numOfQueens), new NQueensSuccessorFunction(),
		new NQueensGoalTest(), new NQueensNumberOfAttacksHeuristic());
	// For 8 queens, info reads "QueensNumberOfAttacks heur. Pocet kraloven=8".
	super.setInfo("QueensNumberOfAttacks heur. Pocet kraloven=" + numOfQueens);
    }    
    
    @Override
    public String toString() {
	return "NQueens2";
    }
}
