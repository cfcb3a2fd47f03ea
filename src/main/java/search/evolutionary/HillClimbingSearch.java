/*
 * Runs a sampled hill climb that maximizes fitness over an EAProblem. Each generation it draws a
 * fixed number of random successors of the current state, then moves to the best of them even if
 * that is worse than the current state. Separately it remembers the best state ever reached. The
 * run ends when a new best satisfies the goal, when the best has not improved for too many
 * consecutive generations, or at the generation limit. The log methods are empty hooks that a
 * logging subclass overrides.
 */
package search.evolutionary;

import problem.framework.EAFitnessFunction;
import problem.framework.EAProblem;
import problem.framework.EASuccessorFunction;

import search.EvolutionarySearch;
import search.framework.Chromozome;

/**
 * <p> Reprezentace algoritmu hill climbing </p>
 * <p> Aby byl algoritmus použitelný, je potřeba nastavit problému předpisy v podobě:</p>
 * <p> {@link EASuccessorFunction}<br>a<br>{@link EAFitnessFunction}</p>
 *
 * @param <T> Typ genu
 */
public class HillClimbingSearch<T> implements EvolutionarySearch<T> {

    private int maxGenerationLimit;
    /**
     * Count of consecutive generations without a new best after which the search stops.
     */
    private int nonImprovementLimit;
    /**
     * Neighbours drawn from the current state in each generation.
     */
    private int pocetProhledavanychSousedu;

    public HillClimbingSearch() {
        // An Integer.MAX_VALUE generation cap leaves the 150-generation stall limit and the goal
        // test to end the run, with 1000 neighbours sampled per generation.
        this(Integer.MAX_VALUE, 150, 1000);
    }

    public HillClimbingSearch(int maxGenerationLimit, int nonImprovementLimit, int pocetProhledavanychSousedu) {
        this.maxGenerationLimit = maxGenerationLimit;
        this.nonImprovementLimit = nonImprovementLimit;
        this.pocetProhledavanychSousedu = pocetProhledavanychSousedu;
    }

    @Override
    public Chromozome<T> solve(EAProblem<T> problem) {
        final EAFitnessFunction<T> fitnessFunction = problem.getFitnessFunction();
        final EASuccessorFunction<T> successorFunction = problem.getSuccessorFunction();
        int nonImprovementIndex = 0;
        T[] genes = problem.getRandomNewGenes();
        T[] theBestGenes = null;
        T[] theBestOwned = genes;
        double theBestOwnedFitness = fitnessFunction.getFitness(theBestOwned);
        int theBestOwnedGeneration = 0;

        logPrvni(genes, fitnessFunction.getFitness(genes), 0); // logování vygenerovaného chromozomu

        int generation = 1;
        for (; generation <= maxGenerationLimit; generation++) {
            logNextGeneration();
            double theBestTempFitness = Double.NEGATIVE_INFINITY;
            for (int i = 0; i < pocetProhledavanychSousedu; i++) {
                // The successor function keeps its own state, so it is reset to the current genes
                // before each draw; every neighbour in a generation therefore comes from the same
                // state.
                successorFunction.setStav(genes);
                T[] tempGenes = successorFunction.getRandomSuccesor();
                double fitness = fitnessFunction.getFitness(tempGenes);
                logSoused(tempGenes, fitness, generation, nonImprovementIndex, theBestOwned, theBestOwnedFitness, theBestOwnedGeneration); // nalogování sledovaného souseda
                // Strict comparison keeps the first of equally fit neighbours. At least one
                // neighbour per generation is needed, otherwise theBestGenes would still be null.
                if (fitness > theBestTempFitness) { // aktuálně nejlepší
                    theBestGenes = tempGenes;
                    theBestTempFitness = fitness;
                }
            }
            logNejSoused(theBestGenes, theBestTempFitness, generation, nonImprovementIndex, theBestOwned, theBestOwnedFitness, theBestOwnedGeneration); // nalogování nejlepšího souseda generace


            // The walk always moves to the best sampled neighbour, so it can step downhill while
            // theBestOwned keeps the best state found.
            genes = theBestGenes;
            if (theBestTempFitness > theBestOwnedFitness) { // při vylepšení aktualizuje atributy nejlepšího
                theBestOwned = theBestGenes;
                theBestOwnedFitness = theBestTempFitness;
                theBestOwnedGeneration = generation;
                nonImprovementIndex = 0;
                if (problem.isGoalState(theBestOwned)) { // kontroluje cíl algoritmu
                    Chromozome<T> vysledek = new Chromozome<T>(theBestOwned, theBestOwnedFitness, theBestOwnedGeneration);
                    logSolution(vysledek, generation);
                    return vysledek;
                }
            } else {
                // The counter is checked before it is incremented, so with a limit of 150 the
                // search stops on the 151st consecutive generation without improvement.
                if (nonImprovementIndex >= nonImprovementLimit) { // při průběhu několika kol bez vylepšení algoritmus ukončí
                    Chromozome<T> vysledek = new Chromozome<T>(theBestOwned, theBestOwnedFitness, theBestOwnedGeneration);
                    logSolution(vysledek, generation);
                    return vysledek;
                }
                nonImprovementIndex++;
            }
        }
        // Reached only when the generation limit runs out; the result is the best state seen, with
        // the generation in which it was found.
        Chromozome<T> vysledek = new Chromozome<T>(theBestOwned, theBestOwnedFitness, theBestOwnedGeneration);
        logSolution(vysledek, maxGenerationLimit);
        return vysledek;
    }

    void logPrvni(T[] genes, double fitness, int generace) {
    }

    void logSoused(T[] tempGenes, double fitness, int generace, int nonImprovementIndex, T[] theBestOwned, double theBestOwnedFitness, int theBestOwnedGeneration) {
    }

    void logNejSoused(T[] theBestGenes, double theBestTempFitness, int generace, int nonImprovementIndex, T[] theBestOwned, double theBestOwnedFitness, int theBestOwnedGeneration) {
    }

    void logSolution(Chromozome<T> vysledek, int generace) {
    }

    void logNextGeneration() {
    }

    public int getMaxGenerationLimit() {
        return maxGenerationLimit;
    }

    public void setMaxGenerationLimit(int maxGenerationLimit) {
        this.maxGenerationLimit = maxGenerationLimit;
    }

    public String toString() {
        return "HillClimbing";
    }

}
