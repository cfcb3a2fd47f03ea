/*
 * Depth-first search that runs the inherited GraphSearchAlgorithm loop with a LIFOSet holding the
 * waiting nodes.
 */
package search.graph.uninformed;

import java.util.List;

import problem.framework.GraphNode;
import problem.framework.GraphProblem;

import search.framework.GraphSearchAlgorithm;

import utils.collection.queue.LIFOSet;

/**
 * Prohladavani do hloubky
 */
public class DepthFirstSearch<T> extends GraphSearchAlgorithm<T>
{	
	/**{@inheritDoc}*/
	@Override
	public List<GraphNode<T>> solve(GraphProblem<T> problem)
	{
		// A fresh LIFOSet per call keeps nodes from an earlier solve out.
		return super.solve(problem, new LIFOSet<T>());
	}
	
	@Override
	public String toString()
	{
		return "Depth-First";
	}
}
