package search.graph.informed;

import java.util.Comparator;
import java.util.List;

import problem.framework.GraphHeuristicFunction;
import problem.framework.GraphNode;
import problem.framework.GraphProblem;

import search.framework.GraphSearchAlgorithm;

import utils.collection.queue.SortedQueueSet;

/**
 * Prohledavaci algoritmus A*
 * 
 */
public class AStarSearch<T> extends GraphSearchAlgorithm<T> {

	@Override
	public List<GraphNode<T>> solve(GraphProblem<T> problem) {
		// The queue is ordered by f = cost + heuristic, so the node with the smallest f is
		// expanded first; a null heuristic fails here, when the comparator is built.
		return super.solve(problem, new SortedQueueSet<T>(
				getNodeComparator(problem.getHeuristicFunction())));
	}

	/**
	 * Vraci komparator pro razeni inforowane fronty stavu. Aby algoritmus mohl
	 * fungovat naplno, potrebuje hodnotici funkci, ktera je prvnim parametrem
	 * konstruktoru
	 * 
	 * @return komparator pro razeni inforowane fronty stavu
	 */
	protected Comparator<GraphNode<T>> getNodeComparator(
			GraphHeuristicFunction<T> hf) {
		// A fresh comparator per solve call, bound to this problem's heuristic.
		return new AStarSearchComparator<T>(hf);
	}

	@Override
	public String toString() {
		return "A*";
	}

}
