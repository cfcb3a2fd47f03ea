/*
 * Adds a settable log to an evolutionary search over E, whose entries T are EALogEntry subtypes
 * for E.
 */
package search;

import log.evolutionary.EvolutionaryLog;
import log.evolutionary.entry.EALogEntry;

public interface EvolutionarySearchLogging<T extends EALogEntry<E>, E>
        extends
        EvolutionarySearch<E> {
    EvolutionaryLog<T, E> getLog();

    void setLog(EvolutionaryLog<T, E> log);
}
