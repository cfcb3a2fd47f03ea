package visualizer.ea.solvers.ga;

import log.evolutionary.entry.GALogEntry;

import visualizer.ea.tables.EATableModelAdapter;

/**
 * This class holds all used informations from log in the prepared
 * human friendly form. Here is for holding generation informations.
 */
public class GAGenerationTableModel<T> extends EATableModelAdapter<T, GALogEntry<T>> {

	private static final long serialVersionUID = -5972752307928437329L;

	/* --------- Constructors --------- */

    public GAGenerationTableModel() {
        super();

        // Three column titles; getValueAt serves exactly columns 0 to 2.
        nazvySloupcu = new String[3];
        nazvySloupcu[0] = "Aktuální generace";
        nazvySloupcu[1] = "Aktuální fitness";
        nazvySloupcu[2] = "Akce";
    }

    /* --------- Population --------- */

    @Override
    public Object getValueAt(int row, int column) {
        switch( column ) {
            // Column 0 is the generation stored on the log entry itself, unlike the successor
            // table, which reads it from the chromozome.
            case 0: return data.get(row).getGeneration();
            case 1: return data.get(row).getChromozome().getFitness();
            case 2: return data.get(row).getAction();
        }

        // Any column outside 0 to 2 shows as an empty cell.
        return null;
    }

}
