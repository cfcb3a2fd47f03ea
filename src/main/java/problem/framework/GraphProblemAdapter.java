/*
 * Implements GraphProblem by storing the parts passed to one of four constructors and returning
 * them. Each constructor goes through the three-argument one, which installs a step cost of 1 and
 * no heuristic. The longer constructors then replace one or both of these. isGoalState delegates
 * to the stored goal test, and info stays null until setInfo is called.
 */
package problem.framework;

public class GraphProblemAdapter<T> implements GraphProblem<T> {

	private T initialState;	
	private GraphSuccessorFunction<T> successorFunction;
	private GraphGoalTestFunction<T> goalTest;
	private GraphStepCostFunction<T> stepCostFunction;
	private GraphHeuristicFunction<T> heuristicFunction;
	private String info = null;

	public GraphProblemAdapter(T initialState, GraphSuccessorFunction<T> successorFunction,
				   GraphGoalTestFunction<T> goalTest) {

		this.initialState = initialState;
		this.successorFunction = successorFunction;
		this.goalTest = goalTest;
		// Default cost: each step costs 1.
		stepCostFunction = new GraphDefaultStepCostFunction<T>();
		// getHeuristicFunction returns null unless a heuristic constructor was used, so callers
		// must handle that.
		heuristicFunction = null;
	}

	public GraphProblemAdapter(T initialState, GraphSuccessorFunction<T> successorFunction,
				   GraphGoalTestFunction<T> goalTest, GraphStepCostFunction<T> stepCostFunction) {

		this(initialState, successorFunction, goalTest);		
		// Replaces the default step cost installed by the chained constructor.
		this.stepCostFunction = stepCostFunction;
	}

	public GraphProblemAdapter(T initialState, GraphSuccessorFunction<T> successorFunction,
				   GraphGoalTestFunction<T> goalTest, GraphHeuristicFunction<T> heuristicFunction) {

		this(initialState, successorFunction, goalTest);		
		this.heuristicFunction = heuristicFunction;
	}

	public GraphProblemAdapter(T initialState, GraphSuccessorFunction<T> successorFunction,
				   GraphGoalTestFunction<T> goalTest, GraphStepCostFunction<T> stepCostFunction,
				   GraphHeuristicFunction<T> heuristicFunction) {

		this(initialState, successorFunction, goalTest, stepCostFunction);		
		this.heuristicFunction = heuristicFunction;
	}
	
	public T getInitialState() {
		return initialState;
	}

	public boolean isGoalState(T state) {
		// The goal test is not checked for null, so it must be supplied at construction.
		return goalTest.isGoalState(state);
	}

	public GraphStepCostFunction<T> getStepCostFunction() {
		return stepCostFunction;
	}

	public GraphSuccessorFunction<T> getSuccessorFunction() {
		return successorFunction;
	}	

	public GraphHeuristicFunction<T> getHeuristicFunction() {
		return heuristicFunction;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

}
