package search.framework;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Jeden jedinec evolucniho prohledavani: jeho geny, fitness a generace, ve ktere vznikl.
 * Dva chromozomy jsou si rovny, pokud maji stejne geny.
 *
 * @param <T> Typ genu
 */
public class Chromozome<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Held by reference, and getGenes returns this same array. In-place mutation therefore changes
	 * the chromosome and its hashCode.
	 */
	private final T[] genes;
	private double fitness;
	private int generation;

	public Chromozome(T[] genes) {
		this.genes = genes;
	}

	public Chromozome(T[] genes, double fitness, int generation) {
		this(genes);
		this.fitness = fitness;
		this.generation = generation;
	}

	public T[] getGenes() {
		return genes;
	}

	public double getFitness() {
		return fitness;
	}

	public void setFitness(double fitness) {
		this.fitness = fitness;
	}

	public int getGeneration() {
		return generation;
	}

	public void setGeneration(int generation) {
		this.generation = generation;
	}

	/** Pocet genu */
	public int size() {
		return genes.length;
	}

	/** Kopie s vlastnim polem genu, takze zmena kopie nemeni original. */
	@Override
	public Chromozome<T> clone() {
		// The copy is shallow, so the gene objects are shared.
		return new Chromozome<T>(genes.clone(), fitness, generation);
	}

	/**
	 * Only the genes count here; fitness and generation are ignored.
	 */
	@Override
	public boolean equals(Object o) {
		return o instanceof Chromozome && Arrays.equals(genes, ((Chromozome<?>) o).genes);
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(genes);
	}

	@Override
	public String toString() {
		return Arrays.toString(genes) + " fitness: " + fitness;
	}

	/** Komparator, ktery radi chromozomy od nejvyssi fitness. */
	public static <T> Comparator<Chromozome<T>> getReversedComparatorFitness() {
		// Double.compare puts NaN above all values, so a NaN fitness sorts first.
		return (a, b) -> Double.compare(b.getFitness(), a.getFitness());
	}
}
