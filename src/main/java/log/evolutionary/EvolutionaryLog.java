package log.evolutionary;

import java.util.Iterator;

import log.evolutionary.entry.EALogEntry;

/**
 * A producer writes entries and closes generations. A consumer reads whole generations through the
 * Iterator methods.
 */
public interface EvolutionaryLog<T extends EALogEntry<E>, E > extends Iterator<EvolutionaryGenerationLog<T, E>> {
	/**
	 * Prida dany zaznam do aktualni generace
	 *@param entry zaznam
	 */
	public void addEntry(T entry);
	/**
	 * Ukonci aktualni generaci, a vsechny zaznamy z ni se
	 * stanou pristupne pomoci next()
	 */
	public void nextGeneration();
	/**
	 * Uzavre log; posledni generace se stane pristupnou pomoci next()
	 *@param lastEntry posledni zaznam do logu (ten co ukoncil ALG) nikdy nesmi byt null!
	 */
	public void close(T lastEntry);
}//end EvolutionaryLog
