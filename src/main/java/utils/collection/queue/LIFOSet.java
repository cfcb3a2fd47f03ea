/*
 * Stack of search nodes: the list keeps push order with the top at its end, and a HashMap indexes
 * the same nodes by state. put and both removals update the list and the map together, so each
 * state has one node.
 */
package utils.collection.queue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import problem.framework.GraphNode;

public class LIFOSet<T> implements QueueSet<T>{

	/**
	 * fronta okraju, je napevno nastavena na ArrayList
	 */
	private List<GraphNode<T>> fronta;
	private HashMap<T, GraphNode<T>> mapaNodu;
	
	public LIFOSet(){
		fronta = new ArrayList<GraphNode<T>>();
		mapaNodu = new HashMap<T, GraphNode<T>>();
	}
	
	public GraphNode<T> put(GraphNode<T> node) {
		if(node == null)
			return null;
		
		fronta.add(node);
		
		// When the state was already present, the older node is taken out of the list, so the
		// state ends up on top with its new node.
		GraphNode<T> result = mapaNodu.put(node.getState(), node);
		if(result != null)
			fronta.remove(result);
		
		return result;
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
		return fronta.get(size()-1);
	}

	public GraphNode<T> get(T key) {
		return mapaNodu.get(key);
	}

	
	public boolean remove(GraphNode<T> node) {
		boolean removed = mapaNodu.remove(node.getState()) != null;
		// The list is searched only when the state was in the map.
		if(removed)
			fronta.remove(node);
		return removed;
	}

	public GraphNode<T> removeFirst() {
		if(size() == 0)
			return null;
		// Pops the last list element, which is the most recently pushed node.
		GraphNode<T> des = fronta.remove(size()-1);
		mapaNodu.remove(des.getState());
		return des;
	}

	public boolean containsProblem(T key) {
		return mapaNodu.containsKey(key);
	}

	public void clear() {
		mapaNodu.clear();
		fronta.clear();
	}

	
	public int find(GraphNode<T> node) {
		int pos = 0;
		for (GraphNode<T> n : fronta) {
			if(n.equals(node))
				return pos;
			pos++;
		}
		
		return -1;
	}
}
