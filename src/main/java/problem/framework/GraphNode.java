/*
 * Search-tree node that wraps a state together with the operator that produced it, its accumulated
 * path cost, its depth and a link to its parent. Constructors chain so that a child gets depth
 * parent+1. When a child is built from a GraphProblem, its cost is the parent cost plus the step
 * cost. The static helpers walk the parent links upward: one rebuilds the path from the root, the
 * other checks whether a state occurs on that path.
 */
package problem.framework;

import java.util.LinkedList;
import java.util.List;

public class GraphNode<T> {

    private T state;
    private Object operator;
    /**
     * Accumulated path cost; stays 0 for a node built without a cost.
     */
    private int cenaReseni = 0;
    private int level = 0;
    private GraphNode<T> rodic = null;
    /**
     * Cached hash value, where 0 means not yet computed.
     */
    private int hashCode;

    public GraphNode(T state) {
	super();
	this.state = state;
	this.hashCode = 0;
    }

    public GraphNode(int cenaReseni, T state) {
	this(state);		
	this.cenaReseni = cenaReseni;				
    }

    public GraphNode(GraphNode<T> rodic, int cenaReseni, T state,
	    Object operator) {
	this(cenaReseni, state);
	// rodic must be non-null here; depth grows by one, e.g. a parent at level 2 gives 3.
	this.level = rodic.getLevel() + 1;
	this.rodic = rodic;
	this.operator = operator;		
    }

    /**
     * Konstruktor vytvori novy uzel grafu se zadanym predchudcem a naslednikem,
     * do ktereho se od predchudce dostaneme operatorem naslednika.
     * 
     * @param rodic
     *            predek vytvoreneho uzlu
     * @param succ
     *            naslednik dosazeny z predka
     */
    public GraphNode(GraphNode<T> rodic, int cenaReseni,
	    GraphSuccessor<T> succ) {
	this(rodic, cenaReseni, succ.getState(), succ.getOperator());
    }

    /** konstruktor uzlu s cenou reseni predka zvysenou o cenu kroku */
    public GraphNode(GraphNode<T> rodic,
	    GraphProblem<T> problem, GraphSuccessor<T> succ) {
	// Cost is first set to 0 by the chained constructor and then overwritten: with the default
	// step cost of 1, a parent costing 3 gives 4.
	this(rodic, 0, succ);
	int cenaAkce = problem.getStepCostFunction().calculateStepCost(rodic, succ.getState(), succ.getOperator());
	this.cenaReseni = rodic.getCenaReseni() + cenaAkce;
    }

    public T getState() {
	return state;
    }

    public int getLevel() {
	return level;
    }

    public Object getOperator() {
	return operator;
    }

    public int getCenaReseni() {
	return cenaReseni;
    }

    public GraphNode<T> getRodic() {
	return rodic;
    }

    public boolean isRoot() {
	return rodic == null;
    }
    
    @Override
    public boolean equals(Object obj) {
	if (obj instanceof GraphNode && obj != null) {
	    GraphNode<?> other = (GraphNode<?>) obj;	    
	    if (this == other)
		return true;	    
	    // Fields are compared in turn; parent, state and operator are compared by reference, so
	    // distinct but equal states make the nodes unequal.
	    if (this.getCenaReseni() != other.getCenaReseni())
		return false;
	    if (this.getLevel() != other.getLevel())
		return false;
	    if (this.getRodic() != other.getRodic())
		return false;
	    if (this.getState() != other.getState())
		return false;
	    if (this.getOperator() != other.getOperator())
		return false;
	    return true;
	} else
	    return false;
    }

    @Override
    public int hashCode() {
	// If the computed result is itself 0, it is recomputed on every call, since 0 is the
	// not-cached marker.
	if (this.hashCode == 0) {
	    int result = 17;
	    result = 37 * result + this.cenaReseni;
	    result = 37 * result + this.level;
	    // state must be non-null here, while operator may be null; the parent is left out of the
	    // hash.
	    result = 37 * result + this.state.hashCode();
	    if (this.operator != null)
		result = 37 * result + this.operator.hashCode();
	    this.hashCode = result;
	}
	return this.hashCode;
    }

    @Override
    public String toString() {
	return "akce: " + getOperator() + "\n" + getState().toString();
    }

    /** vazba node i->i-1. Prvni node je korenovy node */
    public static <E> List<GraphNode<E>> getCestaOdKorene(
	    GraphNode<E> node) {
		List<GraphNode<E>> p = new LinkedList<GraphNode<E>>();
		GraphNode<E> curr_node = node;
		while (curr_node != null) {
			// Inserting at the front reverses the upward walk, so for root A, child B and
			// grandchild C the result is [A, B, C].
			p.add(0, curr_node);
		curr_node = curr_node.getRodic();
		}
	return p;
    }

    /**
     * Metoda otestuje zda state lezi na ceste od korene k node (vcetne node).
     */
    public static <E> boolean jePredkem(GraphNode<E> node,
	    E state) {
	GraphNode<E> cn = node;
	while (cn != null) {
	    // Uses equals rather than the reference check used in equals above, and includes node
	    // itself in the test.
	    if (cn.getState().equals(state)) {
		return true;
	    }
	    cn = cn.getRodic();
	}
	return false;
    }

}
