package search.graph.informed;

import java.util.Comparator;
import java.util.List;

import problem.framework.GraphHeuristicFunction;
import problem.framework.GraphNode;
import problem.framework.GraphProblem;

import search.framework.GraphSearchAlgorithm;

import utils.collection.queue.SortedQueueSet;

/**
 * Prohledavaci algoritmus, ktery pouziva pouze hodnotici funkci. Vzdy je
 * vybran vrchol s nejmensi hodnotou heuristiky.
 * 
 */
public class GreedySearch<T> extends GraphSearchAlgorithm<T> {

	@Override
	public List<GraphNode<T>> solve(GraphProblem<T> problem) {
		// Only the heuristic orders the queue; path cost is ignored, so the first goal reached
		// need not be the cheapest.
		return super.solve(problem, new SortedQueueSet<T>(
				getComparatorOhodnoceni(problem.getHeuristicFunction())));
	}

	/**
	 * Vraci komparator pro razeni inforowane fronty stavu. Aby algoritmus mohl
	 * fungovat naplno, potrebuje hodnotici funkci, ktera je prvnim parametrem
	 * konstruktoru
	 * 
	 * @return komparator pro razeni inforowane fronty stavu
	 */
	protected Comparator<GraphNode<T>> getComparatorOhodnoceni(
			GraphHeuristicFunction<T> hf) {
		// A null heuristic makes the comparator constructor throw NullPointerException.
		return new GreedySearchComparator<T>(hf);
	}

	@Override
	public String toString() {
		return "Greedy";
	}

}
