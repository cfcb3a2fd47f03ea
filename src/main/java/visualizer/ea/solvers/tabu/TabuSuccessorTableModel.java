/*
 * Table model for the successors of a tabu generation, with one TabuLogEntry per row; it adds an
 * action column to the generation table's columns.
 */
package visualizer.ea.solvers.tabu;

import log.evolutionary.entry.TabuLogEntry;

import visualizer.ea.tables.EATableModelAdapter;

/**
 * Model pro tabulku obsahující seznam nástupců v Tabu algoritmu.
 * Některé položky mohou být <code>null</code>, protože neplatí pro všechny generace (další a nejlepší nástupce).
 */
public class TabuSuccessorTableModel<T> extends EATableModelAdapter<T, TabuLogEntry<T>> {

	/**
	 * Generované serialVersionUID.
	 */
	private static final long serialVersionUID = -3339551442839586161L;

	public TabuSuccessorTableModel() {
		nazvySloupcu = new String[]{"Aktuální generace", "Aktuální fitness", "Nejlepší fitness", "Rozdíl", "Akce"};
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		switch (columnIndex) {
			// The generation comes from the entry's chromosome, not from the entry itself.
			case 0 : return data.get(rowIndex).getChromozome().getGeneration();
			case 1 : return data.get(rowIndex).getChromozome().getFitness();
			// Without a best successor this column shows 0.0.
			case 2 : {
				if (data.get(rowIndex).getBest()==null) {
					return 0.0;
				} else {
					return data.get(rowIndex).getBest().getFitness();
				}
			}
			// Current fitness minus best fitness, e.g. 12.5 - 10.0 = 2.5; with no best, the
			// current fitness is shown unchanged, as if the best were 0.0.
			case 3 : { 
				if (data.get(rowIndex).getBest()==null) {
					return data.get(rowIndex).getChromozome().getFitness();
				} else {
					return data.get(rowIndex).getChromozome().getFitness()-data.get(rowIndex).getBest().getFitness();
				}
			}
			case 4 : return data.get(rowIndex).getAction();
			default : return null;
		}
	}
	
	@Override
	public String getColumnName(int col) {
		// Gives the same five headings as the constructor's array, column by column.
		switch (col) {
			case 0 : return "Aktuální generace";
			case 1 : return "Aktuální fitness";
			case 2 : return "Nejlepší fitness";
			case 3 : return "Rozdíl";
			case 4 : return "Akce";
			default : return null;
		}
	}
}
