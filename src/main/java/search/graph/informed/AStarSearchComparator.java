/*
 * Orders graph nodes by their A* score, the path cost so far plus the heuristic value of the
 * node's state, so a sorted queue yields the lowest score first.
 */
package search.graph.informed;

import java.util.Comparator;

import problem.framework.GraphHeuristicFunction;
import problem.framework.GraphNode;

/**
 * Komparator vrcholu ve frontě, která je setrizena podle A* ohodnoceni. A*
 * ohodnocuje uzel jako Cost(node) + hf(node.state)
 * 
 */
public class AStarSearchComparator<T> implements Comparator<GraphNode<T>> {
	private GraphHeuristicFunction<T> hf;

	public AStarSearchComparator(GraphHeuristicFunction<T> hf) {
		this.hf = hf;
		// The check comes after the assignment, but a null function still makes construction fail,
		// so compare never runs without one.
		if (hf == null)
			throw new NullPointerException(
					"Pro Informovane prohledavani je treba znat huristickou funkci.\n");
	}

	@Override
	public int compare(GraphNode<T> x, GraphNode<T> y) {
		int hx = hf.getHeuristicValue(x.getState());
		int hy = hf.getHeuristicValue(y.getState());
		int gx = x.getCenaReseni();
		int gy = y.getCenaReseni();
		// For example, g=3 and h=4 give 7, which sorts before g=5 and h=3 giving 8; equal sums
		// return 0.
		int fx = gx + hx;
		int fy = gy + hy;
		if (fx < fy)
			return -1;
		if (fx > fy)
			return 1;
		return 0;
	}
}
