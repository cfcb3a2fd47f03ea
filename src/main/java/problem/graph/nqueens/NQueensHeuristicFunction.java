package problem.graph.nqueens;

import problem.framework.GraphHeuristicFunction;

/*
 * Return heuristic value of configuration
 * 
 */
public class NQueensHeuristicFunction implements GraphHeuristicFunction<NQueensBoard>{

	@Override
	public int getHeuristicValue(NQueensBoard state) {
		// 1st : get number of attacks on state board.
		// 2nd : add the number of queens not yet placed
		int res = state.getNumberOfAttacks() + state.getSize() - state.getNumberOfQueensOnBoard();
		return res;
	}

}
