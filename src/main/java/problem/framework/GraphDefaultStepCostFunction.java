/*
 * Gives every step a cost of 1 whatever the node, state or operator, so path cost counts steps.
 */
package problem.framework;

public class GraphDefaultStepCostFunction<T> implements GraphStepCostFunction<T> {

	public int calculateStepCost(GraphNode node, T state, String operator) {
		return 1;
	}

}
