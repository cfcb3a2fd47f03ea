/*
 * Pairs one action code with the graph node it applied to; only getters are public.
 */
package log.graph;

import problem.framework.GraphNode;

public class NodeAction <E>{
	int action = 0;
	GraphNode<E> node = null;
	
	public NodeAction(int action, GraphNode<E> node) {
		super();
		this.action = action;
		this.node = node;
	}

	public int getAction() {
		return action;
	}
	public GraphNode<E> getNode() {
		return node;
	}

}
