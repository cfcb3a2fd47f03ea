/*
 * Builds the tabu view on top of EAVisualizerPattern. The generation table and the successor table
 * are each backed by a model and an EATableAdapter registered with the core's GUI dispatcher. A
 * TabuListVisualizer placed in freeSpace is registered as a selection observer, so it shows the
 * tabu list of each entry it is notified about.
 */
package visualizer.ea.solvers.tabu;

import javax.swing.JTable;

import log.evolutionary.entry.TabuLogEntry;

import visualizer.ea.EACore;
import visualizer.ea.EAVisualizerPattern;
import visualizer.ea.tables.EATableAdapter;

/**
 * Vizualizér Tabu algoritmu.
 * Visualizuje seznam generací, seznam nástupců dané generace a tabu seznam.
 */
public class TabuVisualizer<T> extends EAVisualizerPattern<T, TabuLogEntry<T>> {

	private static final long serialVersionUID = -7999853901617648304L;

	/**
	 * Also returned by TabuComplex.toString.
	 */
	public static final String title = "Tabu algoritmus";
	
	public TabuVisualizer(EACore<T, TabuLogEntry<T>> core) {
		super(core);
		TabuListVisualizer tabuListVisualizer = new TabuListVisualizer();
		freeSpace.add(tabuListVisualizer);
		core.getGuiDispatcher().addSelectedObserver(tabuListVisualizer);
	}

	@Override
	protected String getTitleString() {
		return title;
	}

	@Override
	protected JTable getSecondTable(EACore<T, TabuLogEntry<T>> core) {
		TabuSuccessorTableModel<T> model = new TabuSuccessorTableModel<T>();
		EATableAdapter<T, TabuLogEntry<T>> tableAdapter = new EATableAdapter<T, TabuLogEntry<T>>(core, model);
		core.getGuiDispatcher().setSuccessorTable(tableAdapter);
		return tableAdapter.getTable();
	}

	@Override
	protected JTable getMainTable(EACore<T, TabuLogEntry<T>> core) {
		TabuGenerationTableModel<T> model = new TabuGenerationTableModel<T>();
		EATableAdapter<T, TabuLogEntry<T>> tableAdapter = new EATableAdapter<T, TabuLogEntry<T>>(core, model);
		core.getGuiDispatcher().setGenerationTable(tableAdapter);
		return tableAdapter.getTable();
	}
	
}
