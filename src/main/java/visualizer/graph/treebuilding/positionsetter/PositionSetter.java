package visualizer.graph.treebuilding.positionsetter;

import visualizer.graph.treebuilding.TreeBuilder;

/**
 * Rozmisti obrazky uzlu stromu (nastavi jejich bounds a pristupove body hran).
 */
public interface PositionSetter<T> {
	/**
	 * Implementations change the node images of the given tree in place.
	 */
	void setPositions(TreeBuilder<T> tree);
}
