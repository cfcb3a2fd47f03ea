/*
 * Decides whether a single graph state is a goal.
 */
package problem.framework;

public interface GraphGoalTestFunction<T> {
	public boolean isGoalState(T state);
}
