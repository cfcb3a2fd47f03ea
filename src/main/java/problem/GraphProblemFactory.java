/*
 * Static factories for graph-search problems: the sliding puzzle with given or default start and
 * goal grids, and two N-queens board variants sized by a dimension.
 */
package problem;

import problem.framework.GraphProblem;
import problem.graph.LloydPuzzleProblemExample;
import problem.graph.NQueensBoard2ProblemExample;
import problem.graph.NQueensProblemExample;
import problem.graph.lloydpuzzle.LloydPuzzle;
import problem.graph.nqueens.NQueensBoard;
import problem.graph.nqueens2.NQueensBoard2;

public class GraphProblemFactory {
	/**
	 * Default 3x3 start grid, used together with CIL_STAV_POLE by newLloydPuzzleProblemExample.
	 */
	public static final int[][] START_STAV_POLE =
		{{ 2, 8, 3 },
		 { 1, 6, 4 },
		 { 7, 0, 5 }};
     				
	public static final int[][] CIL_STAV_POLE =
		{{ 1, 2, 3 },
	     { 8, 0, 4 },
	     { 7, 6, 5 }};
	
	public static GraphProblem<LloydPuzzle> newLloydPuzzleProblemExample() {
		// Passes the shared public arrays themselves, so any change made to them alters every
		// later default example.
		return newLloydPuzzleProblem(START_STAV_POLE, CIL_STAV_POLE);
	}

	public static GraphProblem<LloydPuzzle> newLloydPuzzleProblem(int[][] start, int[][] goal) {
		return new LloydPuzzleProblemExample(start, goal);
	}		

	public static GraphProblem<NQueensBoard2> newNQueens2Problem(int rozmer) {
		return new NQueensBoard2ProblemExample(rozmer);
	}		

	public static GraphProblem<NQueensBoard> newNQueensProblem(int rozmer) {
		return new NQueensProblemExample(rozmer);
	}
}
