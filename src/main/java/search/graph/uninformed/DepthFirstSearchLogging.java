/*
 * Depth-first search with logging: solve runs the inherited GraphSearchAlgorithmLogging loop over
 * a LIFOSet, the same container DepthFirstSearch uses.
 */
package search.graph.uninformed;

import java.util.List;

import log.graph.GraphSearchLogging;

import problem.framework.GraphNode;
import problem.framework.GraphProblem;

import search.framework.GraphSearchAlgorithmLogging;

import utils.collection.queue.LIFOSet;

/**
 * Prohledavani do hloubky - s logovacim prvky
 */
public class DepthFirstSearchLogging<T> extends GraphSearchAlgorithmLogging<T> implements GraphSearchLogging<T>
{	
	/**{@inheritDoc}*/
	@Override
	public List<GraphNode<T>> solve(GraphProblem<T> problem)
	{
		// Each call gets its own empty LIFOSet, as in DepthFirstSearch.
		return super.solve(problem, new LIFOSet<T>());
	}
	
	@Override
	public String toString()
	{
		return "Depth-First";
	}
}
