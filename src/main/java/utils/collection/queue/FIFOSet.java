/*
 * Keeps search nodes keyed by their state in an insertion-ordered LinkedHashMap, so the head is
 * the oldest inserted state and lookup by state is hashed.
 */
package utils.collection.queue;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import problem.framework.GraphNode;

public class FIFOSet<T> implements QueueSet<T>{
	/**
	 * fronta okraju, je napevno nastavena na LinkedHashMap
	 */
	private LinkedHashMap<T, GraphNode<T>> fronta;
		
	public FIFOSet(){
		fronta = new LinkedHashMap<T, GraphNode<T>>();
	}
	
	public GraphNode<T> put(GraphNode<T> node) {
		if(node == null)
			return null;
		// Putting a state already present replaces its node but keeps that state's original queue
		// position, and returns the replaced node.
		return fronta.put(node.getState(), node);
	}
	
	public int size() {
		return fronta.size();
	}

	
	public boolean isEmpty() {
		return size() == 0;
	}
	
	public GraphNode<T> getFirst() {
		if(size() == 0)
			return null;
		return fronta.entrySet().iterator().next().getValue();
	}

	public GraphNode<T> get(T key) {
		return fronta.get(key);
	}

	
	public boolean remove(GraphNode<T> node) {
		// Removes by state, so a different node with the same state is removed too.
		return fronta.remove(node.getState()) != null;
	}

	public GraphNode<T> removeFirst() {
		if(size() == 0)
			return null;
		Iterator<Map.Entry<T, GraphNode<T>>> iterator = fronta.entrySet().iterator();
		GraphNode<T> des = iterator.next().getValue();
		iterator.remove();
		return des;
	}

	public boolean containsProblem(T key) {
		return fronta.containsKey(key);
	}

	public void clear() {
		fronta.clear();
	}

	
	/**
	 * Counts the zero-based position in insertion order, or -1 when the node is absent.
	 */
	public int find(GraphNode<T> node) {
		int pos = 0;
		for (GraphNode<T> n : fronta.values()) {
			if(n.equals(node))
				return pos;
			pos++;
		}
		
		return -1;
	}
	
}
