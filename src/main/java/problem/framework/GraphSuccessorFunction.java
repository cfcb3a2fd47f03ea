package problem.framework;

import java.util.List;

/**
 * Lists the states reachable in one step, each with its operator.
 */
public interface GraphSuccessorFunction<T> {
	/**
	 * Metoda generuje nasledniky zadaneho stavu.
	 *
	 * @return následníci
	 */
	public List<GraphSuccessor<T>> getSuccessors(T state);	
}
