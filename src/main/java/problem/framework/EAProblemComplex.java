/*
 * Pairs an evolutionary problem with its visualizer and an info string.
 */
package problem.framework;

public interface EAProblemComplex<T> {
	public EAProblemVisualizer<T> getVisualizer();
	
	public EAProblem<T> getProblem();
	
	public String getProblemInfo();
}
