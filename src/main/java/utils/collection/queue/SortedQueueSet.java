/*
 * Priority frontier: nodes live in a SortedList kept in comparator order, while a HashMap indexes
 * them by state so each state has one node. The head is the comparator's smallest node, and put,
 * remove and removeFirst update the list and map together.
 */
package utils.collection.queue;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import problem.framework.GraphNode;

import org.apache.commons.collections4.list.TreeList;
import utils.collection.sortedlist.SortedList;

public class SortedQueueSet<T> implements QueueSet<T>{

	/**
	 * Selects the list that backs the SortedList in the int constructor.
	 */
	public static final int ARRAY = 1;
	public static final int TREE = 3;
	public static final int LINKED = 4;
	
	/**
	 * fronta okraju, serazena podle komparatoru
	 */
	private Queue<GraphNode<T>> fronta;
	private HashMap<T, GraphNode<T>> mapaNodu;
	
	public SortedQueueSet(List<GraphNode<T>> collection, Comparator<GraphNode<T>> comparator){
		// The given list becomes the backing store itself; because SortedList inserts by binary
		// search, it has to be in comparator order already, for example empty.
		fronta = new SortedList<GraphNode<T>>(collection, comparator);
		mapaNodu = new HashMap<T, GraphNode<T>>();
	}
	
	public SortedQueueSet(Comparator<GraphNode<T>> comparator){
		// Backs the queue with a commons TreeList, whose indexed insert and remove run in
		// logarithmic time.
		this(new TreeList<GraphNode<T>>(), comparator);
	}
	
	/**
	 * @param type ARRAY, TREE or LINKED; any other value uses TREE
	 */
	public SortedQueueSet(int type, Comparator<GraphNode<T>> comparator){
		switch (type) {
		case SortedQueueSet.ARRAY :
			fronta = new SortedList<GraphNode<T>>(new ArrayList<GraphNode<T>>(), comparator);
			break;
		case SortedQueueSet.TREE :
			fronta = new SortedList<GraphNode<T>>(new TreeList<GraphNode<T>>(), comparator);
			break;
		case SortedQueueSet.LINKED : 
			fronta = new SortedList<GraphNode<T>>(new LinkedList<GraphNode<T>>(), comparator);
			break;
		default:
			fronta = new SortedList<GraphNode<T>>(new TreeList<GraphNode<T>>(), comparator);
			break;
		}
		mapaNodu = new HashMap<T, GraphNode<T>>();
	}
	
	public GraphNode<T> put(GraphNode<T> node) {
		if(node == null)
			return null;
		
		// The new node is inserted first; if the map already held a node for this state, that
		// older node is then removed from the list, so only the newer one remains.
		fronta.add(node);
		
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
		return fronta.peek();
	}

	public GraphNode<T> get(T key) {
		return mapaNodu.get(key);
	}

	
	public boolean remove(GraphNode<T> node) {
		// The state's map entry is dropped whether or not this exact node is in the list; the
		// result reports only the list removal.
		mapaNodu.remove(node.getState());
		return fronta.remove(node);
	}

	public GraphNode<T> removeFirst() {
		if(size() == 0)
			return null;
		// poll takes index 0 of the sorted list, the smallest node by the comparator.
		GraphNode<T> des = fronta.poll();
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
		// Positions count in sorted order, with 0 for the head.
		for (GraphNode<T> n : fronta) {
			if(n.equals(node))
				return pos;
			pos++;
		}
		
		return -1;
	}
}
