/*
 * Wraps a JTable around the given record model, sets shared cell and header renderers and
 * single-row selection, and forwards each settled selection to the core's dispatcher. It passes
 * itself along with the row, which lets the dispatcher tell the generation table from the entry
 * table.
 */
package visualizer.ea.tables;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumnModel;

import log.evolutionary.entry.EALogEntry;

import visualizer.ea.EACore;
import visualizer.framework.table.DoubleCellRenderer;
import visualizer.framework.table.ZahlaviCellRenderer;

/**
 * Tabulka nad modelem zaznamu; vybrany radek preda dispatcheru jadra.
 */
public class EATableAdapter<T, E extends EALogEntry<T>> {

	private final EATableModelAdapter<T, E> model;
	private final JTable table;

	public EATableAdapter(final EACore<T, E> core, EATableModelAdapter<T, E> model) {
		this.model = model;
		table = new JTable(model);
		table.setDefaultRenderer(Object.class, new DoubleCellRenderer());
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		ZahlaviCellRenderer zcr = new ZahlaviCellRenderer();
		TableColumnModel columnModel = table.getColumnModel();
		for (int i = 0, len = columnModel.getColumnCount(); i < len; ++i) {
			columnModel.getColumn(i).setHeaderRenderer(zcr);
		}
		table.getSelectionModel().addListSelectionListener(e -> {
			int row = table.getSelectedRow();
			// Skips events fired while the selection is still adjusting, and the row -1 that
			// getSelectedRow reports when nothing is selected.
			if (!e.getValueIsAdjusting() && row >= 0) {
				core.getGuiDispatcher().vyber(this, row);
			}
		});
	}

	public JTable getTable() {
		return table;
	}

	public EATableModelAdapter<T, E> getModel() {
		return model;
	}
}
