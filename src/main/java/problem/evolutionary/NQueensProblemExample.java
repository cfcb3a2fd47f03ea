/*
 * Wires the N-Queens operators into a GeneticProblemAdapter. Genes hold a random row for each
 * column. Fitness rises as queen attacks fall. Successor, crossover, mutation and goal test are
 * the N-Queens versions.
 */
package problem.evolutionary;

import problem.evolutionary.nqueens.NQueensCrossOver;
import problem.evolutionary.nqueens.NQueensGenesGenerator;
import problem.evolutionary.nqueens.NQueensGoalTest;
import problem.evolutionary.nqueens.NQueensMutationFunction;
import problem.evolutionary.nqueens.NQueensNumberOfAttacksFitness;
import problem.evolutionary.nqueens.NQueensSuccessorFunction;
import problem.framework.GeneticProblemAdapter;

public class NQueensProblemExample extends GeneticProblemAdapter<Integer> {

	/**
	 * Vytvoří problem N Queens zadané velikosti.
	 * @param size počet královen
	 */
	public NQueensProblemExample(int size) {
		// Only the genes generator takes the size; crossover, mutation and the successor function
		// take the board length from the gene arrays they are given.
		super(new NQueensGenesGenerator(size), new NQueensNumberOfAttacksFitness(),
				new NQueensSuccessorFunction(), new NQueensCrossOver(),
				new NQueensMutationFunction(), new NQueensGoalTest());
	}
	
	@Override
	public String toString() {
		return "NQueens";
	}

}
