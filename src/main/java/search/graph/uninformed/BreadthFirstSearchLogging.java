package search.graph.uninformed;

import java.util.List;

import log.graph.GraphSearchLogging;

import problem.framework.GraphNode;
import problem.framework.GraphProblem;

import search.framework.GraphSearchAlgorithmLogging;

import utils.collection.queue.FIFOSet;

/**
 * Prohledavani do sirky - s logovacim prvky
 * <br><b>Popis funkce:</b>
 * <li>Aktualne zpracovavany uzel je expandovan
 * <li>Naslednici jsou ukladani do FIFO fronty, takze se zpracovavaji v poradi, v jakem vznikli
 */
public class BreadthFirstSearchLogging<T> extends GraphSearchAlgorithmLogging<T> implements GraphSearchLogging<T>
{	
	/**{@inheritDoc}*/
	@Override
	public List<GraphNode<T>> solve(GraphProblem<T> problem)
	{
		// Same as BreadthFirstSearch, except the logging base class records each step. A log
		// destination has to be set before calling.
		return super.solve(problem, new FIFOSet<T>());
	}
	
	@Override
	public String toString()
	{
		return "Breadth-First";
	}
}
