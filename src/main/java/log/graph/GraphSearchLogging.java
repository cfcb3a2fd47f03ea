/*
 * Graph search that writes its actions to a settable log and supplies a legend for them.
 */
package log.graph;

import search.GraphSearch;

public interface GraphSearchLogging<T> extends GraphSearch<T>{
	public Legend getLegend();
	public void setLogDestination(GraphSearchLog<T> logDestination);
	public GraphSearchLog<T> getLogDestination();

}
