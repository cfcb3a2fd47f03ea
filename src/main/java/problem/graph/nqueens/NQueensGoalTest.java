package problem.graph.nqueens;

import problem.framework.GraphGoalTestFunction;

/**
 * Goal test to determine if there is an Goal State. A goal state is defined as
 * N queens on a NxN board placed such that there are no conflicts between any of
 * the queens.
 * <p>
 * Generalized to handle any NxN board representation.
 *
 */
public class NQueensGoalTest implements GraphGoalTestFunction<NQueensBoard> {
	
	@Override
	public boolean isGoalState(NQueensBoard state) {
		
		// A goal needs all N rows filled and no attacking pair. The count check comes first, so
		// partial boards are rejected without counting attacks.
		return allQueensPlaced(state) && allQueenPositionsHaveZeroAttacks(state);
	}
	
	private boolean allQueensPlaced(NQueensBoard state){
		return state.getNumberOfQueensOnBoard() == state.getSize();
	}
	
	private boolean allQueenPositionsHaveZeroAttacks(NQueensBoard state){
	
		return !state.isThereAnyAttack();
	}

}
