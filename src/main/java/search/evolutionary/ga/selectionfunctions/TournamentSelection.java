package search.evolutionary.ga.selectionfunctions;

import java.util.List;
import java.util.Random;

import search.evolutionary.ga.SelectFunction;
import search.framework.Chromozome;

/**
 * Turnajova selekce: z populace nahodne vybere zadany pocet jedincu a vrati z nich ten s nejvyssi
 * fitness.
 *
 * @param <T> datovy typ genu
 */
public class TournamentSelection<T> implements SelectFunction<T> {

	private final int size;
	private final Random random;
	/**
	 * Kept by reference, not copied. Must be set before getNext and must not be empty.
	 */
	private List<Chromozome<T>> population;

	public TournamentSelection(int size, Random random) {
		this.size = size;
		this.random = random;
	}

	@Override
	public void setPopulation(List<Chromozome<T>> population) {
		this.population = population;
	}

	/**
	 * Draws size individuals with replacement, so one may be drawn twice. A size of 1 or less
	 * gives a single random pick. A tie keeps the earlier draw.
	 */
	@Override
	public Chromozome<T> getNext() {
		Chromozome<T> vitez = population.get(random.nextInt(population.size()));
		for (int i = 1; i < size; i++) {
			Chromozome<T> soupeur = population.get(random.nextInt(population.size()));
			if (soupeur.getFitness() > vitez.getFitness()) vitez = soupeur;
		}
		return vitez;
	}
}
