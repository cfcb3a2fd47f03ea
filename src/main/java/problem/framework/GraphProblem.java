package problem.framework;

/**
 * Describes a state-space problem for graph search.
 */
public interface GraphProblem<T> {

	/** definuje pocatecni pozici problemu */
	public T getInitialState();

	/** definuje udaj zda je zadana pozice reseni problemu */
	public boolean isGoalState(T stav);

	/** vraci funkci ktera definuje cenu aplikace operatoru */
	public GraphStepCostFunction<T> getStepCostFunction();

	/** vraci funkci co da nasledniky */
	public GraphSuccessorFunction<T> getSuccessorFunction();

	/** vraci heuristickou funkci */
	public GraphHeuristicFunction<T> getHeuristicFunction();
	
	/** vraci ridici atribut */
	public String getInfo();	
}
