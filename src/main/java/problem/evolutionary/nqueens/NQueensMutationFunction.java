package problem.evolutionary.nqueens;

import java.util.Random;

import search.evolutionary.ga.MutationFunction;
import search.framework.Chromozome;

public class NQueensMutationFunction implements MutationFunction<Integer> {
	private static final Random r = new Random();

	@Override
	public void mutate(Chromozome<Integer> chromozome) {
		Integer[] genes = chromozome.getGenes();
		// Moves one queen by an offset j in 1..length-1, so it always moves; with 8 queens, row 6
		// plus 5 wraps to row 3.
		int i = r.nextInt(genes.length);
		// A board of one queen makes nextInt(0) throw.
		int j = r.nextInt(genes.length - 1) + 1;
		genes[i] = (genes[i] + j) % genes.length;
	}

}
