package search.graph.informed;

import java.util.Comparator;

import problem.framework.GraphHeuristicFunction;
import problem.framework.GraphNode;

/**
 * Komparator pro infomovanou frontů. Fronty jsou serazeny podle hodnotici
 * funkce, tj. vyselo by se vzdy prvni
 * 
 */
public class GreedySearchComparator<T> implements Comparator<GraphNode<T>> {
	private GraphHeuristicFunction<T> hf;

	public GreedySearchComparator(GraphHeuristicFunction<T> hf) {
		this.hf = hf;
		if (hf == null)
			throw new NullPointerException(
					"Pro Informovane prohledavani je treba znat huristickou funkci.\n");
	}

	@Override
	public int compare(GraphNode<T> x, GraphNode<T> y) {
		int hx = hf.getHeuristicValue(x.getState());
		int hy = hf.getHeuristicValue(y.getState());
		// cim mensi vzdalenos tim lepsi, kdyz je menesi tak se vzdy vybere ten
		// mensi
		if (hx < hy)
			return -1;
		if (hx > hy)
			return 1;
		return 0;
	}

}
