/*
 * Builds plain, non-logging genetic, hill-climbing, simulated annealing and tabu searches typed by
 * T. It holds no state: every call creates a new search, no-argument methods rely on each class's
 * no-argument defaults, and the other methods forward their arguments in the order received.
 */
package search;

import search.evolutionary.GA;
import search.evolutionary.HillClimbingSearch;
import search.evolutionary.SimulatedAnnealingSearch;
import search.evolutionary.TabuSearch;

/**
 * Method names and parameter lists match the logging factory, so switching between the two changes
 * only the returned types.
 */
public class EvolutionarySolverFactory<T> {

  // GENETIC ALGORITHM
  // ======================================================================================================

  public GA<T> newGeneticAlgorithm() {
    return new GA<T>();
  }

  /**
   * Arguments reach the GA constructor unchanged, so probabilities, population size and elite
   * count are checked, if at all, by GA.
   */
  public GA<T> newGeneticAlgorithm(int maxGenerationLimit,
                                   float crossoverProbability,
                                   float mutationProbability,
                                   int populationSize,
                                   int elitismCount,
                                   boolean noahArk) {

    return new GA<T>(maxGenerationLimit, crossoverProbability, mutationProbability,
        populationSize, elitismCount, noahArk);
  }

  // HILL CLIMBING
  // ------------------------------------------------------------------------------------------------------

  public HillClimbingSearch<T> newHillClimbingSearch() {
    return new HillClimbingSearch<T>();
  }

  /**
   * The third argument, pocetProhledavanychSousedu, follows the generation and non-improvement
   * limits into the constructor unchanged.
   */
  public HillClimbingSearch<T> newHillClimbingSearch(int maxGenerationLimit,
                                                            int nonImprovementLimit,
                                                            int pocetProhledavanychSousedu) {
    return new HillClimbingSearch<T>(maxGenerationLimit, nonImprovementLimit, pocetProhledavanychSousedu);
  }

  // SIMULATED ANNEALING
  // ------------------------------------------------------------------------------------------------------

  public SimulatedAnnealingSearch<T> newSimulatedAnnealingSearch() {
    return new SimulatedAnnealingSearch<T>();
  }

  public SimulatedAnnealingSearch<T> newSimulatedAnnealingSearch(double startTemperature,
                                                                        double coolingRate,
                                                                        double finalTemperature,
                                                                        int annealingIterations) {
    return new SimulatedAnnealingSearch<T>(startTemperature, coolingRate, finalTemperature,
        annealingIterations);
  }

  // TABU
  // ------------------------------------------------------------------------------------------------------

  public TabuSearch<T> newTabuSearch() {
    return new TabuSearch<T>();
  }

  /**
   * Tabu list size comes before the generation limit here, as in the TabuSearch constructor.
   */
  public TabuSearch<T> newTabuSearch(int maxTabuListSize, int maxGenerationLimit) {
    return new TabuSearch<T>(maxTabuListSize, maxGenerationLimit);
  }

}
