/*
 * Generates the legal moves of a sliding-tile board: it finds the blank, then for each neighbour
 * inside the board builds a new state with that neighbour swapped into the blank, labelled with
 * the tile that slid and its direction. Coordinates are x = column and y = row, so the arrays are
 * indexed [y][x].
 */
package problem.graph.lloydpuzzle;

import java.util.ArrayList;
import java.util.List;

import problem.framework.GraphSuccessor;
import problem.framework.GraphSuccessorFunction;

import utils.SouradniceInt;

public class LloydPuzzleSuccessorFunction implements GraphSuccessorFunction<LloydPuzzle>{

	/*
	 * Return list of successors
	 * 
	 */
	@Override
	public List<GraphSuccessor<LloydPuzzle>> getSuccessors(LloydPuzzle state) {
		
		// Capacity 4, because the blank has at most four neighbours.
		ArrayList<GraphSuccessor<LloydPuzzle>> lst = new ArrayList<GraphSuccessor<LloydPuzzle>> (4);

		int[][] stavb = state.getStav();
		SouradniceInt mezera = kdeJeVolno(stavb);
		// size is the row count and bounds both the column and the row checks below.
		int size = stavb.length;
		
		
		// The tile left of the blank slides right. With the blank at column 0, row 0 of a 3x3
		// board, only the third and fourth branches fire, so that tile slides left or up.
		if(mezera.getX() != 0){
			
			LloydPuzzle p = posunout(stavb, new SouradniceInt(mezera.getX()-1, mezera.getY()), mezera);
			lst.add(new GraphSuccessor<LloydPuzzle>(p, "Kamen " + stavb[mezera.getY()][mezera.getX()-1] + " posunut vpravo."));
		}
		

		if(mezera.getY() != 0){
			
			LloydPuzzle p = posunout(stavb, new SouradniceInt(mezera.getX(), mezera.getY()-1), mezera);
			lst.add(new GraphSuccessor<LloydPuzzle>(p, "Kamen " + stavb[mezera.getY()-1][mezera.getX()] + " posunut dolu."));
		}
		

		if(mezera.getX() != size-1){
			
			LloydPuzzle p = posunout(stavb, new SouradniceInt(mezera.getX()+1, mezera.getY()), mezera);
			lst.add(new GraphSuccessor<LloydPuzzle>(p, "Kamen " + stavb[mezera.getY()][mezera.getX()+1] + " posunut vlevo."));
		}
		

		if(mezera.getY() != size-1){
			
			LloydPuzzle p = posunout(stavb, new SouradniceInt(mezera.getX(), mezera.getY()+1), mezera);
			lst.add(new GraphSuccessor<LloydPuzzle>(p, "Kamen " + stavb[mezera.getY()+1][mezera.getX()] + " posunut nahoru."));
		}
		
		return lst;
	}

	/*
	 * 
	 * Return position of blank tile 
	 * 
	 */
	private SouradniceInt kdeJeVolno(int[][] stavb) {

		for (int i = 0; i < stavb.length; i++) {
			for (int j = 0; j < stavb[i].length; j++) {
				if(stavb[i][j] == LloydPuzzle.freeTile){
					// Column first, so getX is the column index and getY the row.
					return new SouradniceInt(j, i);
				}
			}
		}
		// Reached only when no cell holds freeTile.
		return null;
	}
	
	/*
	 * 
	 * Return puzzle after doing one move 
	 * 
	 */
	private LloydPuzzle posunout(int [][] stavb, SouradniceInt od, SouradniceInt kam){
		
		// deep copy of puzzle
		int [][] cp = new int [stavb.length][];
		// Each row is cloned, so the swap never changes the parent state's array.
		for (int i = 0; i < cp.length; i++) {
			cp[i] = stavb[i].clone();
		}
		
		int temp = cp[od.getY()][od.getX()];
		cp[od.getY()][od.getX()] = cp[kam.getY()][kam.getX()];
		cp[kam.getY()][kam.getX()] = temp;
		return new LloydPuzzle(cp);
	}

}
