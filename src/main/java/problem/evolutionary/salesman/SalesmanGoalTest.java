/*
 * Accepts a tour whose length is within 1e-6 of the lower bound from
 * SalesmanInfo.getMinimalniVzdalenost; the difference is one-sided, so any shorter length also
 * counts.
 */
package problem.evolutionary.salesman;

import problem.framework.EAGoalTestFunction;

public class SalesmanGoalTest implements EAGoalTestFunction<Integer> {

	private final SalesmanInfo si;
	
	public SalesmanGoalTest(SalesmanInfo si) {
		this.si = si;
	}

	@Override
	public boolean isGoalState(Integer[] state) {
		double celkovaDelka = si.getCelkovaVzdalenost(state);
		double minimalniDelka = si.getMinimalniVzdalenost();
		
		return (celkovaDelka - minimalniDelka) < 0.000001;
	}
}
