package problem.graph.lloydpuzzle;

import problem.framework.GraphHeuristicFunction;

public class LloydPuzzleMisplacedTilleHeuristicFunction implements GraphHeuristicFunction<LloydPuzzle>{

	private int[][] cil;
	
	public LloydPuzzleMisplacedTilleHeuristicFunction(int[][] cil) {
		this.cil = cil;
	}
	
	/*
	 * 
	 * Return count of tiles on wrong positions
	 * 
	 */
	@Override
	public int getHeuristicValue(LloydPuzzle state) {
		return getNumberOfMisplacedTiles(state.getStav());
	}
	
	private int getNumberOfMisplacedTiles(int[][] tiles){
		
		int misplaced = 0;
		
		// The blank is no tile and is not counted. cil must be at least as large as the state in
		// both dimensions, or the lookup throws.
		for(int i = 0 ; i < tiles.length ; i++){
			for(int j = 0 ; j < tiles[i].length ; j++){
				if(tiles[i][j] != cil[i][j] && tiles[i][j] != LloydPuzzle.freeTile){
					misplaced++;
				}
			}
		}
		return misplaced;
	}

}
