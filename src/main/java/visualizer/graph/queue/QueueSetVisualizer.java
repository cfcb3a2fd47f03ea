/*
 * Shows the contents of a QueueSet as a left-flowing row of node images inside a titled scroll
 * pane. The panel's child components are kept in the same order as the queue's positions. add
 * inserts each image at the index the queue reports for the node. remove takes out the component
 * at that index before removing the node from the queue. TreeVisualizer drives clean, add and
 * remove while it replays actions.
 */
package visualizer.graph.queue;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;

import problem.framework.GraphNode;

import utils.collection.queue.FIFOSet;
import utils.collection.queue.QueueSet;

import visualizer.graph.AdvancedProblemVisualizer;

public class QueueSetVisualizer<T> extends JPanel {
	
	
	private static final long serialVersionUID = -4081307087289270634L;
	QueueSet<T> queue=null;
	AdvancedProblemVisualizer<T> pv=null;
	JScrollPane jp=null;
	JPanel main;
	
	public QueueSetVisualizer(AdvancedProblemVisualizer<T> pv,String title,String tooltip){
		this(new FIFOSet<T>(), pv,title,tooltip);
	}
		
	/**
	 * A null set is replaced by a FIFOSet, and any set passed in is emptied first, so the view
	 * always starts empty.
	 */
	public QueueSetVisualizer(QueueSet<T> qs,AdvancedProblemVisualizer<T> pv,String title,String tooltip){
		if(qs==null){
			qs=new FIFOSet<T>();
		}
		qs.clear();
		this.queue=qs;
		this.pv=pv;		
		setLayout(new GridLayout(1,1));
		
		// Images go into the inner panel, which wraps them into rows at the scroll pane's width.
		main=new ScrollableJPanel();
		main.setLayout(new FlowLayout(FlowLayout.LEFT));
		jp=new JScrollPane(main);	
		jp.setToolTipText(tooltip);
		jp.setBorder(BorderFactory.createTitledBorder(title));
		add(jp);		
	}
	
	
	/**
	 * Empties both the queue and the images; revalidate lets the scroll pane shrink to the now
	 * empty content.
	 */
	public void clean(){
		queue.clear();
		main.removeAll();
		repaint();
		revalidate();
	}
	
	public void add(GraphNode<T> n){				
		int node_pos=queue.size();
		queue.put(n);
		// If put leaves the size unchanged, nothing is shown, so a node already held gets no
		// second image.
		if(queue.size()==node_pos) return;
		// The position is read after insertion so that the image lands where the queue ordered the
		// node, not simply at the end.
		node_pos=queue.find(n);
		Component c=pv.getImage(n);
		main.add(c,node_pos);
		validate();		
	}
	
	public void remove(GraphNode<T> n){
		int node_pos=queue.find(n);
		// A negative or out-of-range index means the node is not held, and the call then does
		// nothing.
		if(node_pos<0||node_pos>queue.size()-1){
			return;			
		}
		// Removes the component while its index still matches the queue position, then removes the
		// node from the queue.
		main.remove(node_pos);		
		queue.remove(n);
		validate();
		repaint();
	}
	
	private class ScrollableJPanel extends JPanel implements Scrollable{

		private static final long serialVersionUID = 3893327971651487291L;

		public ScrollableJPanel(){
			setLayout(new FlowLayout(FlowLayout.LEFT));
		}

		/**
		 * Only a FlowLayout is accepted, because getPreferredSize casts the layout to FlowLayout
		 * to read its gaps.
		 */
		public void setLayout(LayoutManager mgr){
			if(mgr instanceof FlowLayout)  super.setLayout(mgr);
			else
			throw new RuntimeException("FlowLayout needed.");
	    }
			
		public Dimension getMaximumSize(){
			return new Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE);
		}
		
		/**
		 * Vyska se pocita podle zalomeni komponent do radku sirky rodice
		 */
		public Dimension getPreferredSize(){
			if(getParent()==null) return super.getPreferredSize();
			FlowLayout f=(FlowLayout)getLayout();
			int width=getParent().getWidth();
			int offset=f.getVgap();
			int x=f.getHgap();
			int maxh=0;
			for(int counter=0;counter<getComponents().length;counter++){
				Component c=getComponents()[counter];
				if(c.isVisible()){
					Dimension d=c.getPreferredSize();
					// Repeats FlowLayout's wrapping at the parent's width. With width 100, gaps 5
					// and images 40 by 20, the third image wraps and the height becomes 50. The x
					// > hgap test keeps an image wider than the row from wrapping into an empty
					// row.
					if(x+d.width>width && x>f.getHgap()){
						x=f.getHgap();
						offset=offset+maxh+f.getVgap();
						maxh=0;
					}
					maxh=Math.max(d.height,maxh);
					x=x+d.width+f.getHgap();
				}			
			}
			return new Dimension(width, offset + maxh);


		}
		
		public Dimension getPreferredScrollableViewportSize() {
			return getPreferredSize();
		}

		public int getScrollableUnitIncrement(Rectangle visibleRect,
				int orientation, int direction) {
			if(orientation==SwingConstants.HORIZONTAL)return visibleRect.width;
			else return visibleRect.height;
		}

		public int getScrollableBlockIncrement(Rectangle visibleRect,
				int orientation, int direction) {
			return visibleRect.height;
		}

		/**
		 * Always matches the viewport width, so overflow wraps into new rows and only vertical
		 * scrolling occurs.
		 */
		public boolean getScrollableTracksViewportWidth() {
			return true;
		}

		public boolean getScrollableTracksViewportHeight() {
			return getPreferredSize().height<getParent().getHeight();
		}
	}
}
