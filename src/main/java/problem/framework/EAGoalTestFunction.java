/*
 * Decides whether a gene array counts as a solution.
 */
package problem.framework;

public interface EAGoalTestFunction<T> {
	public boolean isGoalState(T[] genes);
}
