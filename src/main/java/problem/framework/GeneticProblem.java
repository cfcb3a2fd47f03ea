/*
 * Adds crossover and mutation functions to EAProblem for genetic algorithms.
 */
package problem.framework;

import search.evolutionary.ga.CrossoverFunction;
import search.evolutionary.ga.MutationFunction;

public interface GeneticProblem<T> extends EAProblem<T> {

	public CrossoverFunction<T> getCrossoverFunction();
		
	public MutationFunction<T> getMutationFunction();
		
}
