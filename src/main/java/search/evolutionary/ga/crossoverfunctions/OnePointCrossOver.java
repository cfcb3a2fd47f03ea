package search.evolutionary.ga.crossoverfunctions;

import java.lang.reflect.Array;
import java.util.Random;

import search.evolutionary.ga.CrossoverFunction;
import search.framework.Chromozome;

/**
 * Provadi krizeni genu v jednom bode.
 * 
 */
public class OnePointCrossOver<T> implements CrossoverFunction<T> {

	private final Random random;

	public OnePointCrossOver() {
		random = new Random();
	}

	public OnePointCrossOver(Random random) {
		this.random = random;
	}

	@Override
	public Chromozome<T> cross(Chromozome<T> firstParent, Chromozome<T> secondParent) {
		int length = firstParent.size();
		// Cut point is in 1..length-1, so the child always takes at least one gene from each
		// parent; parents shorter than 2 make nextInt throw. Example: length 5 gives a cut of 1 to
		// 4.
		int crossIndex = 1 + random.nextInt(length - 1);
		T[] newGenes = crossGenes(firstParent.getGenes(), secondParent.getGenes(), crossIndex);
		return new Chromozome<T>(newGenes);
	}

	/**
	 * Provadi krizeni jednoho bodu, kdy je vracen. Krizeno je od indexu zadaneho, 
	 * vcetne. @param1 je v bode krize pouzivan jen prvky, zbytek @param2 prvky pouzity u druheho.
	 * 
	 * @param firstGenes
	 *            prvni z rodicu (geny)
	 * @param secondGenes
	 *            druhy rodic (geny)
	 * @param crossIndex
	 *            index krizeni.
	 * @return potomek dvou zadanych rodicu
	 */
	@SuppressWarnings("unchecked")
	private T[] crossGenes(T[] firstGenes, T[] secondGenes, int crossIndex) {
		if ((crossIndex < 0) || (crossIndex > firstGenes.length)) {
			throw new IllegalArgumentException("Index krizeni v nepripustnych mezich.");
		}
		// The array is created with the parent's runtime component type so the unchecked cast to
		// T[] holds.
		T[] child = (T[]) Array.newInstance(firstGenes.getClass().getComponentType(), firstGenes.length);
		for (int i = 0; i < child.length; i++) {
			// Genes before crossIndex come from the first parent, the rest from the second; a cut
			// of 2 on length 5 gives first[0..1] plus second[2..4].
			if (i < crossIndex) {
				child[i] = firstGenes[i];
			} else {
				child[i] = secondGenes[i];
			}

		}
		return child;
	}

}
