package visualizer.ea.solvers.hillclimbing;

import info.search.HillClimbingInfo;

import log.evolutionary.EvolutionaryLogDecorator;
import log.evolutionary.entry.HillClimbingLogEntry;

import problem.framework.EAProblemVisualizer;

import visualizer.ea.EACore;
import visualizer.ea.EACoreAdapter;
import visualizer.ea.EACoreGUIDispatcher;
import visualizer.ea.EAVisualizerPattern;
import visualizer.ea.solvers.SolverComplexAdapter;
import visualizer.ea.solvers.SolverParameters;

/**
 * Kompletní komponenta pro algoritmus hill climbing.
 */
public class HillClimbingComplex<T> extends SolverComplexAdapter<T, HillClimbingLogEntry<T>>
{

	// tato konstanta nastavuje počáteční rychlost algoritmu.
	public static final int INIT_RYCHLOST = 300;
	
	/**
	 * One parameter object per complex, and getSolverParameters always returns this same instance.
	 */
	private HillCimbingPar<T> par;

	public HillClimbingComplex()
	{
		par = new HillCimbingPar<T>();
	}
	
	@Override
	public String toString() 
	{
		return "Horolozecký algoritmus";
	}
	
	/**
	 * Tato metoda vrací objekt, který obsahuje nastavení parametrů algoritmu.
	 */
	public SolverParameters<T, HillClimbingLogEntry<T>> getSolverParameters()
	{
		return par;
	}
	
	/**
	 * The decorator is told to remember entries of three actions before the core is built
	 * on it. The EACoreAdapter starts at speed INIT_RYCHLOST.
	 */
	protected EACore<T, HillClimbingLogEntry<T>> createCore(EvolutionaryLogDecorator<HillClimbingLogEntry<T>, T> dec, EAProblemVisualizer<T> vis)
	{
		// pridame potomky, ktere zvlast chceme, aby si algo pamatovalo
		dec.addPamatovatSi(HillClimbingLogEntry.getActionName(HillClimbingLogEntry.prvniID));
		dec.addPamatovatSi(HillClimbingLogEntry.getActionName(HillClimbingLogEntry.postupujiciID));
		dec.addPamatovatSi(HillClimbingLogEntry.getActionName(HillClimbingLogEntry.reseniID));
		
		EACoreGUIDispatcher<T, HillClimbingLogEntry<T>> gui = new EACoreGUIDispatcher<T, HillClimbingLogEntry<T>>(vis);
		EACore<T, HillClimbingLogEntry<T>> ea = new EACoreAdapter<T, HillClimbingLogEntry<T>>(dec, gui, INIT_RYCHLOST);
		return ea;
	}
	
	/**
	 * Each call creates a new visualizer bound to the given core.
	 */
	protected EAVisualizerPattern<T, HillClimbingLogEntry<T>> createVisualizer(EACore<T, HillClimbingLogEntry<T>> core)
	{
		HillClimbingVisualizer<T> ev = new HillClimbingVisualizer<T>(core);
		return ev;
	}

	@Override
	public String getSolverInfo() 
	{
		HillClimbingInfo sai = new HillClimbingInfo();
		return sai.toString();
	}
	
}
