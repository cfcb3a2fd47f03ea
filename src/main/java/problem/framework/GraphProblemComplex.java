/*
 * Pairs a graph problem with its visualizer and an info string.
 */
package problem.framework;

public interface GraphProblemComplex<T> {
	public GraphProblemVisualizer<T> getVisualizer();
	
	public GraphProblem<T> getProblem();
	
	public String getProblemInfo();
}
