/*
 * Searches for a high-fitness gene array by tabu search: from a random start it repeatedly moves
 * to the fittest neighbour that the successor function yields, and a TabuList of recent changes
 * keeps it from undoing recent moves. Changes are recorded as the positions and old values where
 * two states differ. The search ends on a goal state, when no admissible neighbour is left, or
 * after maxGenerationLimit generations with no better solution. Empty package-private log hooks
 * are called at fixed points so a subclass can record progress without changing the loop.
 */
package search.evolutionary;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import problem.framework.EAFitnessFunction;
import problem.framework.EAProblem;
import problem.framework.EASuccessorFunction;

import search.EvolutionarySearch;
import search.evolutionary.tabu.Modification;
import search.evolutionary.tabu.TabuList;
import search.framework.Chromozome;

public class TabuSearch<T> implements EvolutionarySearch<T> {
	/**
	 * Counts generations since the last improvement of the best chromozome, not the total number
	 * of generations.
	 */
	private int maxGenerationLimit;


	private int tabuListSize;

	/**
	 * Vytvori standardne nastaveny algoritmus umoznujici cyklit pri vyhledavani nejlepsiho resen
	 * 
	 */
	public TabuSearch() {
		this.maxGenerationLimit = 1000;
		this.tabuListSize = 5;
	}
	
	/**
	 * Vytvori tabu search pripraveny k vyhledani nejlepsiho reseni problemu.
	 *
	 * @param tabuListSize     velikost tabulistu zamezujiciho cyklickemy prohledavani
	 * @param maxGenerationLimit max pocet neuspesnych pokusu o nalezeni reseni
	 */
	public TabuSearch(int tabuListSize, int maxGenerationLimit) {
		this.tabuListSize = tabuListSize;
		this.maxGenerationLimit = maxGenerationLimit;
	}

	@Override
	public Chromozome<T> solve(EAProblem<T> problem) {
		EAFitnessFunction<T> fitnessFunction = problem.getFitnessFunction();
		EASuccessorFunction<T> successorFunction = problem.getSuccessorFunction();
		TabuList tabuList = new TabuList(tabuListSize);
		int generation = 0;
		T[] actual = problem.getRandomNewGenes();
		double actualFitness = fitnessFunction.getFitness(actual);
		Chromozome<T> bestChromozome = new Chromozome<>(actual, actualFitness, generation);
		logPrvni(actual, actualFitness, generation, tabuList);
		// With a limit of 1000 and the last improvement at generation 20, generation 1020 is the
		// last one processed.
		while (((generation - bestChromozome.getGeneration()) < maxGenerationLimit)) {
			logNextGeneration();
			generation++;
			T[] bestNeighbour = null;
			double bestFitness = Double.NEGATIVE_INFINITY;
			Collection<Modification> bestNeighbourModifications = null;
			// The successor function keeps the current state, so it must be set before neighbours
			// are iterated.
			successorFunction.setStav(actual);
			for (T[] neighbour : successorFunction) {
				// A neighbour equal to the current state would give an empty change set and would
				// not move the search.
				if (Arrays.deepEquals(neighbour,actual)) {
					continue;
				}
				double neighbourFitness = fitnessFunction.getFitness(neighbour);				
				logSousedNalezen(neighbour, neighbourFitness, generation, bestChromozome);
				if (neighbourFitness > bestFitness) {
					// A tabu neighbour is accepted only by the aspiration branch, when it beats
					// the best chromozome found so far.
					if (!tabuList.contains(getAllZmeny(neighbour, actual))) {
						bestNeighbour = neighbour;
						bestFitness = neighbourFitness;

					} else if (neighbourFitness > bestChromozome.getFitness()) {
						// aspiration criteria
						bestNeighbour = neighbour;
						bestFitness = neighbourFitness;
					}
				}
			}
			// Reached when there were no neighbours, every neighbour equalled the current state,
			// or every better one was tabu and did not beat the best; the best so far is returned.
			if (bestNeighbour == null) {
				//prilis zkratim mnozinu prohledanych stavu.
				logError("Nebyl nalezen žádný vyhovující soused. Pravděpodobně je příliž velký tabulist.");
				System.err.println("Byl nastaven moc velky tabulist");
				break;

			} else {
				// nastredim tabu list, pouziti modifikece k zamezeni rotace
				tabuList.add(getAllZmeny(actual, bestNeighbour));
				actual = bestNeighbour;
				actualFitness = bestFitness;
				logNovyAktualni(actual, actualFitness, generation, tabuList, bestChromozome);
				// Only a strict improvement replaces the best, and the goal test runs only then.
				if (actualFitness > bestChromozome.getFitness()) {
					bestChromozome = new Chromozome<>(actual, actualFitness, generation);
					if (problem.isGoalState(actual)) {
						logSolution(bestChromozome, generation, tabuList);
						return bestChromozome;
					}
				}

			}

		}
		logSolution(bestChromozome, generation, tabuList);
		return bestChromozome;
	}

	/**
	 * Records the index and the first array's value at each differing position: [A,B,C] against
	 * [A,X,C] gives one Modification at index 1 with value B.
	 */
	private Collection<Modification> getAllZmeny(T[] prvni, T[] druhe) {
		Collection<Modification> zmeny = new ArrayList<Modification>();
		for (int i = 0; i < druhe.length; i++) {
			if (!prvni[i].equals(druhe[i])) {
				zmeny.add(new Modification(i,prvni[i]));
			}
		}
		return zmeny;
	}

	void logPrvni(T[] actual, double actualFitness, int generation, TabuList tabuList) {
	}
	void logNovyAktualni(T[] actual, double actualFitness, int generation, TabuList tabuList, Chromozome<T> bestChromozome) {
	}
	void logError(String msg) {
	}
	void logSousedNalezen(T[] neighbour, double neighbourFitness, 
							int generation, Chromozome<T> bestChromozome) {
	}

	public int getNonImpovingDepthLimit() {
		return maxGenerationLimit;
	}

	/**
	 * Writes the same field as setMaxGenerationLimit.
	 */
	public void setNonImpovingDepthLimit(int nonImpovingDepthLimit) {
		this.maxGenerationLimit = nonImpovingDepthLimit;
	}

	public int getMaxGenerationLimit() {
		return maxGenerationLimit;
	}

	public void setMaxGenerationLimit(int maxGenerationLimit) {
		this.maxGenerationLimit = maxGenerationLimit;
	}

	public int getTabuListSize() {
		return tabuListSize;
	}

	public void setTabuListSize(int tabuListSize) {
		this.tabuListSize = tabuListSize;
	}


	void logSolution(Chromozome<T> bestChromosome, int generation, TabuList tabuList) {
	}

	void logNextGeneration() {
	}

	@Override
	public String toString(){
		return "Tabu";
	}
}
