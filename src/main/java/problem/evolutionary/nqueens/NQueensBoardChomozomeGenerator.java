/*
 * Produces random permutations of 0..size-1 as genes, so each value appears exactly once.
 */
package problem.evolutionary.nqueens;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import problem.framework.EAGenesGenerator;

public class NQueensBoardChomozomeGenerator implements EAGenesGenerator<Integer> {

	private final int size;

	public NQueensBoardChomozomeGenerator(int size) {
		this.size = size;
	}

	@Override
	public Integer[] getRandomNewGenes() {
		Integer[] genes = new Integer[size];
		for (int i = 0; i < genes.length; i++) {
			genes[i] = i;
		}
		// Arrays.asList is backed by genes, so shuffling reorders the array itself, and toArray
		// refills that same array because it is large enough; size 4 might give [2, 0, 3, 1].
		List<Integer> list = Arrays.asList(genes);
		Collections.shuffle(list);
		return list.toArray(genes);
	}

}
