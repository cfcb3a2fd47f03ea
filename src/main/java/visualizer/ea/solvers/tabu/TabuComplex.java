/*
 * Plugs tabu search into the evolutionary visualizer framework. One TabuPar instance supplies the
 * parameter panel and builds the solver. createCore registers three tabu action names with the log
 * and wraps it, together with a GUI dispatcher over the problem visualizer, in an EACoreAdapter.
 * createVisualizer then turns that core into a TabuVisualizer.
 */
package visualizer.ea.solvers.tabu;

import info.search.TabuInfo;

import log.evolutionary.EvolutionaryLogDecorator;
import log.evolutionary.entry.TabuLogEntry;

import problem.framework.EAProblemVisualizer;

import visualizer.ea.EACore;
import visualizer.ea.EACoreAdapter;
import visualizer.ea.EACoreGUIDispatcher;
import visualizer.ea.EAVisualizerPattern;
import visualizer.ea.solvers.SolverComplexAdapter;
import visualizer.ea.solvers.SolverParameters;

public class TabuComplex<T> extends SolverComplexAdapter<T, TabuLogEntry<T>> {

	public static final int INIT_RYCHLOST = 300;
	
	/**
	 * Created once per complex, so the spinner values the user chose persist across every
	 * getSolverParameters call.
	 */
	private final TabuPar<T> par = new TabuPar<T>();

	@Override
	public String toString() {
		return TabuVisualizer.title;
	}

	@Override
	public SolverParameters<T, TabuLogEntry<T>> getSolverParameters() {
		return par;
	}

	@Override
	protected EACore<T, TabuLogEntry<T>> createCore(EvolutionaryLogDecorator<TabuLogEntry<T>, T> log, EAProblemVisualizer<T> problemVisualizer) {
		// Registers the first, advancing and solution actions with the log before the core is
		// built, so they are in place before any entry is read.
		log.addPamatovatSi(TabuLogEntry.getActionName(TabuLogEntry.prvniID));
		log.addPamatovatSi(TabuLogEntry.getActionName(TabuLogEntry.postupujiciID));
		log.addPamatovatSi(TabuLogEntry.getActionName(TabuLogEntry.reseniID));
		EACoreGUIDispatcher<T, TabuLogEntry<T>> dispatcher = new EACoreGUIDispatcher<T, TabuLogEntry<T>>(problemVisualizer);
		
		// INIT_RYCHLOST is handed to the core as its starting value.
		return new EACoreAdapter<T, TabuLogEntry<T>>(log, dispatcher, INIT_RYCHLOST);
	}

	@Override
	protected EAVisualizerPattern<T, TabuLogEntry<T>> createVisualizer(EACore<T, TabuLogEntry<T>> core) {
		return new TabuVisualizer<T>(core);
	}

	@Override
	public String getSolverInfo() {
		return new TabuInfo().toString();
	}
}
