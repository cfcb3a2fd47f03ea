/*
 * Renders one graph state as an AWT component.
 */
package problem.framework;

public interface GraphProblemVisualizer<T> {
	public java.awt.Component
	getImage(T state);
	
}
