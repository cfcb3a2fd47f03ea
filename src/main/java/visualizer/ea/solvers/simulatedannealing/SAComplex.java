package visualizer.ea.solvers.simulatedannealing;

import info.search.SAInfo;

import log.evolutionary.EvolutionaryLogDecorator;
import log.evolutionary.entry.SALogEntry;

import problem.framework.EAProblemVisualizer;

import visualizer.ea.EACore;
import visualizer.ea.EACoreAdapter;
import visualizer.ea.EACoreGUIDispatcher;
import visualizer.ea.EAVisualizerPattern;
import visualizer.ea.solvers.SolverComplexAdapter;
import visualizer.ea.solvers.SolverParameters;

/**
 * <p>
 * Title: SAComplex
 * </p>
 *
 * <p>
 * Description: Adaptér pro simulované žíhání
 * </p>
 */
public class SAComplex<T> extends SolverComplexAdapter<T, SALogEntry<T>> {

	/**
	 * Počáteční rychlost vykreslování
	 */
	public final static int INIT_RYCHLOST = 300;
	/**
	 * GUI pro nastavení hledácího algoritmu
	 */
	private final SAPar<T> par;

	/**
	 * One parameter panel lives for the whole adapter, so settings survive between runs.
	 */
	public SAComplex() {
		super();
		par = new SAPar<T>();
	}

	@Override
	public String toString() {
		return "Simulované žíhání";
	}

	@Override
	public SolverParameters<T, SALogEntry<T>> getSolverParameters() {
		return par;
	}

	/**
	 * Registers the first, advancing and solution actions with the log before the core is built,
	 * so the log keeps those entries.
	 */
	@Override
	protected EACore<T, SALogEntry<T>> createCore(EvolutionaryLogDecorator<SALogEntry<T>, T> log,
			EAProblemVisualizer<T> solvedProblem) {
		log.addPamatovatSi(SALogEntry.getActionName(SALogEntry.prvniID));
		log.addPamatovatSi(SALogEntry.getActionName(SALogEntry.postupujiciID));
		log.addPamatovatSi(SALogEntry.getActionName(SALogEntry.reseniID));
		EACoreGUIDispatcher<T, SALogEntry<T>> guiDispatcher = new EACoreGUIDispatcher<T, SALogEntry<T>>(solvedProblem);
		// The core starts with INIT_RYCHLOST as its initial drawing speed; the dispatcher is
		// shared so tables registered later receive updates.
		EACoreAdapter<T, SALogEntry<T>> core = new EACoreAdapter<T, SALogEntry<T>>(log, guiDispatcher, INIT_RYCHLOST);
		return core;
	}

	@Override
	protected EAVisualizerPattern<T, SALogEntry<T>> createVisualizer(EACore<T, SALogEntry<T>> core) {
		return new SAVisualizer<T>(core);
	}

	@Override
	public String getSolverInfo() {
		return new SAInfo().toString();
	}
}
