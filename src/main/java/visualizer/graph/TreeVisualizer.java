/*
 * Shows a search tree growing step by step: each step replays one recorded action from the
 * VisualizableTree, in order. setStep either continues from the current step or clears everything
 * and replays from the start. Each replayed action adds the node's image component if it is
 * missing, colours it by the Legend and mirrors open/closed set changes into the two optional
 * QueueSetVisualizers. paintComponent then draws parent-to-child lines for the first step actions.
 * The panel implements Scrollable so it can sit in a scroll pane sized to the whole tree.
 */
package visualizer.graph;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Line2D;
import java.util.Iterator;

import javax.swing.JPanel;
import javax.swing.Scrollable;

import log.graph.Legend;

import utils.SouradniceInt;

import visualizer.graph.queue.QueueSetVisualizer;
import visualizer.graph.treebuilding.TreeNode;
import visualizer.graph.treebuilding.TreeNodeAction;
import visualizer.graph.treebuilding.VisualizableTree;

/**
 * Vizualizuje strom zadany pomoci objektu tridy VisualizableTree a poskytuje
 * metody pro jeho postupne vykresleni.
 */
public class TreeVisualizer<T> extends JPanel implements Scrollable {

	private static final long serialVersionUID = -45642313245454L;
	/**
	 * Replayed tree; also supplies the preferred size, which is fixed at construction from the
	 * node bounds.
	 */
	VisualizableTree<T> vt;
	Legend l;
	/**
	 * Number of actions currently applied; setStep uses it to decide whether it can continue
	 * incrementally.
	 */
	int step = 0;

	/**
	 * Either queue view may be null, in which case the matching set actions are skipped.
	 */
	QueueSetVisualizer<T> openQueue = null;
	QueueSetVisualizer<T> closedQueue = null;

	public TreeVisualizer(VisualizableTree<T> vt, Legend l,
			QueueSetVisualizer<T> openQueue, QueueSetVisualizer<T> closedQueue) {
		// The tree starts fully drawn: every recorded action is taken.
		this(vt, l, vt.size(), openQueue, closedQueue);
	}

	public TreeVisualizer(VisualizableTree<T> vt, Legend l, int step,
			QueueSetVisualizer<T> openQueue, QueueSetVisualizer<T> closedQueue) {
		super();
		this.vt = vt;
		this.l = l;
		// No layout manager, so the node images keep the bounds already assigned to them.
		setLayout(null);
		this.openQueue = openQueue;
		this.closedQueue = closedQueue;
		setPreferredSize(new Dimension(vt.getMaxWidth(), vt.getMaxHeight()));
		// Takes the recorded actions up to the given step.
		setStep(step);
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		display((Graphics2D) g);
	}

	/**
	 * Draws one line per applied action, so a node that appears in several actions gets its line
	 * drawn more than once; the root draws none.
	 */
	void display(Graphics2D g) {
		Iterator<TreeNodeAction<T>> i = vt.iterator();
		for (int k = 0; k < step && i.hasNext(); k++) {
			drawAccessLine(i.next().getVn(), g);
		}
	}

	/**
	 * Compares by equals against the current children so that a node image already on the panel is
	 * not added a second time.
	 */
	private boolean notContained(Component c) {
		Component[] comps = getComponents();
		for (Component component : comps) {
			if (c.equals(component))
				return false;
		}
		return true;
	}

	private void drawNextStep(TreeNodeAction<T> tna) {
		Component c = tna.getVn().getImage();
		if (notContained(c)) {
			add(c);
		}

		int action = tna.getAction();
		c.setBackground(l.getColor(action));

		// A solution action recolours the node and every ancestor up to the root, which marks the
		// path that was found.
		if (action == l.getSolutionAction()) {
			TreeNode<T> tn = tna.getVn();
			while (tn != null) {
				tn.getImage().setBackground(Color.ORANGE);
				tn = tn.getParent();
			}
		}

	}

	void drawAccessLine(TreeNode<T> v, Graphics2D g) {
		if (v.isRoot()) {
			return;
		}
		// The line runs from the parent's bottom access point to this node's upper access point,
		// both as stored on the TreeNode.
		SouradniceInt SP = v.getParent().getBottomAccessPoint();
		SouradniceInt P = v.getUpperAccessPoint();
		g.draw(new Line2D.Double(SP.getX(), SP.getY(), P.getX(), P.getY()));
	}

	/**
	 * Pocet kroku, ktere lze s danym stromem provest
	 * 
	 * @return maximalni krok vizualizovatelneho stromu
	 */
	public int getMaxStep() {
		return vt.size();
	}

	/**
	 * Nastavi vizualizovanemu stromu aktualni krok
	 * 
	 * @param step
	 *            aktualni krok
	 */
	public void setStep(int step) {
		Iterator<TreeNodeAction<T>> i = vt.iterator();
		int diff;
		// optimalizace -> v pripade, ze je k minulemu kroku prida jen novy
		// ..krok
		if ((step - this.step) >= 0 && step != 1) {
			diff = step - this.step;
			for (int k = 0; k < this.step && i.hasNext(); k++) {
				i.next();
			}
		} else {
			if (openQueue != null) {
				openQueue.clean();
			}
			if (closedQueue != null) {
				closedQueue.clean();
			}
			removeAll();
			diff = step;
		}
		// Stops early if the tree has fewer actions than requested, but this.step still records
		// the requested value.
		for (int j = 0; j < diff && i.hasNext(); j++) {
			TreeNodeAction<T> tna = i.next();
			drawNextStep(tna);
			// Each open/closed add or remove action is replayed into its queue view in log order,
			// so the views match the sets at this step.
			switch (tna.getAction()) {
			case Legend.ADD_TO_OPEN:
				if (openQueue != null) {
					openQueue.add(tna.getNode());
				}
				break;
			case Legend.ADD_TO_CLOSED:
				if (closedQueue != null) {
					closedQueue.add(tna.getNode());
				}
				break;
			case Legend.REMOVE_FROM_OPEN:
				if (openQueue != null) {
					openQueue.remove(tna.getNode());
				}
				break;
			case Legend.REMOVE_FROM_CLOSED:
				if (closedQueue != null) {
					closedQueue.remove(tna.getNode());
				}
				break;
			}
		}
		// ulozeni aktualniho stepu
		this.step = step;
		// nezbytne pro videni zmen vykonatelnych akci
		repaint();
	}

	public int getStep() {
		return step;
	}

	//Implementace Scrollable
	
	@Override
	public Dimension getMaximumSize() {
		return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
	}

	@Override
	public Dimension getPreferredScrollableViewportSize() {
		return getPreferredSize();
	}

	@Override
	public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation,
			int direction) {
		// A fixed 10 pixels per arrow click, while a block scroll moves one visible height.
		return 10;
	}

	@Override
	public int getScrollableBlockIncrement(Rectangle visibleRect,
			int orientation, int direction) {
		return visibleRect.height;
	}

	@Override
	public boolean getScrollableTracksViewportWidth() {
		// The panel stretches to the viewport only while the tree is narrower than it. This
		// assumes the panel has a parent.
		return getPreferredSize().width < getParent().getWidth();
	}

	@Override
	public boolean getScrollableTracksViewportHeight() {
		return getPreferredSize().height < getParent().getHeight();
	}
}
