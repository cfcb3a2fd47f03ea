/*
 * Returns an integer heuristic estimate for a state.
 */
package problem.framework;

public interface GraphHeuristicFunction<T> {
	public int getHeuristicValue(T state);
}
