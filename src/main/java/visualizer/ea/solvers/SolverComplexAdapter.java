package visualizer.ea.solvers;

import javax.swing.JPanel;

import log.evolutionary.EvolutionaryLog;
import log.evolutionary.EvolutionaryLogDecorator;
import log.evolutionary.entry.EALogEntry;

import problem.framework.EAProblem;
import problem.framework.EAProblemComplex;
import problem.framework.EAProblemVisualizer;

import search.EvolutionarySearchLogging;

import visualizer.ea.EACore;
import visualizer.ea.EAVisualizerPattern;

/**
 * This class hold knowledge which solver is responsible for which entry (log)
 * and which core, visualiser is bind to these solver. The parameterization
 * of the solver is provided as GUI by <code>SolverParameters</code>.
 */
public abstract class SolverComplexAdapter<T, E extends EALogEntry<T>> implements SolverComplex<T> {

    /**
     * Number of entries passed to the log decorator to remember.
     */
    public static final int pamatovatZaznamu = 1;

    @Override
    public abstract SolverParameters<T, E> getSolverParameters();

    /**
     * Binds solver, visualiser and log together and starts solving the problem.
     */
    @Override
    public JPanel getMainVisualizer(EAProblemComplex<T> complex) {
        EAProblem<T> problem = complex.getProblem();
        // A fresh solver is taken from the parameters on every call, so each visualisation runs
        // its own search with the values set at that moment.
        final EvolutionarySearchLogging<?, T> solver = this.getSolverParameters().getSolver();
        // starts solving the problem in the separate thread
        solveInSeparateThread(solver, problem);

        // retrieve new log
        EvolutionaryLog log = solver.getLog();
        // decorator above log
        EvolutionaryLogDecorator<E, T> decorator = new EvolutionaryLogDecorator<E, T>(log, pamatovatZaznamu);
        // core upon decorator and visualiser above core
        return createVisualizer(createCore(decorator, complex.getVisualizer()));
    }

    /**
     * The search runs off the calling thread, so a caller on the Swing event thread is not blocked
     * while the problem is solved; the log is read from here while the search fills it.
     */
    protected void solveInSeparateThread(
            final EvolutionarySearchLogging<?, T> solver,
            final EAProblem<T> problem) {
        // No reference to the thread is kept, so it cannot be joined or interrupted from here; it
        // ends only when solve returns.
        new Thread() {
            public void run() {
                solver.solve(problem);
            }
        }.start();
    }

    /**
     * Factory core method.
     */
    protected abstract EACore<T, E> createCore(EvolutionaryLogDecorator<E, T> decorator, EAProblemVisualizer<T> visualizer);

    /**
     * Factory visualiser method.
     */
    protected abstract EAVisualizerPattern<T, E> createVisualizer(EACore<T, E> core);

    @Override
    public abstract String getSolverInfo();

    @Override
    public String toString() {
        // Fixed label used where the solver is shown by its string form; subclasses override it.
        return "Algoritmus";
    }

}
