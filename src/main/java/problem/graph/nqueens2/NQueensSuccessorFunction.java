/*
 * Generates neighbours of an N-queens board by moving a single queen to some row of its own
 * column. A board of size n yields n * n successors in column-then-row order, including the n
 * moves that leave a queen on its current row, so size 8 gives 64.
 */
package problem.graph.nqueens2;

import java.util.ArrayList;
import java.util.List;

import problem.framework.GraphSuccessor;
import problem.framework.GraphSuccessorFunction;

public class NQueensSuccessorFunction implements GraphSuccessorFunction<NQueensBoard2> {
    public List<GraphSuccessor<NQueensBoard2>> getSuccessors(NQueensBoard2 state) {
        int size = state.getSize();
        List<GraphSuccessor<NQueensBoard2>> successors = new ArrayList<GraphSuccessor<NQueensBoard2>>();


        // for every column
        for (int col = 0; col < size; col++) {

            // for each possible row position
            for (int row = 0; row < size; row++) {
                NQueensBoard2 newBoardState = (NQueensBoard2) state.clone();
                newBoardState.moveQueen(col, row);

                // generate new board state and create a successor holding it
                successors.add(new GraphSuccessor<NQueensBoard2>

                        ("Queen " + col + " premistena na radek " + row, newBoardState));
            }

        }

        return successors;
    }
}
