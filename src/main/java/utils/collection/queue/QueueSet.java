/*
 * Search frontier of graph nodes indexed by state, where getFirst and removeFirst give the head as
 * each implementation orders it.
 */
package utils.collection.queue;

import problem.framework.GraphNode;

public interface QueueSet<T> {
	public GraphNode<T> put(GraphNode<T> node);
	public int size();
	public GraphNode<T> getFirst();
	public GraphNode<T> get(T key);
	public boolean remove(GraphNode<T> node);
	public GraphNode<T> removeFirst();
	public boolean containsProblem(T key);
	public boolean isEmpty();
	public int find(GraphNode<T> node);
	public void clear();
}
