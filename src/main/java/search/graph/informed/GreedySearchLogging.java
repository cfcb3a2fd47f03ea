package search.graph.informed;

import java.util.Comparator;
import java.util.List;

import log.graph.GraphSearchLogging;

import problem.framework.GraphHeuristicFunction;
import problem.framework.GraphNode;
import problem.framework.GraphProblem;

import search.framework.GraphSearchAlgorithmLogging;

import utils.collection.queue.SortedQueueSet;

public class GreedySearchLogging<T> extends GraphSearchAlgorithmLogging<T> implements GraphSearchLogging<T> {

	@Override
	public List<GraphNode<T>> solve(GraphProblem<T> problem) {
		// Same heuristic-only ordering as GreedySearch, run through the logging base class.
		return super.solve(problem, new SortedQueueSet<T>(
				getComparatorOhodnoceni(problem.getHeuristicFunction())));
	}

	/**
	 * 
	 * Vraci komparator pro razeni inforowane fronty stavu. Aby algoritmus mohl
	 * fungovat naplno, potrebuje hodnotici funkci, ktera je prvnim parametrem
	 * konstruktoru
	 * 
	 * @return komparator pro razeni inforowane fronty stavu
	 */
	protected Comparator<GraphNode<T>> getComparatorOhodnoceni(
			GraphHeuristicFunction<T> hf) {
		// Throws NullPointerException when the problem has no heuristic function.
		return new GreedySearchComparator<T>(hf);
	}

	@Override
	public String toString() {
		return "Greedy";
	}

}
