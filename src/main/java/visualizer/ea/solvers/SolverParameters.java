/*
 * Supplies a settings component and a logging evolutionary solver whose log entries are of type E.
 */
package visualizer.ea.solvers;

import java.awt.Component;

import log.evolutionary.entry.EALogEntry;

import search.EvolutionarySearchLogging;

public interface SolverParameters<T, E extends EALogEntry<T>> {

    Component getComponent();

    EvolutionarySearchLogging<E, T> getSolver();

}
