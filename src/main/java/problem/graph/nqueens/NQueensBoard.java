package problem.graph.nqueens;

import java.util.Arrays;

import utils.SouradniceInt;

/**
 * Board containing the queens to be position without conflicting.
 * <p>
 * Generalized to handle any NxN board representation.
 *
 */
public class NQueensBoard {
		
	/**
	 * Marks a row that holds no queen.
	 */
	static int NOTEXIST = -1;
	
	/**
	 * queens[row] is that row's queen column, so each row holds at most one queen.
	 */
	protected int[] queens; 
	protected int numQueensPlaced = 0;
	protected int size;
	
	
	public int getSize(){
		return size;
	}
	
	/**
	 * Construct an NxN board of Queens. N = <code>size</code>.
	 * @param size N for NxN board.
	 */
	public NQueensBoard(int size){
		this.size = size;
		queens = new int[size];
		clear();
	}
	
	public NQueensBoard(int size, int[] queensCol,int numQueensPlaced){
		this.size = size;
		queens = queensCol.clone();
		this.numQueensPlaced = numQueensPlaced;
	}
	
	/**
	 * Constructs a board from an array of queen columns.
	 * 
	 * @param queensCol queens positions
	 */
	public NQueensBoard(int[] queensCol){
		this.size = queensCol.length;
		this.queens = queensCol.clone();
		this.numQueensPlaced = queensCol.length;
	}
	
	public NQueensBoard(Integer[] queenCols){
		this.queens = new int[queenCols.length];
		for(int i = 0 ; i < queenCols.length ; i++){
			queens[i] = queenCols[i].intValue();
		}
		this.size = queenCols.length;
		this.numQueensPlaced = queenCols.length;
	}
	
	/**
	 * The count grows whenever this exact square is empty, so row q should hold no queen yet, or
	 * the count overstates.
	 */
	public void addQueenAt(int q, int col){
		if(!queenExistsAt(q, col)) {
			queens[q] = col;
			numQueensPlaced++;
		}
	}
	
	public void removeQueenFrom(int q, int col){
		if(queenExistsAt(q, col)) {
			queens[q] = NOTEXIST;
			numQueensPlaced--;
		}

	}
	
	public boolean queenExistsAt(int q, int col){
		return queens[q]==col;
	}
	
	public void clear(){
		Arrays.fill(queens, NOTEXIST);
		numQueensPlaced = 0;
	}
	
	public int getNumberOfQueensOnBoard(){
		return numQueensPlaced;
	}
	
	//returns the coords of the queens on the board
	public SouradniceInt[] getQueenPositions() {
		// The array is sized by the count, which must equal the number of rows not marked
		// NOTEXIST. Positions are (row, column).
		SouradniceInt[] states = new SouradniceInt[numQueensPlaced];
		int g = 0;
		for (int i = 0; i < this.size; i++) {
			if(this.queens[i] != NOTEXIST){
				states[g++] = new SouradniceInt(i, queens[i]);
			}
		}
		return states;
	}
	
	/**
	 * Determine if there is any attack on the current board configuration.
	 * @return
	 */
	public boolean isThereAnyAttack() {
		
		// Only rows 0 to numQueensPlaced-1 are checked, so queens must fill rows from the top in
		// order, as the successor function does.
		for(int i = 0 ; i < numQueensPlaced ; i++){
			if(isSquareUnderAttack(i, queens[i])) {
				return true;
			}
		}
		return false;
	}
	

	/**
	 * Get number of attacks queens on a chessboard. 
	 * @return
	 */
	public int getNumberOfAttacks() {
		
		int sum = 0;
		// Each attacking pair is counted once from each queen, so queens at (0,0) and (1,1) give
		// 2.
		for(int i = 0 ; i < numQueensPlaced ; i++){
			sum += getNumberOfAttacksOn(i, queens[i]);
		}
		return sum;
	}
	
	/**
	 * Determine if the given square is under attack on the board.
	 * @param q
	 * @param col
	 * @return
	 */
	public boolean isSquareUnderAttack(int q, int col) {
		
		return (getNumberOfAttacksOn(q, col) != 0);
	}
	
	/**
	 * Determine the number of attacks on the given square.
	 * @param q
	 * @param col
	 * @return
	 */
	public int getNumberOfAttacksOn(int q, int col) {
		
		int htype = this.numberOfHorizontalAttacksOn(q, col);
		int vtype = this.numberOfVerticalAttacksOn(q, col);
		int dtype = this.numberOfDiagonalAttacksOn(q, col);
		
		return htype + vtype + dtype;
	}

	protected int numberOfHorizontalAttacksOn(int q, int col) {
		
		int res = 0;
		
		
		for (int i = 0; i < numQueensPlaced; i++) {
			// Counts the other placed rows that hold the same column.
			if(queens[i] == col){
				if(i != q){
					res++;
				}
			}
		}
		return res;
	}

	protected int numberOfVerticalAttacksOn(int q, int col) {
		// Always 0, because the array holds one column per row and two queens never share a row.
		return 0;
	}

	protected int numberOfDiagonalAttacksOn(int q, int col) {

		int res = 0;
		// Squares on one anti-diagonal share row+column, and on one diagonal share row-column.
		// (0,2) and (2,0) share sum 2.
		int sum = q + col;
		int dif = q - col ;
		
		
		for(int j = 0 ; j < numQueensPlaced ; j++){
			
			int actual_sum = j + queens[j];
			
			int actual_dif = j - queens[j];
			
			
			
			if((actual_sum == sum || actual_dif == dif)){
				if(j != q){
					res++;
				}
			}
		}
		return res;
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(queens);
	}
	
	@Override
	public boolean equals(Object o) {
		if(o instanceof NQueensBoard){
			NQueensBoard b = (NQueensBoard) o;

			// With equal counts, finding every queen of this board in b means both boards hold the
			// same queens.
			if(this.getNumberOfQueensOnBoard() != b.getNumberOfQueensOnBoard()){
				return false;
			}
			for(SouradniceInt s : this.getQueenPositions()){
				if(!b.queenExistsAt(s.getX(), s.getY())){
					return false;
				}
			}
			return true;
		}
		return false;
	}
	
	@Override
	public String toString() {
		
		StringBuffer buf = new StringBuffer();
		for(int row = 0; row < this.size; row++) {
			for(int col = 0; col < this.size; col++) {
				if(this.queenExistsAt(row, col)) {
					buf.append('Q');
				}else {
					buf.append('-');
				}

			}
			buf.append("\n");
		}
		return buf.toString();
	}

	@Override
	public Object clone() {

		// Copies the array, so changes to the clone leave this board unchanged.
		return new NQueensBoard(size, queens, numQueensPlaced);
	}

	
}
