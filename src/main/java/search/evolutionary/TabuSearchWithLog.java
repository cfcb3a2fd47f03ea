/*
 * Records the run of TabuSearch into an EvolutionaryLog by overriding its hooks. The starting
 * state, each scored neighbour and each move to a new current state add an entry, each generation
 * advances the log, and the final best chromozome closes it. The log is null after construction,
 * so setLog must be called before solve, because every hook except logError calls it.
 */
package search.evolutionary;

import log.evolutionary.EvolutionaryLog;
import log.evolutionary.entry.TabuLogEntry;

import search.EvolutionarySearchLogging;
import search.evolutionary.tabu.TabuList;
import search.framework.Chromozome;

public class TabuSearchWithLog<T> extends TabuSearch<T> implements EvolutionarySearchLogging<TabuLogEntry<T>, T> {
	private EvolutionaryLog<TabuLogEntry<T>, T> log;

	/**
	 * Vytvori standardne nastaveny algoritmus umoznujici cyklit pri vyhledavani nejlepsiho resen
	 * 
	 */
	public TabuSearchWithLog() {
		super();
		this.log = null;		
	}

	/**
	 * Vytvori tabu search pripraveny k vyhledani nejlepsiho reseni problemu.
	 *
	 * @param tabuListSize     velikost tabulistu zamezujiciho cyklickemy prohledavani
	 * @param maxGenerationLimit max pocet neuspesnych pokusu o nalezeni reseni
	 */
	public TabuSearchWithLog(int tabuListSize, int maxGenerationLimit) {
		super(tabuListSize, maxGenerationLimit);
		this.log = null;
	}
	
	public EvolutionaryLog<TabuLogEntry<T>, T> getLog() {
		return log;
	}

	@Override
	void logPrvni(T[] actual, double actualFitness, int generation, TabuList tabuList) {
		Chromozome<T> actualChromozome = new Chromozome<T>(actual,actualFitness,generation);
		// At the start the current and best chromozomes are the same object.
		TabuLogEntry<T> prepareEntry = new TabuLogEntry<>(actualChromozome, generation, TabuLogEntry.prvniID, tabuList, actualChromozome);
		log.addEntry(prepareEntry);
	}

	@Override
	void logNovyAktualni(T[] actual, double actualFitness, int generation, TabuList tabuList, Chromozome<T> bestChromozome) {
		Chromozome<T> actualChromozome = new Chromozome<T>(actual, actualFitness, generation);
		TabuLogEntry<T> prepareEntry = new TabuLogEntry<>(actualChromozome, generation, TabuLogEntry.postupujiciID, tabuList, bestChromozome);
		log.addEntry(prepareEntry);
	}

	@Override
	void logError(String msg) {
	}

	@Override
	void logSousedNalezen(T[] neighbour, double neighbourFitness, 
							int generation, Chromozome<T> bestChromozome) {
		Chromozome<T> actualChromozome = new Chromozome<T>(neighbour, neighbourFitness, generation);
		// No tabu list is passed for a scored neighbour, only for state changes.
		TabuLogEntry<T> prepareEntry = new TabuLogEntry<>(actualChromozome, generation, TabuLogEntry.sousedNalezenID, null, bestChromozome);
		log.addEntry(prepareEntry);
	}

	@Override
	void logSolution(Chromozome<T> bestChromosome, int generation, TabuList tabuList) {
		TabuLogEntry<T> prepareEntry = new TabuLogEntry<>(bestChromosome, generation, TabuLogEntry.reseniID, tabuList, bestChromosome);
		// Closing with the result entry makes this the last hook of a run, called once on any exit
		// from the search loop.
		log.close(prepareEntry);
	}


	@Override
	void logNextGeneration() {
		log.nextGeneration();
	}


	public void setLog(EvolutionaryLog<TabuLogEntry<T>, T> log) {
		this.log = log;
	}


}
