/*
 * Builds logging variants of four evolutionary searches, typed by T. The factory keeps no state,
 * so each call returns a new search object; the no-argument methods leave all settings to each
 * search's own no-argument constructor, while the others pass their arguments straight through in
 * the same order.
 */
package search;

import search.evolutionary.GAWithLog;
import search.evolutionary.HillClimbingSearchWithLog;
import search.evolutionary.SimulatedAnnealingSearchWithLog;
import search.evolutionary.TabuSearchWithLog;

public class EvolutionaryLoggingSolverFactory<T> {

  // GENETIC ALGORITHM
  // ======================================================================================================

  public GAWithLog<T> newGeneticAlgorithm() {
    return new GAWithLog<T>();
  }

  /**
   * The generation limit, crossover and mutation probabilities, population size, elite count and
   * noahArk flag reach the GAWithLog constructor unchanged; no range checks happen here.
   */
  public GAWithLog<T> newGeneticAlgorithm(int maxGenerationLimit,
                                          float crossoverProbability,
                                          float mutationProbability,
                                          int populationSize,
                                          int elitismCount,
                                          boolean noahArk) {

    return new GAWithLog<T>(maxGenerationLimit, crossoverProbability, mutationProbability,
        populationSize, elitismCount, noahArk);
  }

  // HILL CLIMBING
  // ------------------------------------------------------------------------------------------------------

  public HillClimbingSearchWithLog<T> newHillClimbingSearch() {
    return new HillClimbingSearchWithLog<T>();
  }

  /**
   * pocetProhledavanychSousedu is passed on with the generation and non-improvement limits without
   * being checked or altered.
   */
  public HillClimbingSearchWithLog<T> newHillClimbingSearch(int maxGenerationLimit,
                                                            int nonImprovementLimit,
                                                            int pocetProhledavanychSousedu) {
    return new HillClimbingSearchWithLog<T>(maxGenerationLimit, nonImprovementLimit, pocetProhledavanychSousedu);
  }

  // SIMULATED ANNEALING
  // ------------------------------------------------------------------------------------------------------

  public SimulatedAnnealingSearchWithLog<T> newSimulatedAnnealingSearch() {
    return new SimulatedAnnealingSearchWithLog<T>();
  }

  /**
   * Temperatures, cooling rate and iteration count go to the annealing search unchanged, so any
   * validation is the search's own.
   */
  public SimulatedAnnealingSearchWithLog<T> newSimulatedAnnealingSearch(double startTemperature,
                                                                        double coolingRate,
                                                                        double finalTemperature,
                                                                        int annealingIterations) {
    return new SimulatedAnnealingSearchWithLog<T>(startTemperature, coolingRate, finalTemperature,
        annealingIterations);
  }

  // TABU
  // ------------------------------------------------------------------------------------------------------

  public TabuSearchWithLog<T> newTabuSearch() {
    return new TabuSearchWithLog<T>();
  }

  /**
   * Tabu list size comes first and generation limit second, matching the TabuSearchWithLog
   * constructor.
   */
  public TabuSearchWithLog<T> newTabuSearch(int maxTabuListSize, int maxGenerationLimit) {
    return new TabuSearchWithLog<T>(maxTabuListSize, maxGenerationLimit);
  }

}
