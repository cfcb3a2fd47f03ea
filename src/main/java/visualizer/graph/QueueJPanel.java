/*
 * Stacks an OPEN and a CLOSED list view in a two-row grid and keeps references to both.
 */
package visualizer.graph;

import java.awt.GridLayout;

import javax.swing.JPanel;

import visualizer.graph.queue.QueueSetVisualizer;

public class QueueJPanel extends JPanel {
	private static final long serialVersionUID = -5331256355013734914L;

	QueueSetVisualizer openQueue;
	QueueSetVisualizer closedQueue;
	
	
	public QueueJPanel(QueueSetVisualizer openQueue, QueueSetVisualizer closedQueue){
		this.openQueue = openQueue;
		this.closedQueue=closedQueue;
		setLayout(new GridLayout(2,0));
		add(openQueue);
		add(closedQueue);

	}


	

}
