/*
 * Supplies the per-generation table for simulated annealing: each row is one log entry, shown as
 * its generation, its chromosome's fitness and its temperature.
 */
package visualizer.ea.solvers.simulatedannealing;

import log.evolutionary.entry.SALogEntry;

import visualizer.ea.tables.EATableModelAdapter;

/**
 * <p>
 * Title: SAGenerationTableModel
 * </p>
 *
 * <p>
 * Description: Model tabulky generací simulovaného žíhání.
 * </p>
 *
 */
public class SAGenerationTableModel<T> extends EATableModelAdapter<T, SALogEntry<T>> {

	private static final long serialVersionUID = -4992703605514999639L;

	public SAGenerationTableModel() {
		super();
		nazvySloupcu = new String[] { "Aktuální generace", "Aktuální fitness", "Aktualní teplota" };
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		// Columns are chosen by index to match the three names set in the constructor; any other
		// index returns null.
		switch (columnIndex) {
		case 0:
			return data.get(rowIndex).getGeneration();
		case 1:
			return data.get(rowIndex).getChromozome().getFitness();
		case 2:
			return data.get(rowIndex).getTemp();
		default:
			return null;
		}
	}

}
