package search.evolutionary.ga.mutationfunctions;

import java.util.Random;

import search.evolutionary.ga.MutationFunction;
import search.framework.Chromozome;

/**
 * Prohodi dva nahodne vybrane geny, takze permutace zustane permutaci.
 *
 * @param <T> datovy typ genu
 */
public class MutationOrderChanging<T> implements MutationFunction<T> {

	private final Random random = new Random();

	@Override
	public void mutate(Chromozome<T> son) {
		// Swaps in place in the chromosome's own array. Needs at least two genes.
		T[] genes = son.getGenes();
		int i = random.nextInt(genes.length);
		// druhy index je ruzny od prvniho
		int j = (i + 1 + random.nextInt(genes.length - 1)) % genes.length;
		// With 5 genes and i = 3, j is one of 4, 0, 1, 2.
		T pom = genes[i];
		genes[i] = genes[j];
		genes[j] = pom;
	}
}
