/*
 * Scores a gene array as a double for evolutionary search.
 */
package problem.framework;

public interface EAFitnessFunction<T> {
	public double getFitness(T[] genes);
}
