package visualizer.graph;

import java.awt.Component;

import problem.framework.GraphNode;

/**
 * Rozhraní vizualizátoru, který zobrazuje uzly grafu problému.
 * 
 * 
 * @param <T> Typ stavu problému.
 */
public interface AdvancedProblemVisualizer<T>  {

	/** Vrací komponentu reprezentující daný uzel */
	Component getImage(GraphNode<T> gn);
	
}
