package visualizer.ea;

import log.evolutionary.entry.EALogEntry;

/**
 * Jadro prehravani behu evolucniho algoritmu po generacich.
 */
public interface EACore<T, E extends EALogEntry<T>> {

	/**
	 * Receives the played generations. Its methods run in the Swing thread.
	 */
	EACoreGUIDispatcher<T, E> getGuiDispatcher();

	/** Spusti prehravani generaci. */
	void play();

	/** Pozastavi prehravani. */
	void pause();

	/** Zobrazi dalsi generaci. */
	void next();

	/** Vrati zobrazeni o jednu generaci zpet. */
	void previous();
}
