package problem.evolutionary.nqueens;

import problem.framework.EAGoalTestFunction;
import problem.graph.nqueens.NQueensBoard;

public class NQueensGoalTest implements EAGoalTestFunction<Integer> {

	/**
	 * Vrátí {@code true} v případě, že se na šachovnici zadaného stavu žádné
	 * královny neohrožují.
	 */
	@Override
	public boolean isGoalState(Integer[] state) {
		// The goal is reached exactly when the board built from the genes counts no attack.
		return !new NQueensBoard(state).isThereAnyAttack();
	}

}
