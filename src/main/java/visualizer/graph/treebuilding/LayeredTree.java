/*
 * Groups the nodes of a built tree by depth, so layers[i] holds every node at level i. Nodes are
 * added pre-order, so each layer lists them in child order from left to right. The root comes from
 * the first recorded action, so an empty builder makes next() throw.
 */
package visualizer.graph.treebuilding;

import java.util.ArrayList;
import java.util.List;

public class LayeredTree<T> {

	List<TreeNode<T>>[] layers;
	TreeNode<T> root;

	@SuppressWarnings("unchecked")
	public LayeredTree(TreeBuilder<T> ntb) {
		
		//TODO:toto dat do vyjimky
		root = ntb.iterator().next().getVn().getRoot();
		

		// Size is the deepest level plus one, because levels count from 0 at the root.
		int pocet_vrstev = root.getMaxLevel();
		layers = new List[pocet_vrstev + 1];

		for (int counter1 = 0; counter1 <= pocet_vrstev; counter1++) {
			layers[counter1] = new ArrayList<TreeNode<T>>();
		}

		addToLayers(layers, root);
	}

	private void addToLayers(List<TreeNode<T>>[] layers, TreeNode<T> vn) {
		layers[vn.getLevel()].add(vn);
		for (TreeNode<T> c : vn.getChildren()) {
			addToLayers(layers, c);
		}
	}

	public TreeNode<T> getRoot() {
		return root;
	}

	public List<TreeNode<T>>[] getLayers() {
		return layers;
	}
}
