package problem.graph.nqueens;

import java.util.ArrayList;
import java.util.List;

import problem.framework.GraphSuccessor;
import problem.framework.GraphSuccessorFunction;

/**
 * Provide the successor states from a given NQueensBoard state.
 * <p>
 * Note: Places the next queen into the first empty row and expands out every
 * column of that row, including the ones under attack.
 * 
 */
public class NQueensSuccessorFunction implements GraphSuccessorFunction<NQueensBoard>{

	@Override
	public List<GraphSuccessor<NQueensBoard>> getSuccessors(NQueensBoard state) {

		// 0,0 is the upper-LHS corner
		List<GraphSuccessor<NQueensBoard>> lst = new ArrayList<GraphSuccessor<NQueensBoard>> ();
		
		int currentQueensPlaced = state.getNumberOfQueensOnBoard();
		
		int N = state.getSize();
		int row = -1;
		
		// A full board has no successors and yields an empty list.
		if(currentQueensPlaced < N){
			
			// The next queen goes in the first empty row, which assumes rows were filled from 0
			// upward.
			row = currentQueensPlaced;
			
			// All N columns are tried, attacked squares included.
			for(int colToTryPlacing = 0 ; colToTryPlacing < N ; colToTryPlacing++){
				
				NQueensBoard nState = placeQueenAt(row, colToTryPlacing, state);
				
				lst.add(new GraphSuccessor<NQueensBoard>("placeQueenAt ["+row+","+colToTryPlacing+"]", nState));
			}
		}
		
		return lst;
	}
	
	private NQueensBoard placeQueenAt(int row, int colToTryPlacing, NQueensBoard state) {
		
		// Works on a clone so the parent board stays unchanged.
		NQueensBoard cl = (NQueensBoard) state.clone(); 
		cl.addQueenAt(row, colToTryPlacing);
		return cl;
	}
	


}
