/*
 * Ordered list of the node actions of one search run, kept in insertion order.
 */
package log.graph;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import problem.framework.GraphNode;

public class NodeActionsCollection<T> implements Iterable<NodeAction<T>>{
	
	private List<NodeAction<T>> la = new ArrayList<NodeAction<T>>();
	
	public void addAction(int akce, GraphNode<T> node) {
		// A null node is dropped silently, so no stored entry has a null node.
		if (node!=null) {
			NodeAction<T> na = new NodeAction<T>(akce, node);
			la.add(na);
		}
	}

	@Override
	public Iterator<NodeAction<T>> iterator() {
		return la.iterator();
	}
}
