/*
 * Contract for a graph-search log that groups node actions per search run and holds one open-queue
 * reference.
 */
package log.graph;

import problem.framework.GraphNode;

import utils.collection.queue.QueueSet;

public interface GraphSearchLog<T> extends Iterable<NodeActionsCollection<T>>{
	public void addAction(int action, GraphNode<T> node);
	public void setOpenQueue(QueueSet<T> openQueue);
	public void nextSearch();
	public QueueSet<T> getOpenQueue();
}
