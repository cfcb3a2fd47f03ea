package visualizer.ea.solvers.ga;

import info.search.GAInfo;

import log.evolutionary.EvolutionaryLogDecorator;
import log.evolutionary.entry.GALogEntry;

import problem.framework.EAProblemVisualizer;

import visualizer.ea.EACore;
import visualizer.ea.EACoreAdapter;
import visualizer.ea.EACoreGUIDispatcher;
import visualizer.ea.EAVisualizerPattern;
import visualizer.ea.solvers.SolverComplexAdapter;
import visualizer.ea.solvers.SolverParameters;

/**
 * Genetic algorithm solver: parameters come from GAPar, the core remembers three GA actions and
 * the visualiser shows generation and successor tables.
 */
public class GAComplex<T> extends SolverComplexAdapter<T, GALogEntry<T>> {

    private final GAPar<T> par;

    /**
     * Initial refresh speed passed to the core.
     */
    public static final int INIT_RYCHLOST = 300;

    /* --------- Methods --------- */

    @Override
    public String toString() {
        return "Genetický algoritmus";
    }

    public GAComplex() {
        super();
        // One GAPar per GAComplex, so its components keep their values between repeated
        // getMainVisualizer calls.
        this.par = new GAPar<T>();
    }

    @Override
    public SolverParameters<T, GALogEntry<T>> getSolverParameters() {
        return this.par;
    }

    @Override
    protected EACore<T, GALogEntry<T>> createCore(EvolutionaryLogDecorator<GALogEntry<T>, T> decorator, EAProblemVisualizer<T> visualizer) {
        // decorator
        decorator.addPamatovatSi(GALogEntry.getActionName(GALogEntry.prvniID));
        // These actions are registered with the decorator so entries of these kinds are
        // remembered; with a memory of one entry, only the latest such entry is kept.
        decorator.addPamatovatSi(GALogEntry.getActionName(GALogEntry.elitaID));
        decorator.addPamatovatSi(GALogEntry.getActionName(GALogEntry.reseniID));

        // visualiser dispatcher
        EACoreGUIDispatcher<T, GALogEntry<T>> dispatcher = new EACoreGUIDispatcher<T, GALogEntry<T>>(visualizer);

        // core
        return new EACoreAdapter<>(decorator, dispatcher, INIT_RYCHLOST);
    }

    @Override
    protected EAVisualizerPattern<T, GALogEntry<T>> createVisualizer(EACore<T, GALogEntry<T>> core) {
        return new GAVisualizer<T>(core);
    }

    @Override
    public String getSolverInfo() {
        // A new GAInfo is created on every call, so the text is built fresh each time.
        GAInfo info = new GAInfo();
        return info.toString();
    }

}
