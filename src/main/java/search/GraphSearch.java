package search;

import java.util.List;

import problem.framework.GraphNode;
import problem.framework.GraphProblem;

/**
 * Basic interface for graph-based search engines.
 */
public interface GraphSearch<T> {

    /**
     * Returns a list of nodes that lead to goal state.
     */
    List<GraphNode<T>> solve(GraphProblem<T> problem);

    // GETTERS / SETTERS
    // ==========================================================================================

    /**
     * @return the depthLimit
     */
    Integer getDepthLimit();

    /**
     * @param depthLimit
     *            the depthLimit to set
     */
    void setDepthLimit(Integer depthLimit);
}
