package problem.graph.lloydpuzzle;

import problem.framework.GraphGoalTestFunction;

public class LloydPuzzleGoalTest implements GraphGoalTestFunction<LloydPuzzle>{
	
	private LloydPuzzle cil;
	
	public LloydPuzzleGoalTest(LloydPuzzle cil) {
		this.cil = cil;
	}

	
	/*
	 * 
	 * Check whether is state the same as goal state
	 * 
	 */
	@Override
	public boolean isGoalState(LloydPuzzle state) {
		
		// States are equal when both grids hold the same values in the same cells.
		return state.equals(cil);
	}

}
