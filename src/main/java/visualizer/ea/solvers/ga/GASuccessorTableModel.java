/*
 * Table model for successor log entries. Generation and fitness come from each entry's chromosome
 * and the action from the entry, under the same headers GAGenerationTableModel uses.
 */
package visualizer.ea.solvers.ga;

import log.evolutionary.entry.GALogEntry;

import visualizer.ea.tables.EATableModelAdapter;

public class GASuccessorTableModel<T> extends EATableModelAdapter<T, GALogEntry<T>> {

	private static final long serialVersionUID = 6936792214229403022L;

	/* --------- Constructors --------- */

    public GASuccessorTableModel() {
        super();

        nazvySloupcu = new String[3];
        nazvySloupcu[0] = "Aktuální generace";
        nazvySloupcu[1] = "Aktuální fitness";
        nazvySloupcu[2] = "Akce";
    }

    @Override
    public Object getValueAt(int row, int column) {
        switch( column ) {
            case 0: return data.get(row).getChromozome().getGeneration();
            case 1: return data.get(row).getChromozome().getFitness();
            case 2: return data.get(row).getAction();
        }

        // Any column past 2 gives null; the header array names only three.
        return null;
    }

}
