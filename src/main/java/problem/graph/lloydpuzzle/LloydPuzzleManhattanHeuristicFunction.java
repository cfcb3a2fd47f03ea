package problem.graph.lloydpuzzle;

import problem.framework.GraphHeuristicFunction;

import utils.SouradniceInt;

public class LloydPuzzleManhattanHeuristicFunction implements GraphHeuristicFunction<LloydPuzzle>{

	private int[][] cil;
	
	public LloydPuzzleManhattanHeuristicFunction(int[][] cil) {
		this.cil = cil;
	}
	
	/*
	 * 
	 * Return count of distance all tiles from their right position in goal state 
	 * 
	 */
	@Override
	public int getHeuristicValue(LloydPuzzle state) {

		int value = 0;
		
		// Sums over every goal cell but the blank's, which is no tile. A tile at row 0, column 2
		// whose goal is row 1, column 0 adds 1 + 2 = 3.
		for(int i = 0 ; i < cil.length; i++){
			for(int j = 0; j < cil[i].length ; j++){
				if(cil[i][j] == LloydPuzzle.freeTile)
					continue;
				// Every goal value must appear in the state, or najdiCislo returns null and this
				// line throws.
				SouradniceInt pos1 = najdiCislo(state, cil[i][j]);
				value += Math.abs(pos1.getX() - i) + Math.abs(pos1.getY() - j);
			}
		}
		
		return value;
	}

	private SouradniceInt najdiCislo(LloydPuzzle stav, int cislo) {
		int[][] staveb = stav.getStav();
		for (int i = 0; i < staveb.length; i++) {
			for (int j = 0; j < staveb[i].length; j++) {
				if(staveb[i][j] == cislo){
					// Here X is the row and Y the column, matching i and j above.
					return new SouradniceInt(i, j);
				}
			}
		}
		return null;
	}

}
