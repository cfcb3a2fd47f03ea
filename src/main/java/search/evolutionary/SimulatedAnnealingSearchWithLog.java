package search.evolutionary;

import log.evolutionary.EvolutionaryLog;
import log.evolutionary.entry.SALogEntry;

import search.EvolutionarySearchLogging;
import search.framework.Chromozome;

/**
 * Predstavuje hledání simulated annealingem s vystupnim logom
 *
 * @param <T> Typ genu
 */
public class SimulatedAnnealingSearchWithLog<T> extends SimulatedAnnealingSearch<T> implements EvolutionarySearchLogging<SALogEntry<T>, T> {

    /**
     * Must be set via setLog before solve, since every hook dereferences it.
     */
    private EvolutionaryLog<SALogEntry<T>, T> log = null;


    public SimulatedAnnealingSearchWithLog() {
        super();
    }

    /**
     * Vytvori instanci simulated annealingu s danymi parametry
     *
     * @param initTemperature            Pocatecni teplota algoritmu
     * @param coolingRatio               Ratio pro ochlazovani teploty
     * @param minTemperature             Minimalni teplota algoritmu
     * @param pocetProhledanychSousedu   Pocet prohledavanych sousedů v jedne generaci
     */
    public SimulatedAnnealingSearchWithLog(double initTemperature, double coolingRatio, double minTemperature, int pocetProhledanychSousedu) {
        super(initTemperature, coolingRatio, minTemperature, pocetProhledanychSousedu);
    }

    /**
     * Vrati logr
     *
     * @return log
     */
    @Override
    public EvolutionaryLog<SALogEntry<T>, T> getLog() {
        return log;
    }

    /**
     *
     * @param genes Nove vygenerovane geny
     * @param fitness Fitness stavu
     * @param generace Číslo generace
     * @param teplota Aktuální teplota v generaci
     */
    @Override
    void logPrvni(T[] genes, double fitness, int generace, double teplota) {
        Chromozome<T> chromozome = new Chromozome<T>(genes, fitness, generace);
        SALogEntry<T> entry = new SALogEntry<T>(chromozome, generace, teplota, SALogEntry.prvniID);
        log.addEntry(entry);
    }

    /**
     *
     * @param novyStav Nový vylepšený stav
     * @param novyFitness Fitness nového stavu
     * @param generace Číslo generace
     * @param teplota Aktuální teplota
     */
    @Override
    void logAktualniVylepsen(T[] novyStav, double novyFitness, int generace, double teplota) {
        Chromozome<T> chromozome = new Chromozome<T>(novyStav, novyFitness, generace);
        SALogEntry<T> entry = new SALogEntry<T>(chromozome, generace, teplota, SALogEntry.zlepseniID);
        log.addEntry(entry);
    }

    /**
     *
     * @param novyStav Nový zhoršený stav
     * @param novyFitness Fitness nového stavu
     * @param generace Číslo generace
     * @param teplota Aktuální teplota
     */
    @Override
    void logAktualniZhorsen(T[] novyStav, double novyFitness, int generace, double teplota) {
        Chromozome<T> chromozome = new Chromozome<T>(novyStav, novyFitness, generace);
        SALogEntry<T> entry = new SALogEntry<T>(chromozome, generace, teplota, SALogEntry.zhorseniID);
        log.addEntry(entry);
    }

    /**
     *
     * @param currentGenes Aktuální stav
     * @param fitness Fitness aktuálního stavu
     * @param generace Číslo generace
     * @param teplota Aktuální teplota
     */
    @Override
    void logDoDalsiGenerace(T[] currentGenes, double fitness, int generace, double teplota) {
        Chromozome<T> chromozome = new Chromozome<T>(currentGenes, fitness, generace);
        SALogEntry<T> entry = new SALogEntry<T>(chromozome, generace, teplota, SALogEntry.postupujiciID);
        log.addEntry(entry);
    }

    /**
     *
     * @param novyStav Odmitnutý stav
     * @param novyFitness Fitness odmítnutého stavu
     * @param generace Číslo generace
     * @param teplota Aktuální teplota
     */
    @Override
    void logStavOdmitnut(T[] novyStav, double novyFitness, int generace, double teplota) {
        Chromozome<T> chromozome = new Chromozome<T>(novyStav, novyFitness, generace);
        SALogEntry<T> entry = new SALogEntry<T>(chromozome, generace, teplota, SALogEntry.odmitnutID);
        log.addEntry(entry);
    }

    /**
     *
     * @param vysledek Nalezený výsledek
     * @param generace Číslo aktuální generace
     */
    @Override
    void logSolution(Chromozome<T> vysledek, int generace) {
        // The solution entry has no temperature, so 0.0 is logged, and it closes the log.
        SALogEntry<T> entry = new SALogEntry<T>(vysledek, generace, 0.0, SALogEntry.reseniID);
        log.close(entry);
    }

    /**
     * Informuje logr o nastaveni další generace
     */
    @Override
    void logNextGeneration() {
        log.nextGeneration();
    }

    public void setLog(EvolutionaryLog<SALogEntry<T>, T> log) {
        this.log = log;
    }

}
