/*
 * Collects graph-search node actions grouped per search run. nextSearch opens a new group,
 * addAction appends to the newest group, and iteration walks the groups in the order they were
 * opened.
 */
package log.graph;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import problem.framework.GraphNode;

import utils.collection.queue.QueueSet;

public class GraphSearchActionLog<T> implements GraphSearchLog<T> {
	private List<NodeActionsCollection<T>> search;
	/**
	 * A single open-queue reference for the whole log, not one per group.
	 */
	private QueueSet<T> openQueue = null;

	public GraphSearchActionLog() {
		super();
		search = new ArrayList<NodeActionsCollection<T>>();
	}

	public void addAction(int action, GraphNode<T> node) {
		// Creates the first group on demand, so actions logged before any nextSearch call still
		// have a group.
		if (search.size() == 0) nextSearch();
		search.get(search.size()-1).addAction(action,node);
	}

	public void setOpenQueue(QueueSet<T> openQueue) {
		this.openQueue = openQueue;
	}

	public QueueSet<T> getOpenQueue() {
		return openQueue;
	}

	public void nextSearch() {
		search.add(new NodeActionsCollection<T>());
	}
	
	@Override
	public Iterator<NodeActionsCollection<T>> iterator() {
		return search.iterator();
	}
}
