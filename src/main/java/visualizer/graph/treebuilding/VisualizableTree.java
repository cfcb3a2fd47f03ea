/*
 * Wraps a TreeBuilder's action list as the replayable tree. The constructor runs the
 * PositionSetter over the builder before anything else, so the size queries read image bounds that
 * are already laid out. getMaxWidth and getMaxHeight scan every action for the rightmost and
 * lowest image edges. A repeated node does not change the maximum, and an empty tree gives 0.
 */
package visualizer.graph.treebuilding;

import java.awt.Rectangle;
import java.util.Iterator;

import log.graph.NodeActionsCollection;

import visualizer.graph.AdvancedProblemVisualizer;
import visualizer.graph.treebuilding.positionsetter.PositionSetter;

public class VisualizableTree<T> implements Iterable<TreeNodeAction<T>> {	
	
	
	TreeBuilder<T> ntb;
	
	public VisualizableTree(NodeActionsCollection<T> nac, AdvancedProblemVisualizer<T> pv, PositionSetter<T> ps) {
		this(new TreeBuilder<T>(nac, pv),ps); 
	}
	
	public VisualizableTree(TreeBuilder<T> ntb,PositionSetter<T> ps)
	{
		this.ntb=ntb;
		ps.setPositions(ntb);
	}
	
	/**
	 * One step per recorded action, which gives TreeVisualizer its step range.
	 */
	public int size(){
		return ntb.getActionListSize();		
	}

	public Iterator<TreeNodeAction<T>> iterator() {
		return ntb.iterator();
	}

	
	//+Rozmery stromu
	public int getMaxWidth(){
		int maxWidth=0;
		Rectangle r=null;
		for(TreeNodeAction<T> n:this){
			r=n.getVn().getImage().getBounds();
			maxWidth=Math.max(maxWidth,r.x+r.width);				
		}		
		return maxWidth;
	}
	
	public int getMaxHeight(){
		int maxHeight=0;
		Rectangle r=null;
		for(TreeNodeAction<T> n:this){
			r=n.getVn().getImage().getBounds();
			maxHeight=Math.max(maxHeight,r.y+r.height);				
		}		
		return maxHeight;
	}
	
	//-Rozmery stromu
	
}
