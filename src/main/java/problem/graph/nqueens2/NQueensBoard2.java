/*
 * Complete-state N-queens board whose queens array holds one row per column; the size-only
 * constructor starts every queen on row 0 and counts all size queens as placed.
 */
package problem.graph.nqueens2;

import problem.graph.nqueens.NQueensBoard;

public class NQueensBoard2 extends NQueensBoard implements Cloneable {
    public NQueensBoard2(int size) {
        super(size);
        // all will be 0
        for (int i = 0; i < queens.length; i++)
            queens[i] = 0;

        numQueensPlaced = size;
    }

    public NQueensBoard2(int size, int[] queenRows) {
        super(size, queenRows, size);
    }

    public void moveQueen(int column, int row) {
        queens[column] = row;
    }

    @Override
    public Object clone() {
        return new NQueensBoard2(size, queens);
    }
}
