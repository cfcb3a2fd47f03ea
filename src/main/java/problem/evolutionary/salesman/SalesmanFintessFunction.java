/*
 * Scores a tour as the reciprocal of its length, so shorter tours score higher. Each endpoint that
 * misses the required start or end city multiplies the length by PENALIZACE first; for example,
 * length 10 with a wrong start gives 1/40 = 0.025.
 */
package problem.evolutionary.salesman;

import problem.framework.EAFitnessFunction;

public class SalesmanFintessFunction implements EAFitnessFunction<Integer> {

	private final static int PENALIZACE = 4;
	
	private final SalesmanInfo si;
	
	public SalesmanFintessFunction(SalesmanInfo si) {
		this.si = si;
	}
	
	@Override
	public double getFitness(Integer[] stav) {
		double celkovaVzdalenost = si.getCelkovaVzdalenost(stav);
		
		// A null start or end city means that end is unconstrained, and no penalty applies. Two
		// misses compound to sixteen times the length.
		if (si.getPocatecniMesto() != null && !si.getPocatecniMesto().equals(stav[0])) {
			celkovaVzdalenost *= PENALIZACE;
		}
		if (si.getKoncoveMesto() != null && !si.getKoncoveMesto().equals(stav[stav.length - 1])) {
			celkovaVzdalenost *= PENALIZACE;
		}
		
		return 1 / celkovaVzdalenost;
	}
}
