package search.graph.uninformed;

import java.util.List;

import problem.framework.GraphNode;
import problem.framework.GraphProblem;

import search.framework.GraphSearchAlgorithm;

import utils.collection.queue.FIFOSet;

/**
 * Prohledavani do sirky
 * <br><b>Popis funkce: </b>
 * <li>Aktualne zpracovavany uzel je expandovan
 * <li>Naslednici jsou ukladani do FIFO fronty, takze se zpracovavaji v poradi, v jakem vznikli
 */
public class BreadthFirstSearch<T> extends GraphSearchAlgorithm<T>
{	
	/**{@inheritDoc}*/
	@Override
	public List<GraphNode<T>> solve(GraphProblem<T> problem)
	{
		// The FIFO container gives breadth-first order; FIFOSet keeps one node per state.
		return super.solve(problem, new FIFOSet<T>());
	}
	
	@Override
	public String toString()
	{
		return "Breadth-First";
	}
}
