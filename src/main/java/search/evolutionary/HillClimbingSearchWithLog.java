package search.evolutionary;

import log.evolutionary.EvolutionaryLog;
import log.evolutionary.entry.HillClimbingLogEntry;

import search.EvolutionarySearchLogging;
import search.framework.Chromozome;

/**
 * Predstavuje hledání hillclimbingem s vystupnim logom
 *
 * @param <T> Typ genu
 */
public class HillClimbingSearchWithLog<T> extends HillClimbingSearch<T> implements EvolutionarySearchLogging<log.evolutionary.entry.HillClimbingLogEntry<T>, T> {

    private EvolutionaryLog<HillClimbingLogEntry<T>, T> log = null;

    /**
     * The log must be set via setLog before solve, because every hook dereferences it.
     */
    public HillClimbingSearchWithLog() {
        super();
    }

    /**
     * Vytvori instanci hc algoritmu s danymi parametry
     *
     * @param maxGenerationLimit        Max pocet generaci
     * @param nonImprovementLimit       Pocet generaci bez vylepseni pro ukonceni programu
     * @param pocetProhledavanychSousedu Pocet prohledavanych sousedu v jedne generaci
     */
    public HillClimbingSearchWithLog(int maxGenerationLimit, int nonImprovementLimit, int pocetProhledavanychSousedu) {
        super(maxGenerationLimit, nonImprovementLimit, pocetProhledavanychSousedu);
    }

    /**
     * Vrati logr
     *
     * @return log
     */
    @Override
    public EvolutionaryLog<HillClimbingLogEntry<T>, T> getLog() {
        return log;
    }

    /**
     *
     * @param genes Nove vygenerovane geny
     * @param fitness Fitness daneho stavu
     * @param generace Číslo generace
     */
    @Override
    void logPrvni(T[] genes, double fitness, int generace) {
        Chromozome<T> chromozome = new Chromozome<T>(genes, fitness, generace);
        // The initial state is logged with generation 0 and no best state.
        HillClimbingLogEntry<T> entry = new HillClimbingLogEntry<T>(chromozome, 0, null, 0, HillClimbingLogEntry.prvniID);
        log.addEntry(entry);
    }

    /**
     *
     * @param tempGenes Náhodný soused
     * @param fitness Fitness daneho souseda
     * @param generace Číslo generace
     * @param nonImprovementIndex Počet kol bez vylepšení
     * @param theBestOwned Aktuální nejlepší stav
     * @param theBestOwnedFitness Fitness nejlepšího stavu
     * @param theBestOwnedGeneration Generace nejlepšího stavu
     */
    @Override
    void logSoused(T[] tempGenes, double fitness, int generace, int nonImprovementIndex, T[] theBestOwned, double theBestOwnedFitness, int theBestOwnedGeneration) {
        Chromozome<T> temp = new Chromozome<T>(tempGenes, fitness, generace);
        Chromozome<T> best = new Chromozome<T>(theBestOwned, theBestOwnedFitness, theBestOwnedGeneration);
        // Each sampled neighbour is logged together with a snapshot of the best state so far.
        HillClimbingLogEntry<T> entry = new HillClimbingLogEntry<T>(temp, generace, best, nonImprovementIndex, HillClimbingLogEntry.sousedNalezenID);
        log.addEntry(entry);
    }

    /**
     *
     * @param theBestGenes Nejlepší soused generace
     * @param theBestTempFitness Fitness nejlepšího souseda generace
     * @param generace Číslo generace
     * @param nonImprovementIndex Počet kol bez vylepšení
     * @param theBestOwned Aktuální nejlepší stav
     * @param theBestOwnedFitness Fitness aktuálního nejlepšího stavu
     * @param theBestOwnedGeneration Generace aktuálního nejlepšího stavu
     */
    @Override
    void logNejSoused(T[] theBestGenes, double theBestTempFitness, int generace, int nonImprovementIndex, T[] theBestOwned, double theBestOwnedFitness, int theBestOwnedGeneration) {
        Chromozome<T> temp = new Chromozome<T>(theBestGenes, theBestTempFitness, generace);
        Chromozome<T> best = new Chromozome<T>(theBestOwned, theBestOwnedFitness, theBestOwnedGeneration);
        HillClimbingLogEntry<T> entry = new HillClimbingLogEntry<T>(temp, generace, best, nonImprovementIndex, HillClimbingLogEntry.postupujiciID);
        log.addEntry(entry);
    }

    /**
     *
     * @param vysledek Aktuální nejlepší stav
     * @param generace Číslo generace
     */
    @Override
    void logSolution(Chromozome<T> vysledek, int generace) {
        // The final entry uses the result as both state and best, and closes the log.
        HillClimbingLogEntry<T> entry = new HillClimbingLogEntry<T>(vysledek, generace, vysledek, 0, HillClimbingLogEntry.reseniID);
        log.close(entry);
    }

    /**
     * Informuje logr o nastaveni další generace
     */
    @Override
    void logNextGeneration() {
        log.nextGeneration();
    }

    public void setLog(EvolutionaryLog<HillClimbingLogEntry<T>, T> log) {
        this.log = log;
    }

}
