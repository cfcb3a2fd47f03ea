/*
 * Treats a board as a goal exactly when the board reports no attack between queens.
 */
package problem.graph.nqueens2;

import problem.framework.GraphGoalTestFunction;

public class NQueensGoalTest implements GraphGoalTestFunction<NQueensBoard2> {
    public boolean isGoalState(NQueensBoard2 state) {
        return (!state.isThereAnyAttack());
    }
}
