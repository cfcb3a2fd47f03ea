/*
 * One-point crossover: the child copies genes before a random cut from the first parent and the
 * rest from the second.
 */
package problem.evolutionary.nqueens;

import java.util.Random;

import search.evolutionary.ga.CrossoverFunction;
import search.framework.Chromozome;

public class NQueensCrossOver implements CrossoverFunction<Integer> {

	private static final Random r = new Random();

	@Override
	public Chromozome<Integer> cross(Chromozome<Integer> a, Chromozome<Integer> b) {
		Integer[] ga = a.getGenes();
		Integer[] gb = b.getGenes();
		
		// The cut lies in 0..length-1, so at least one gene always comes from b; with length 8 and
		// cut 3, indices 0-2 come from a and 3-7 from b.
		int zarez = r.nextInt(ga.length);
		Integer[] dite = new Integer[ga.length];
		
		System.arraycopy(ga, 0, dite, 0, zarez);
		System.arraycopy(gb, zarez, dite, zarez, gb.length - zarez);
		
		return new Chromozome<>(dite);
	}

}
