package problem.framework;

/**
 * Interface pro generovani nasledniku do iteratoru
 * 
 * @param <T>
 */
public interface EASuccessorFunction<T> extends Iterable<T[]> {

	/**
	 * Ma vracet nahodneho nasledovnika nastaveneho stavu
	 */
	public T[] getRandomSuccesor();
	
	/**
	 * Sets the state whose successors are iterated or drawn at random.
	 */
	public void setStav(T[] stav);
}
