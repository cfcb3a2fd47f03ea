/*
 * Builds a random starting tour that visits every city once. It shuffles the indices 0..n-1, swaps
 * the required start city to the front and swaps the required end city to the back. When the start
 * and end cities are the same, it appends that city instead, giving n+1 genes for a round trip.
 */
package problem.evolutionary.salesman;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import problem.framework.EAGenesGenerator;

public class SalesmanGenesGenerator implements EAGenesGenerator<Integer> {

	private final SalesmanInfo si;
	
	public SalesmanGenesGenerator(SalesmanInfo si) {
		this.si = si;
	}
	
	@Override
	public Integer[] getRandomNewGenes() {
		Integer[] cesta = new Integer[si.getPocetMest()];
		
		for (int i = 0; i < cesta.length; i++) {
			cesta[i] = i;
		}
		List<Integer> listCesta = Arrays.asList(cesta);
		Collections.shuffle(listCesta);
		
		
		// The list holds no nulls, so a null start or end city gives -1 and leaves the order
		// unchanged.
		int index = listCesta.indexOf(si.getPocatecniMesto());
		if (index != -1) {
			Collections.swap(listCesta, 0, index);
		}
		
		index = listCesta.indexOf(si.getKoncoveMesto());
		if (index != -1) {
			
			// okruzni cesta - koncove mesto se pripoji na konec jako dalsi gen
			if (si.getKoncoveMesto() != null && si.getKoncoveMesto().equals(si.getPocatecniMesto())) {
				// Arrays.asList is fixed-size and backed by cesta, so it must be copied before add
				// can grow it.
				listCesta = new ArrayList<Integer>(listCesta);
				listCesta.add(si.getKoncoveMesto());
			} else {
				Collections.swap(listCesta, listCesta.size() - 1, index);
			}
		}

		// When the list grew to n+1, toArray cannot fit it in cesta and returns a new array
		// instead.
		return listCesta.toArray(cesta);
	}
}
