/*
 * Runs simulated annealing that maximizes fitness over an EAProblem. The temperature starts at
 * initTemperature and is multiplied by coolingRatio after each level until it no longer exceeds
 * minTemperature. At each level a fixed number of random successors of the current state is tried
 * and accepted by the Metropolis rule. The goal is checked once per level, and the result is the
 * current state when the run stops, not the best one seen. The log methods are empty hooks that a
 * logging subclass overrides.
 */
package search.evolutionary;

import java.util.Random;

import problem.framework.EAFitnessFunction;
import problem.framework.EAProblem;
import problem.framework.EASuccessorFunction;

import search.EvolutionarySearch;
import search.framework.Chromozome;

/**
 * <p> Reprezentace simulovaného žíhání </p>
 * <p> Aby byl algoritmus použitelný, je potřeba nastavit problému předpisy v podobě:</p>
 * <p> {@link EASuccessorFunction}<br>a<br>{@link EAFitnessFunction}</p>
 *
 * @param <T> Typ genu
 */

public class SimulatedAnnealingSearch<T> implements EvolutionarySearch<T> {

    private final Random random = new Random();
    private double minTemperature;
    /**
     * Number of successors tried at each temperature level.
     */
    private int pocetProhledanychSousedu;
    private double initTemperature = 0.50;
    /**
     * Factor applied to the temperature after each level; it must be below 1 for the temperature
     * to fall.
     */
    private double coolingRatio = 0.96;
    private int maxGenerationLimit = Integer.MAX_VALUE;

    public SimulatedAnnealingSearch() {
        this.minTemperature = 0.00001;
        this.pocetProhledanychSousedu = 30000;
    }

    public SimulatedAnnealingSearch(double initTemperature, double coolingRatio, double minTemperature, int pocetProhledanychSousedu) {
        // Calls the default constructor first so every field has a value, then overwrites four of
        // them.
        this();
        this.initTemperature = initTemperature;
        this.coolingRatio = coolingRatio;
        this.minTemperature = minTemperature;
        this.pocetProhledanychSousedu = pocetProhledanychSousedu;
    }

    public Chromozome<T> solve(EAProblem<T> problem) {
        final EASuccessorFunction<T> succesorFunction = problem.getSuccessorFunction();
        final EAFitnessFunction<T> fitnessFunction = problem.getFitnessFunction();
        T[] currentGenes = problem.getRandomNewGenes();
        double fitness = fitnessFunction.getFitness(currentGenes);

        logPrvni(currentGenes, fitness, 0, initTemperature); // logování vygenerovaného chromozomu

        int generace = 0;
        // With the defaults (0.5, 0.96, 0.00001), the levels run for k = 0 to 265, since
        // 0.5·0.96^265 ≈ 1.002e-5 is still above the minimum. That gives 266 levels, or about 8
        // million evaluations at 30000 neighbours each.
        for (double teplota = initTemperature; teplota > minTemperature; teplota *= coolingRatio) {
            logNextGeneration();
            // Fitness of the current state is evaluated again at the start of each level.
            fitness = fitnessFunction.getFitness(currentGenes);
            for (int i = 0; i < pocetProhledanychSousedu; i++) {
                succesorFunction.setStav(currentGenes);
                T[] novyStav = succesorFunction.getRandomSuccesor();
                double novyFitness = fitnessFunction.getFitness(novyStav);
                double rozdilFitness = novyFitness - fitness;

                if (rozdilFitness >= 0) { // Metropolisovo kritérium
                    logAktualniVylepsen(novyStav, novyFitness, generace, teplota); // logování selekce stavu
                    currentGenes = novyStav;
                    fitness = novyFitness;
                }
                else if (Math.exp(rozdilFitness / teplota) > random.nextDouble()) {
                    logAktualniZhorsen(novyStav, novyFitness, generace, teplota);  // logování selekce stavu
                    currentGenes = novyStav;
                    fitness = novyFitness;
                }
                else logStavOdmitnut(novyStav, novyFitness, generace, teplota); // logování odmítnutí stavu
            }
            logDoDalsiGenerace(currentGenes, fitness, generace, teplota); // logování přechodu do generace
            // The goal is tested only after all neighbours of a level, so a goal state reached
            // mid-level may be left again before this check.
            if (problem.isGoalState(currentGenes)) {
                break;
            }
            generace++;
        }
        // generace counts completed levels. On a goal break it holds the index of that level, and
        // if initTemperature ≤ minTemperature, the initial state is returned with generation 0.
        Chromozome<T> vysledek = new Chromozome<T>(currentGenes, fitness, generace);
        logSolution(vysledek, generace); // logování výsledku algoritmu
        return vysledek;
    }

    void logPrvni(T[] genes, double fitness, int generace, double teplota) {
    }

    void logAktualniVylepsen(T[] novyStav, double novyFitness, int generace, double teplota) {
    }

    void logAktualniZhorsen(T[] novyStav, double novyFitness, int generace, double teplota) {
    }

    void logDoDalsiGenerace(T[] currentGenes, double fitness, int generace, double teplota) {
    }

    void logStavOdmitnut(T[] novyStav, double novyFitness, int generace, double teplota) {
    }

    public int getMaxGenerationLimit() {
        return maxGenerationLimit;
    }

    public void setMaxGenerationLimit(int maxGenerationLimit) {
        this.maxGenerationLimit = maxGenerationLimit;
    }

    public double getCoolingRatio() {
        return coolingRatio;
    }

    public void setCoolingRatio(double coolingRatio) {
        this.coolingRatio = coolingRatio;
    }

    /**
     * Returns the configured starting temperature, not the temperature reached during a run.
     */
    public double getTemperature() {
        return initTemperature;
    }

    public void setTemperature(double initTemperature) {
        this.initTemperature = initTemperature;
    }

    public String toString() {
        return "SimulatedAnnealing";
    }

    void logSolution(Chromozome<T> vysledek, int generace) {
    }

    void logNextGeneration() {
    }

}
