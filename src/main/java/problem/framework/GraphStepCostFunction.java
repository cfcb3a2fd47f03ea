package problem.framework;

/**
 * Cost of moving from node ul to state stav by the named action.
 */
public interface GraphStepCostFunction<T> {
	/**
	 * Metoda ktera vraci cenu akce.
	 *
	 * @param ul puvodni uzel
	 * @param stav novy stav
	 * @param actionName nazev akce ktera meni z puvodniho stavu do noveho
	 * @return vraci hodnotu cena akce
	 */
	public int calculateStepCost(GraphNode ul, T stav, String actionName);
}
