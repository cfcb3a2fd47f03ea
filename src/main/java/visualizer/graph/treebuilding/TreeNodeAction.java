/*
 * Pairs a logged action code with the TreeNode it applies to, handing the node's GraphNode to
 * NodeAction.
 */
package visualizer.graph.treebuilding;

import log.graph.NodeAction;

public class TreeNodeAction<E> extends NodeAction<E> {
	TreeNode<E> vn = null;

	public TreeNodeAction(int action, TreeNode<E> vn) {
		super(action, vn.getNode());
		this.vn = vn;
	}

	public TreeNode<E> getVn() {
		return vn;
	}
}
