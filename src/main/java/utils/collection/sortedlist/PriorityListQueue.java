package utils.collection.sortedlist;

import java.util.AbstractQueue;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Queue on a TreeMap whose key is one element of each group of comparator-equal elements; the size
 * is counted separately.
 */
public class PriorityListQueue<T> extends AbstractQueue<T> {

	private void incSize(){
		size++;
	}
	
	private void decSize(){
		size--;
	}
	
	@Override
	public int size(){		
		return size;
	}
	
	public SortedMap<T, List<T>> database;
	private int size;

	
	public PriorityListQueue() {
		database = new TreeMap<T, List<T>>();
		size = 0;
	}
	
	public PriorityListQueue(Comparator<T> comparator) {
		database = new TreeMap<T, List<T>>(comparator);
		size = 0;
	}
	
	/**
	 * vrátí true pokud element byl vlozen
	 * @param element not null
	 * @return boolean
	 */
	private boolean put(T element){
		if(element == null)
			return false;
		
		// The size grows before storing, since every non-null element is kept.
		incSize();
		
		List<T> list = new ArrayList<T>();
		list.add(element);
		
		// When an equal key already exists, its list is appended after the new element, so the
		// newest element becomes the first entry; the map keeps its old key.
		List<T> puted = database.put(element, list);
		if(puted != null)
			list.addAll(puted);
		
		return true;
	}
	
	/**
	 * Finds the group by comparator, then the element equal to the key within it.
	 */
	public T get(Object key){
		List<T> list = database.get(key);
		if(list == null)
			return null;
		for (T problem : list) {
			if(problem.equals(key))
				return problem;
		}
		return null;
	}
	
	/**
	 * vrátí true pokud element byl smazán
	 * @param o not null
	 * @return success
	 */
	@Override
	public boolean remove(Object o){
		if(o == null)
			return false;

		// Removes the whole group, takes out the element, then puts the rest back under their
		// first element as the new key.
		List<T> list = database.remove(o);
		if(list == null)
			return false;
		
		boolean removed = list.remove(o);
		
		// An emptied group is not stored again.
		if(list.size() != 0)
			database.put(list.get(0), list);
		
		// The size drops only when the group held an element equal to the argument.
		if(!removed)
			return false;
		decSize();
		
		return true;
	}
	
	@Override
	public Iterator<T> iterator() {	
		// Walks groups in key order and elements in list order; the total count bounds the walk.
		return new Iterator<T>() {
								
			int cursorNext = 0;
			int positionInSubList = -1;
			
			Iterator<List<T>> listy = database.values().iterator();
			List<T> subList = listy.hasNext() ? listy.next() : null;
			
			@Override
			public boolean hasNext() {
				return cursorNext < size();
			}

			@Override
			public T next() {
				// When a group is used up, the iterator moves on to the next group.
				cursorNext++;
				positionInSubList++;
				if(positionInSubList < subList.size()) {
					return subList.get(positionInSubList);
				}
				subList = listy.next();
				positionInSubList = 0;
				return subList.get(positionInSubList);
			}

			@Override
			public void remove() {
				// Removal deletes the last returned element and the group entry once it is empty;
				// the position steps back so the next element is not skipped.
				decSize();
				cursorNext--;
				subList.remove(positionInSubList--);
				if(subList.size() == 0)
					listy.remove();
			}
		};
	}

	@Override
	public boolean offer(T e) {
		return put(e);
	}

	@Override
	public T poll() {
		// Takes the head of the smallest group, or null when the queue is empty.
		T o = peek();
		remove(o);
		return o;		
	}

	@Override
	public T peek() {
		// The head is the first entry of the first group, not its key, which may be an element
		// already removed through the iterator.
		return database.isEmpty() ? null : database.get(database.firstKey()).get(0);
	}

	@Override
	public boolean contains(Object o) {	
		return get(o) != null;
	}

	@Override
	public boolean containsAll(Collection<?> c) {
		Iterator<?> i = c.iterator();
        while (i.hasNext())
        	if (!contains(i.next()))
                return false;
        return true;
	}

	@Override
	public boolean removeAll(Collection<?> c) { 
		boolean removed = false;
		Iterator<?> i = c.iterator();
        while (i.hasNext())
        	if(remove(i.next()))
        		removed = true;
        
		return removed;
	}

	@Override
	public void clear() {
		database.clear();
		size = 0; 
	}

	
}
