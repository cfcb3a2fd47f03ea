package problem.evolutionary.nqueens;

import java.util.Random;

import problem.framework.EAGenesGenerator;

/**
 * Generuje náhodné šachovnice zadané velikosti. Šachovnice jsou uloženy v
 * genetickém kódu: gen na pozici i udává řádek královny v i. sloupci.
 */
public class NQueensGenesGenerator implements EAGenesGenerator<Integer> {
	/**
	 * Each gene is drawn on its own in 0..queens-1, so rows may repeat.
	 */
	private final Random r = new Random();

	private int queens;

	public NQueensGenesGenerator(int queens) {
		this.queens = queens;
	}

	@Override
	public Integer[] getRandomNewGenes() {
		Integer[] genes = new Integer[queens];
		for (int i = 0; i < genes.length; i++) {
			genes[i] = r.nextInt(queens);
		}
		return genes;
	}

}
