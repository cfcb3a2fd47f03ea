package search.evolutionary;

import log.evolutionary.EvolutionaryLog;
import log.evolutionary.entry.GALogEntry;

import search.EvolutionarySearchLogging;
import search.framework.Chromozome;

/**
 * Predstavuje GA s vystupnim logom
 *
 * @param <T> Typ genu
 */
public class GAWithLog<T> extends GA<T> implements EvolutionarySearchLogging<GALogEntry<T>, T> {

    /**
     * Must be set via setLog before solve, since every hook dereferences it.
     */
    private EvolutionaryLog<GALogEntry<T>, T> log = null;

    public GAWithLog() {
    }

    /**
     * Vytvori instanci GA s danymi parametry
     *
     * @param maxGenerationLimit      Max pocet generaci
     * @param crossoverProbability    Pravděpodobnost kříženi
     * @param mutationProbability     Pravděpodobnost mutace
     * @param populationSize          Velikost populace
     * @param elitismCount            Velikost elity
     * @param noahArk                 Při `true` nebude algoritmus vkládat duplicitní chromozomy do populace
     */
    public GAWithLog(int maxGenerationLimit, float crossoverProbability, float mutationProbability, int populationSize, int elitismCount, boolean noahArk) {
        super(maxGenerationLimit, crossoverProbability, mutationProbability, populationSize, elitismCount, noahArk);
    }

    /**
     * Vrati logr
     *
     * @return log
     */
    @Override
    public EvolutionaryLog<GALogEntry<T>, T> getLog() {
        return log;
    }

    /**
     *
     * @param chromozome Nový chromozom
     */
    @Override
    void logPrvni(Chromozome<T> chromozome) {
        // Initial chromosomes are logged with generation 0.
        GALogEntry<T> entry = new GALogEntry<T>(chromozome, 0, GALogEntry.prvniID);
        log.addEntry(entry);
    }

    /**
     *
     * @param chromozome Elitni chromozom
     * @param i Číslo generace
     */
    @Override
    void logElita(Chromozome<T> chromozome, int i) {
        GALogEntry<T> entry = new GALogEntry<T>(chromozome, i, GALogEntry.elitaID);
        log.addEntry(entry);
    }

    /**
     *
     * @param dite Potomek
     * @param generation Číslo generace
     */
    @Override
    void logAdd(Chromozome<T> dite, int generation) {
        GALogEntry<T> entry = new GALogEntry<T>(dite, generation, GALogEntry.pridanID);
        log.addEntry(entry);
    }

    /**
     *
     * @param vysledek Nalezený výsledek
     * @param generation Číslo aktuální generace
     */
    @Override
    void logSolution(Chromozome<T> vysledek, int generation) {
        GALogEntry<T> entry = new GALogEntry<T>(vysledek, generation, GALogEntry.reseniID);
        // The solution entry closes the log instead of being added like the other entries.
        log.close(entry);
    }

    /**
     * Informuje logr o nastaveni další generace
     */
    @Override
    void logNextGeneration() {
        log.nextGeneration();
    }

    public void setLog(EvolutionaryLog<GALogEntry<T>, T> log) {
        this.log = log;
    }

}
