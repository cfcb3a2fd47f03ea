/*
 * Hill climbing variant of the visualizer pattern that supplies the title and both tables. For
 * each table it creates the matching model, wraps it in an EATableAdapter bound to the core,
 * registers that adapter with the core's GUI dispatcher and returns its JTable.
 */
package visualizer.ea.solvers.hillclimbing;

import javax.swing.JTable;

import log.evolutionary.entry.HillClimbingLogEntry;

import visualizer.ea.EACore;
import visualizer.ea.EAVisualizerPattern;
import visualizer.ea.tables.EATableAdapter;

/**
 * Implementace evolučního visualizeru pro algoritmus hill climbing.
 */
public class HillClimbingVisualizer<T> extends EAVisualizerPattern<T, HillClimbingLogEntry<T>>
{
 
	private static final long serialVersionUID = -6865263837136730143L;
	
	private static final String title = "Horolezecký algoritmus (Hill Climbing)";
	
	public HillClimbingVisualizer(EACore<T, HillClimbingLogEntry<T>> core)
	{
		super(core);
	}
	
	protected String getTitleString()
	{
		return title;
	}
	
	/**
	 * Registration as the successor table must happen here, because the dispatcher receives the
	 * adapter only through this call.
	 */
	@SuppressWarnings("unchecked")
	protected JTable getSecondTable(EACore<T, HillClimbingLogEntry<T>> core)
	{
		HillClimbingSuccessorTableModel<T> stm = new HillClimbingSuccessorTableModel<T>();
		EATableAdapter<T, HillClimbingLogEntry<T>> st = new EATableAdapter<T, HillClimbingLogEntry<T>>(core, stm);
		core.getGuiDispatcher().setSuccessorTable(st);
		return st.getTable();
	}
	
	/**
	 * Every call makes a new model and adapter, and the new adapter replaces the generation table
	 * registered with the dispatcher.
	 */
	@SuppressWarnings("unchecked")
	protected JTable getMainTable(EACore<T, HillClimbingLogEntry<T>> core)
	{
	
		HillClimbingGenerationTableModel<T> gtm = new HillClimbingGenerationTableModel<T>();
		EATableAdapter<T, HillClimbingLogEntry<T>> gt = new EATableAdapter<T, HillClimbingLogEntry<T>>(core, gtm);
		core.getGuiDispatcher().setGenerationTable(gt);
		return gt.getTable();
	}
	
}
