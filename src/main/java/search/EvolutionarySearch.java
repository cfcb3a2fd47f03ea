package search;

import problem.framework.EAProblem;

import search.framework.Chromozome;

/**
 * Basic interface for evolutionary search engines.
 */
public interface EvolutionarySearch<T> {

    /**
     * Solves the given problem and returns the resulting chromozome.
     */
    Chromozome<T> solve(EAProblem<T> problem);

    /**
     * Sets generation limit for the search.
     * 
     * @param generationLimit
     *            number of generations
     */
    void setMaxGenerationLimit(int generationLimit);

    /**
     * Gets generation limit for the search.
     * 
     * @return number of generations
     */
    int getMaxGenerationLimit();

}
