/*
 * Places size×size cities on a unit grid and holds the optional start and end cities. It
 * precomputes every pairwise Euclidean distance, which the other classes use to sum tour lengths
 * and compare them against a bound of one unit per step. City i sits at row i/size and column
 * i%size.
 */
package problem.evolutionary.salesman;

public class SalesmanInfo {

	private final int size;
	private final int pocetMest;

	private final Integer pocatecniMesto;
	private final Integer koncoveMesto;

	private final double[][] vzdalenosti;

	public SalesmanInfo(int size, Integer pocatecniMesto, Integer koncoveMesto) {
		this.size = size;
		// The number of cities is the square of the grid edge; size 3 gives 9 cities.
		this.pocetMest = size * size;
		this.pocatecniMesto = pocatecniMesto;
		this.koncoveMesto = koncoveMesto;

		this.vzdalenosti = new double[pocetMest][pocetMest];
		for (int i = 0; i < vzdalenosti.length; i++) {
			for (int j = 0; j < vzdalenosti[i].length; j++) {
				// getVzdalenost needs size, so size must be assigned above before the matrix is
				// filled.
				vzdalenosti[i][j] = getVzdalenost(i, j);
			}
		}
	}
	
	public Integer getKoncoveMesto() {
		return koncoveMesto;
	}

	public Integer getPocatecniMesto() {
		return pocatecniMesto;
	}

	public int getPocetMest() {
		return pocetMest;
	}
	
	public int getSize() {
		return size;
	}

	public double getVzdalenost(int mestoA, int mestoB) {
		// Example with size 3: cities 1 (0,1) and 5 (1,2) differ by 1 and 1, giving sqrt(2).
		int x = (mestoA / size) - (mestoB / size);
		int y = (mestoA % size) - (mestoB % size);

		return Math.sqrt((x * x) + (y * y));
	}
	
	
	/**
	 * Sums the precomputed distances between consecutive genes, so a one-city tour has length 0.
	 * Null or empty input throws IllegalArgumentException.
	 */
	public double getCelkovaVzdalenost(Integer[] cesta) {
		if (cesta == null || cesta.length == 0) {
			throw new IllegalArgumentException();
		}

		double celkem = 0;

		for (int i = 1; i < cesta.length; i++) {
			Integer mestoA = cesta[i-1];
			Integer mestoB = cesta[i];
			celkem += vzdalenosti[mestoA][mestoB];
		}
		return celkem;
	}


	public double getMinimalniVzdalenost() {
		// Neighbouring grid cities are 1 apart, so each step costs at least one unit. An open path
		// of n cities takes n-1 steps; a round trip takes n, because the start city is repeated.
		int pocet = getPocetMest() - 1;
		if (pocatecniMesto != null && pocatecniMesto.equals(koncoveMesto)) {
			pocet += 1;
		}
		return pocet;
	}
	
	public double getDelsiOProcent(Integer[] cesta) {
		double minimum = getMinimalniVzdalenost();
		double aktualni = getCelkovaVzdalenost(cesta);
		
		// Gives the percentage above the bound; a length of 10 against a bound of 8 gives 25.
		return (((aktualni / minimum) -1) * 100);
	}

	@Override
	public String toString() {
		return "Salesman Info - m\u011bst = " + pocetMest + " - hrana \u010dtverce = " + size + " - pole p\u0159edpo\u010d\u00edtan\u00fdch vzd\u00e1lenost\u00ed = " + vzdalenosti.length + "x" + vzdalenosti[0].length + ".";
	}
}
