/*
 * N-queens problem using the NQueensBoard state, with NQueensHeuristicFunction and the default
 * step cost of 1. The info string records the heuristic and the queen count.
 */
package problem.graph;

import problem.framework.GraphProblemAdapter;
import problem.graph.nqueens.NQueensBoard;
import problem.graph.nqueens.NQueensGoalTest;
import problem.graph.nqueens.NQueensHeuristicFunction;
import problem.graph.nqueens.NQueensSuccessorFunction;

public class NQueensProblemExample extends
	GraphProblemAdapter<NQueensBoard> {

    public NQueensProblemExample(int numOfQueens) {
	super(new NQueensBoard(numOfQueens), new NQueensSuccessorFunction(),
		new NQueensGoalTest(), new NQueensHeuristicFunction());
	super.setInfo("QueensToBePlaced heur. Pocet kraloven=" + numOfQueens);
    }    
    
    @Override
    public String toString() {
	// Fixed label that ignores the queen count; the count appears only in getInfo.
	return "NQuuens";
    }
}
