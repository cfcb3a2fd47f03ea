package visualizer.ea.solvers.tabu;

import log.evolutionary.entry.TabuLogEntry;

import visualizer.ea.tables.EATableModelAdapter;

/**
 * Model pro tabulku obsahující seznam generací v Tabu algoritmu.
 * Některé položky mohou být <code>null</code>, protože neplatí pro všechny generace (další a nejlepší nástupce). 
 */
public class TabuGenerationTableModel<T> extends EATableModelAdapter<T, TabuLogEntry<T>> {

	/**
	 * Generované serialVersionUID.
	 */
	private static final long serialVersionUID = 1096425860598441390L;

	/**
	 * Only column names are set here; rows come from the inherited data list.
	 */
	public TabuGenerationTableModel() {
		nazvySloupcu = new String[]{"Aktuální generace", "Aktuální fitness", "Nejlepší fitness", "Rozdíl"};
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		switch (columnIndex) {
			case 0 : return data.get(rowIndex).getGeneration();
			case 1 : return data.get(rowIndex).getChromozome().getFitness();
			// With no best successor the column shows 0.0, not null, so the cell always holds a
			// Double.
			case 2 : {
				if (data.get(rowIndex).getBest()==null) {
					return 0.0;
				} else {
					return data.get(rowIndex).getBest().getFitness();
				}
			}
			// With no best successor the difference is the current fitness itself, matching a best
			// of 0.0; e.g. current 7.5 and best 5.0 give 2.5.
			case 3 : { 
				if (data.get(rowIndex).getBest()==null) {
					return data.get(rowIndex).getChromozome().getFitness();
				} else {
					return data.get(rowIndex).getChromozome().getFitness()-data.get(rowIndex).getBest().getFitness();
				}
			}
			default : return null;
		}
	}
}
