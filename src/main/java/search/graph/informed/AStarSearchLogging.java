package search.graph.informed;

import java.util.Comparator;
import java.util.List;

import log.graph.GraphSearchLogging;

import problem.framework.GraphHeuristicFunction;
import problem.framework.GraphNode;
import problem.framework.GraphProblem;

import search.framework.GraphSearchAlgorithmLogging;

import utils.collection.queue.SortedQueueSet;

public class AStarSearchLogging<T> extends GraphSearchAlgorithmLogging<T> implements GraphSearchLogging<T> {

	@Override
	public List<GraphNode<T>> solve(GraphProblem<T> problem) {
		// Same ordering as AStarSearch, f = cost + heuristic, but solved through the logging base,
		// which records the search steps.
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
		// The comparator rejects a null heuristic, so a problem without one fails before any
		// search starts.
		return new AStarSearchComparator<T>(hf);
	}

	@Override
	public String toString() {
		return "A*";
	}

}
