/*
 * Builds the simulated-annealing view on the shared visualizer pattern, giving it a title and two
 * tables bound to the same core. Each table method creates a fresh model, wraps it in a table
 * adapter tied to the core, and registers that adapter with the core's GUI dispatcher, so the
 * dispatcher keeps a reference to it; the pattern itself receives only the plain JTable.
 */
package visualizer.ea.solvers.simulatedannealing;

import javax.swing.JTable;

import log.evolutionary.entry.SALogEntry;

import visualizer.ea.EACore;
import visualizer.ea.EAVisualizerPattern;
import visualizer.ea.tables.EATableAdapter;

public class SAVisualizer<T> extends EAVisualizerPattern<T, SALogEntry<T>> {

	private static final long serialVersionUID = 309029375341298264L;

	public SAVisualizer(EACore<T, SALogEntry<T>> core) {
		super(core);
	}

	public static final String title = "Simulované žíhání (Simulated annealing)";

	@Override
	protected String getTitleString() {
		return title;
	}

	@Override
	protected JTable getSecondTable(EACore<T, SALogEntry<T>> core) {
		SASuccessorTableModel<T> tableModel = new SASuccessorTableModel<T>();
		EATableAdapter<T, SALogEntry<T>> table = new EATableAdapter<T, SALogEntry<T>>(core, tableModel);
		core.getGuiDispatcher().setSuccessorTable(table);
		return table.getTable();
	}

	@Override
	protected JTable getMainTable(EACore<T, SALogEntry<T>> core) {
		SAGenerationTableModel<T> tableModel = new SAGenerationTableModel<T>();
		EATableAdapter<T, SALogEntry<T>> table = new EATableAdapter<T, SALogEntry<T>>(core, tableModel);
		core.getGuiDispatcher().setGenerationTable(table);
		return table.getTable();
	}

}
