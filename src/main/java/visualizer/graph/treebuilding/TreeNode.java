/*
 * Node of the drawn tree: it wraps a GraphNode and the image component that the visualizer
 * supplies for it. At construction it stores its parent and registers itself in that parent's
 * children. Level, root and depth values are computed on demand by recursion over these links.
 * Access points start null and are set through their setters.
 */
package visualizer.graph.treebuilding;

import java.awt.Component;
import java.util.LinkedList;
import java.util.List;

import problem.framework.GraphNode;

import utils.SouradniceInt;

import visualizer.graph.AdvancedProblemVisualizer;

/**
 * Uzel stromu, ktery lze vizualizovat. nemel by byt nikdy serializovan
 */
public class TreeNode<E> {	
	/**
	 * Both start at 0; only the width has a setter.
	 */
	int width = 0, height = 0;
	GraphNode<E> problemNode = null; 
	TreeNode<E> parent = null;
	List<TreeNode<E>> children = null;	
	Component visualizedProblemNode = null;
	SouradniceInt bottomAccessPoint = null; // urcuje dolni stred visualizedProblemNode
	SouradniceInt upperAccessPoint = null; //urcuje horni stred visualizedProblemNode

	public TreeNode(GraphNode<E> gn, AdvancedProblemVisualizer<E> pp,
			TreeNode<E> parent) {
		if (gn == null || pp == null) {
			throw new NullPointerException();
		}
		this.problemNode = gn;
		this.visualizedProblemNode = pp.getImage(problemNode);
		this.children = new LinkedList<TreeNode<E>>();
		this.parent = parent;
		// Registering here keeps the parent and child links consistent without a separate call.
		if(parent!=null) this.parent.registerChild(this);
	}
	
	public void registerChild(TreeNode<E> v){
		// contains uses equals, which compares wrapped GraphNodes, so a child for the same graph
		// node is listed only once.
		if (!this.children.contains(v)) {
			children.add(v);
		}			
	}
	
	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}	

	/**
	 * Climbs to the root, so the cost grows with depth: a grandchild of the root returns 2.
	 */
	public int getLevel() // uroven uzlu ve stromu, koren ma 0
	{
		if (isRoot())
			return 0;
		return 1 + parent.getLevel();
	}

	/**
	 * A leaf returns its own level; otherwise it returns the largest value among its children, so
	 * the result is the depth of the deepest descendant.
	 */
	public int getMaxLevel() // najde nejvetsi nejnizzi uroven
	{
		if (isLeaf())
			return getLevel();
		int u = 0;
		for (TreeNode<E> v : children) {
			u = Math.max(u, v.getMaxLevel());
		}
		return u;
	}

	/**
	 * Sums height plus spacing along the tallest root-to-leaf path; a chain of three nodes with
	 * height 0 and spacing 10 gives 30.
	 */
	public int getMaxHeight(int spaceBetweenNodes) {
		if (isLeaf()){
			return height+spaceBetweenNodes;
		}
		int u=0;
		for(TreeNode<E> v:children){
			u=Math.max(u,v.getMaxHeight(spaceBetweenNodes));
		}
		return height+spaceBetweenNodes+u;		
	}

	public boolean isRoot() {
		return parent == null;
	}

	public boolean isLeaf() {
		return children.size() == 0;
	}

	public  TreeNode<E> getParent() {
		return parent;
	}

	public  TreeNode<E> getRoot() {
		if (parent == null)
			return this;
		return parent.getRoot();
	}

	/**
	 * Depth-first, pre-order search that returns the first match or null.
	 */
	public  TreeNode<E> findNode(GraphNode<E> n) {
		TreeNode<E> t;
		if (problemNode.equals(n))
			return this;
		for (TreeNode<E> treeNode : children) {
			t = treeNode.findNode(n);
			if (t != null) {
				return t;
			}
		}
		return null;
	}

	public Component getImage() {
		return visualizedProblemNode;
	}

	public List<TreeNode<E>> getChildren() {
		return children;
	}

	public GraphNode<E> getNode() {
		return problemNode;
	}

	/**
	 * Equality depends only on the wrapped GraphNode, not on the position or the parent.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == null)
			return false;
		if (o instanceof TreeNode<?>) {
			return ((TreeNode<?>) o).getNode().equals(getNode());
		}
		return false;
	}

	public SouradniceInt getBottomAccessPoint() {
		return bottomAccessPoint;
	}
	
	public SouradniceInt getUpperAccessPoint() {
		return upperAccessPoint;
	}	

	public void setWidth(int width) {
		this.width = width;
	}

	public void setBottomAccessPoint(SouradniceInt bottomAccessPoint) {
		this.bottomAccessPoint = bottomAccessPoint;
	}

	public void setUpperAccessPoint(SouradniceInt upperAccessPoint) {
		this.upperAccessPoint = upperAccessPoint;
	}
}
