package problem.evolutionary.salesman;

import java.util.Arrays;
import java.util.HashSet;

import search.evolutionary.ga.CrossoverFunction;
import search.framework.Chromozome;

public class SalesmanGreedyCrossOver implements CrossoverFunction<Integer> {

	private final SalesmanInfo si;

	public SalesmanGreedyCrossOver(SalesmanInfo si) {
		this.si = si;
	}

	/**
	 * Greedy crossover: keeps A's first gene, then at each position takes whichever parent's city
	 * is unused and nearer to the previous one. With neither unused, it takes any remaining city,
	 * or A's city when none remains, as at the end of a round trip.
	 */
	public Chromozome<Integer> cross(Chromozome<Integer> chromA, Chromozome<Integer> chromB) {
		Integer[] genyA = chromA.getGenes();
		Integer[] genyB = chromB.getGenes();

		Integer[] nove = new Integer[genyA.length];

		// hs holds the cities not yet placed; it is seeded from B, so a city present only in A is
		// never picked.
		HashSet<Integer> hs = new HashSet<Integer>(genyA.length * 2);
		hs.addAll(Arrays.asList(genyB));
		nove[0] = genyA[0];
		hs.remove(genyA[0]);
		
		for (int i = 1; i < nove.length; i++) {
			boolean aExist = hs.contains(genyA[i]);
			boolean bExist = hs.contains(genyB[i]);
			
			if (aExist && bExist) {
				// On equal distances B's city wins.
				if (si.getVzdalenost(nove[i-1], genyA[i]) < si.getVzdalenost(nove[i-1], genyB[i])) {
					nove[i] = genyA[i];
					hs.remove(genyA[i]);
				} else {
					nove[i] = genyB[i];
					hs.remove(genyB[i]);
				}
			} else if (aExist && !bExist) {
				nove[i] = genyA[i];
				hs.remove(genyA[i]);
			} else if (!aExist && bExist) {
				nove[i] = genyB[i];
				hs.remove(genyB[i]);
			} else {
				Integer mesto = hs.isEmpty() ? genyA[i] : hs.iterator().next();
				nove[i] = mesto;
				hs.remove(mesto);
			}
		}
		
		return new Chromozome<Integer>(nove);
	}
}
