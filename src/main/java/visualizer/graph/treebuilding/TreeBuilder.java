/*
 * Turns a log of node actions into TreeNodes, one per distinct GraphNode, plus a list of
 * TreeNodeActions in log order. An existing TreeNode is found by linear equals search through the
 * action list. A node's parent is looked up the same way through getRodic, so a parent is linked
 * only if it appeared earlier in the log. A second GraphNode that reports isRoot causes an
 * exception.
 */
package visualizer.graph.treebuilding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import log.graph.NodeAction;
import log.graph.NodeActionsCollection;

import problem.framework.GraphNode;

import visualizer.graph.AdvancedProblemVisualizer;

public class TreeBuilder<T> implements Iterable<TreeNodeAction<T>>{
	private AdvancedProblemVisualizer<T> pv = null;
	private TreeNode<T> root = null;
	private List<TreeNodeAction<T>> actionList = new ArrayList<TreeNodeAction<T>>();

	public TreeBuilder(NodeActionsCollection<T> nac,
			AdvancedProblemVisualizer<T> pv) {
		this.pv = pv;
		for (NodeAction<T> na : nac) {
			add(na);
		}

	}

	public TreeNode<T> getRoot() {
		return root;
	}

	private void add(NodeAction<T> na) {
		GraphNode<T> gn = na.getNode();
		TreeNode<T> v = getTreeNode(gn);
		if (v == null) {
			// Creating the TreeNode also registers it as a child of the parent found here; null
			// yields a parentless node.
			v = createVNode(getTreeNode(gn.getRodic()),gn);
			if (gn.isRoot()) {
				if (root == null) {
					root = v;
				} else {
					throw new RuntimeException(
							"NodeActionsCollection obsahuje vice nez 2 koreny. -> zakazane");
				}
			}
		}
		// Every action is recorded, including repeats for a known node, so the list length equals
		// the number of steps.
		addToActionList(v, na);
	}

	private TreeNode<T> createVNode(TreeNode<T> parent,GraphNode<T> gn) {
		return new TreeNode<T>(gn, pv, parent);
	}

	private TreeNode<T> getTreeNode(GraphNode<T> gn) {
		if (gn == null) {
			return null;
		}
		for (TreeNodeAction<T> tna : actionList) {
			if (tna.getNode().equals(gn)) {
				return tna.getVn();
			}
		}
		return null;
	}
	
	private void addToActionList(TreeNode<T> v,NodeAction<T> na){
		TreeNodeAction<T> tna=new TreeNodeAction<T>(na.getAction(),v);
		actionList.add(tna);
	}
	
	public int getActionListSize(){
		return actionList.size();
	}
	
	public Iterator<TreeNodeAction<T>> iterator() {
		return actionList.iterator();
	}	
}
