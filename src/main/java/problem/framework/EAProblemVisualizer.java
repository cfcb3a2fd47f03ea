/*
 * Renders a gene array as an AWT component.
 */
package problem.framework;

public interface EAProblemVisualizer<T> {
	public java.awt.Component
	getImage(T[] chms);
	
}
