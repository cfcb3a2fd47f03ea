/*
 * Scores a board by the inverse of its attack count from NQueensBoard, so fewer attacks give a
 * higher fitness.
 */
package problem.evolutionary.nqueens;

import problem.framework.EAFitnessFunction;
import problem.graph.nqueens.NQueensBoard;

/**
 * Ohodnocuje stav podle počtu šachů.
 *
 */
public class NQueensNumberOfAttacksFitness implements EAFitnessFunction<Integer> {

	@Override
	public double getFitness(Integer[] genes) {
		int numberOfAttacks = new NQueensBoard(genes).getNumberOfAttacks();
		// No attacks scores 2.0, above the 1.0 that one attack gives; 4 attacks give 0.25.
		return numberOfAttacks == 0 ? 2.0 : 1.0 / numberOfAttacks;
	}

}
