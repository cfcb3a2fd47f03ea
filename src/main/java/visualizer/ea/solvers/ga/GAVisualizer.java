/*
 * Genetic-algorithm screen built on EAVisualizerPattern: it supplies the title and two tables,
 * each a new model wrapped in an EATableAdapter bound to the core. Each adapter is also registered
 * with the core's GUI dispatcher: the successor table from getSecondTable and the generation table
 * from getMainTable.
 */
package visualizer.ea.solvers.ga;

import javax.swing.JTable;

import log.evolutionary.entry.GALogEntry;

import visualizer.ea.EACore;
import visualizer.ea.EAVisualizerPattern;
import visualizer.ea.tables.EATableAdapter;

public class GAVisualizer<T> extends EAVisualizerPattern<T, GALogEntry<T>> {

	private static final long serialVersionUID = -6865263837136730143L;

    /* --------- Constants --------- */

    public static final String title = "Genetický algoritmus";

    /* --------- Constructors --------- */

    public GAVisualizer(EACore<T, GALogEntry<T>> core) {
        super(core);
    }

    /* --------- Methods --------- */

    @Override
    protected String getTitleString() {
        return title;
    }

    @Override
    protected JTable getSecondTable(EACore<T, GALogEntry<T>> core) {
        GASuccessorTableModel<T> successorModel = new GASuccessorTableModel<T>();
        EATableAdapter<T, GALogEntry<T>> successorAdapter = new EATableAdapter<T, GALogEntry<T>>(core, successorModel);

        // Registered through setSuccessorTable, matching the successor model it wraps.
        core.getGuiDispatcher().setSuccessorTable(successorAdapter);

        return successorAdapter.getTable();
    }

    @Override
    protected JTable getMainTable(EACore<T, GALogEntry<T>> core) {
        GAGenerationTableModel<T> generationModel = new GAGenerationTableModel<T>();
        EATableAdapter<T, GALogEntry<T>> generationAdapter = new EATableAdapter<T, GALogEntry<T>>(core, generationModel);

        // The main table uses GAGenerationTableModel, which reads the generation from the entry
        // itself.
        core.getGuiDispatcher().setGenerationTable(generationAdapter);

        return generationAdapter.getTable();
    }

}
