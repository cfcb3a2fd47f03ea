/*
 * Titled panel that wraps a TabuListTable in a scroll pane and refills it whenever an observed
 * TabuLogEntry carries a tabu list; entries without one leave the previous list on screen.
 */
package visualizer.ea.solvers.tabu;

import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import log.evolutionary.entry.TabuLogEntry;

import search.evolutionary.tabu.TabuList;

import visualizer.framework.observable.SimpleObserver;

public class TabuListVisualizer extends JPanel implements SimpleObserver<TabuLogEntry> {

	/**
	 * Generované serialVersionUID.
	 */
	private static final long serialVersionUID = -4367841482330138825L;

	private final TabuListTable table = new TabuListTable();
	private final JScrollPane tableSP = new JScrollPane(table.getTable());
	
	public TabuListVisualizer() {
		setBorder(BorderFactory.createTitledBorder("Tabu seznam"));
		setLayout(new GridLayout(1, 1));
		add(tableSP);
	}
	
	/**
	 * Passes the TabuList straight to the table as its row list and revalidates the layout; null
	 * is ignored.
	 */
	public void zobraz(TabuList tabList) {
		if (tabList != null) {
			table.setTableData(tabList);
			revalidate();
		}
	}
	
	@Override
	public void update(TabuLogEntry object, Integer eventType) {
		TabuList list = object.getTabuList();
		if (list != null) {
			zobraz(list);
		}
	}
	
	/**
	 * Also sets the minimum size, so layouts cannot shrink the panel below the requested size.
	 */
	@Override
	public void setPreferredSize(Dimension d) {
    	super.setPreferredSize(d);
    	super.setMinimumSize(d);
    }

}
