/*
 * Produces a fresh random gene array on each call.
 */
package problem.framework;

public interface EAGenesGenerator<T> {
	public T[] getRandomNewGenes();
}
