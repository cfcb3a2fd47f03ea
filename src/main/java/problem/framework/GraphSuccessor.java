/*
 * Pairs a successor state with the operator name that leads to it; the two constructors differ
 * only in argument order.
 */
package problem.framework;

public class GraphSuccessor<T> {
	private String operator;
	private T state;

	public GraphSuccessor(String operator, T state) {
		this.operator = operator;
		this.state = state;
	}

	public GraphSuccessor(T state, String operator) {
		this.operator = operator;
		this.state = state;
	}
	
	public String getOperator() {
		return this.operator;
	}

	public T getState() {
		return this.state;
	}	
}
