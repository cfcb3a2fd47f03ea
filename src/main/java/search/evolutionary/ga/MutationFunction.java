package search.evolutionary.ga;

import search.framework.Chromozome;

/**
 * @param <T> datovy typ genu (promene), které mohou byt mutovany
 */
public interface MutationFunction<T> {

	/**
	 * Zmutuje data prijateho potomka.
	 */
	public void mutate(Chromozome<T> son);
}
