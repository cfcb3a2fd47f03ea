package problem.graph.lloydpuzzle;

import java.util.Arrays;

/**
 * Holds a grid of tile values, with freeTile marking the blank. The array is kept by reference,
 * not copied.
 */
public class LloydPuzzle {

	public static final int freeTile = 0;
	
	/*
	 * Current configuration
	 */
	private int[][] stav;
	
	/**
	 * Create new state
	 * @param stav
	 */
	public LloydPuzzle(int[][] stav){
		this.stav = stav;
	}

	/**
	 * Return status 
	 * @return puzzle configuration
	 */
	public int[][] getStav() {
		return stav;
	}
	
	/** 
	 * Return number of columbs 
	 * @return columbs count
	 */
	public int getNumColumbs(){
		// The column count comes from row 0, so the grid must be nonempty and rectangular.
		return stav[0].length;
	}
	
	/**
	 * Return number of rows
	 * @return rows count
	 */
	public int getNumRows(){
		return stav.length;
	}
	
	/**
	 * Return number of all tiles 
	 * @return size
	 */
	public int getSize(){
		int res = 0;
		for (int[] i : stav) {
			res += i.length;	
		}
		return res;
	}
	
	/**
	 * Return state of tile on index
	 * @param index - tile position
	 * @return state of state of tile on index or -1
	 */
	public int getTileInfo(int index){
		// Indices run row-major, so in a 3x3 grid index 4 is the center cell. Indices out of
		// range, negative ones included, yield -1.
		int position = 0;
		for (int[] i : stav) {
			for (int state : i) {
				if(position == index){
					return state;
				}
				position++;
			}
		}
		return -1;
	}
	/*
	 * Return whether object equals other LloydPuzzle
	 */
	@Override
	public boolean equals(Object obj) {
		if(obj instanceof LloydPuzzle){
			int[][] objStav = ((LloydPuzzle) obj).getStav();
			return Arrays.deepEquals(stav, objStav);
		}
		return false;
	}
	
	
	/**
	 * The hash agrees with equals, which compares grid contents. Mutating the array after hashing
	 * changes both.
	 */
	@Override
	public int hashCode() {
		
		return Arrays.deepHashCode(stav);
	}
	
	@Override
	public String toString() {
		
		String str = "";
		for(int i = 0 ; i < stav.length ; i++){
			str += Arrays.toString(stav[i]) + "\n";
		}
		
		return str;
	}


}
