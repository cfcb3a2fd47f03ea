package search.evolutionary.ga.crossoverfunctions;

import java.lang.reflect.Array;
import java.util.HashSet;
import java.util.Random;

import search.evolutionary.ga.CrossoverFunction;
import search.framework.Chromozome;

/**
 * 
 * Operatoru krizeni propiraci geny i z druheho rodice. Jeden rodic je
 * pouzit v danem intervalu. Druhy rodic doplnuje o geny, ktere v danem intervalu nejsou,
 * nesene prvky od druheho rodice je u ikazatelu mimo interval je smazat u rodice v intervalu a pouzit v potomku.
 */
public class PartiallyMatchedCrossover<T> implements CrossoverFunction<T> {

	private final Random random;

	public PartiallyMatchedCrossover() {
		this.random = new Random();
	}

	public PartiallyMatchedCrossover(Random random) {
		this.random = random;
	}

	@Override
	public Chromozome<T> cross(Chromozome<T> firstParent,
			Chromozome<T> secondParent) {
		T[] firstGenes = firstParent.getGenes();
		T[] secondGenes = secondParent.getGenes();
		// genovy index krizeni
		int crossIndex1 = random.nextInt(firstGenes.length + 1);
		int crossIndex2 = random.nextInt(firstGenes.length + 1);
		T[] newGenes = crossGenes(firstGenes, secondGenes, crossIndex1,
				crossIndex2);
		return new Chromozome<T>(newGenes);
	}

	/**
	 * Provadi krizeni od indexu1 vcetne do indexu2 nevcetne. Nize uvedené pravidlo platí pro pozute mezeru.
	 * 
	 * @param firstGenes
	 *            prvni z rodicu (geny)
	 * @param secondGenes
	 *            druhy rodic (geny)
	 * @param index1
	 *            index krizeni.
	 * @param index2
	 *            index krizeni.
	 * @return potomek dvou zadanych rodicu
	 * 
	 */
	protected T[] crossGenes(T[] firstGenes, T[] secondGenes, int index1, int index2) {
		int minIndex = Math.min(index1, index2);
		int maxIndex = Math.max(index1, index2);

		@SuppressWarnings("unchecked")
		T[] child = (T[]) Array.newInstance(firstGenes.getClass().getComponentType(), firstGenes.length);
		System.arraycopy(firstGenes, 0, child, 0, firstGenes.length);
		HashSet<T> child1Copy = new HashSet<T>();
		for (int i = minIndex; i < maxIndex; i++) {
			child[i] = secondGenes[i];
			// The set holds every gene already placed, so a later failed add marks a duplicate.
			child1Copy.add(secondGenes[i]);
		}
		// potaci prvky krome sudelene asti oddelene
		for (int i = 0; i < minIndex; i++) {
			boolean repeat = !child1Copy.add(child[i]);
			if (repeat) {
				// A duplicate outside the interval is replaced by a first-parent gene from the
				// interval that the child does not yet hold; when the genes form a permutation of
				// the same values such a gene exists.
				T newGene = getNotContainedGene(firstGenes, child1Copy, minIndex, maxIndex);
				child[i] = newGene;
				child1Copy.add(newGene);
			}
		}
		for (int i = maxIndex; i < child.length; i++) {
			boolean repeat = !child1Copy.add(child[i]);
			if (repeat) {
				T newGene = getNotContainedGene(firstGenes, child1Copy, minIndex, maxIndex);
				// Only this second loop checks for null; the first loop would write null into the
				// child if no gene were found.
				if (newGene != null) {
					child[i] = newGene;
					child1Copy.add(newGene);
				}
			}
		}     
		return child;
	}

	/**
	 * Najde a vrati prvni prvek z @param1, ktery neni obsazeny v @param2, v indexech mezi @param3
	 * a @param4
	 * 
	 * @param genes
	 * @param limit
	 * @param start
	 * @return prvni nalezeny prvek nebo null: S takovym vstupnimi parametry by nemelo dojit
	 */
	private T getNotContainedGene(T[] genes, HashSet<T> containedGenes, int start, int limit) {
		for (int i = start; i < limit; i++) {
			if (!containedGenes.contains(genes[i])) {
				return genes[i];
			}
		}
		return null;
	}

}
