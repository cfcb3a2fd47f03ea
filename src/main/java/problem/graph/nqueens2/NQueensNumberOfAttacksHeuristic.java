/*
 * Gives informed searches the attack count the board itself reports as each state's heuristic
 * value.
 */
package problem.graph.nqueens2;

import problem.framework.GraphHeuristicFunction;

public class NQueensNumberOfAttacksHeuristic implements GraphHeuristicFunction<NQueensBoard2> {

    public int getHeuristicValue(NQueensBoard2 state) {
        return state.getNumberOfAttacks();
    }

}
