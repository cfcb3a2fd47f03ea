/*
 * Supplies the table of neighbour states examined by simulated annealing: each row is one log
 * entry, shown as its chromosome's generation and fitness, the temperature and the action taken.
 */
package visualizer.ea.solvers.simulatedannealing;

import log.evolutionary.entry.SALogEntry;

import visualizer.ea.tables.EATableModelAdapter;

/**
 * <p>
 * Title: SASuccessorTableModel
 * </p>
 *
 * <p>
 * Description: Model tabulky zobrazující prohlížené sousední stavy a provedené akce.
 * </p>
 *
 */
public class SASuccessorTableModel<T> extends EATableModelAdapter<T, SALogEntry<T>> {

	private static final long serialVersionUID = 7347991120943616647L;

	public SASuccessorTableModel() {
		super();
		nazvySloupcu = new String[] { "Aktuální generace", "Aktuální fitness", "Aktuální teplota", "Akce" };
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		switch (columnIndex) {
		case 0:
			// Unlike the generation table, column 0 takes the generation from the chromosome
			// rather than from the entry; any index above 3 returns null.
			return data.get(rowIndex).getChromozome().getGeneration();
		case 1:
			return data.get(rowIndex).getChromozome().getFitness();
		case 2:
			return data.get(rowIndex).getTemp();
		case 3:
			return data.get(rowIndex).getAction();
		default:
			return null;
		}
	}

}
