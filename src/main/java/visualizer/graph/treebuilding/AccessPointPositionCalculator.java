/*
 * Computes where tree lines attach to a node image: the horizontal centre of its bounds, at the
 * bottom or top edge; bounds x=10, width=30, y=50, height=20 give (25,70) and (25,50).
 */
package visualizer.graph.treebuilding;

import java.awt.Rectangle;

import utils.SouradniceInt;

public class AccessPointPositionCalculator<T> {
	
	public SouradniceInt getBottomAccessPoint(TreeNode<T> tn){
		Rectangle r=tn.getImage().getBounds();
		int width=r.x+r.width/2;
		int position=r.y+r.height;
		return new SouradniceInt(width,position);
	}

	public SouradniceInt getTopAccessPoint(TreeNode<T> tn){
		Rectangle r=tn.getImage().getBounds();
		int width=r.x+r.width/2;
		int position=r.y;
		return new SouradniceInt(width,position);
	}
}
