package search.evolutionary.ga;

import search.framework.Chromozome;

/**
 * @param <T> datovy typ genu, ktere jsou krizeny
 */
public interface CrossoverFunction<T> {

	/**
	 * Krizi zadane rodice a vraci tohoto potomka
	 * 
	 * @param firstParent
	 *            prvni rodic
	 * @param secondParent
	 *            druhy rodic
	 * @return potomek krizeni (nemusi byt sucasti populace)
	 */
	public Chromozome<T> cross(Chromozome<T> firstParent,
			Chromozome<T> secondParent);
}
