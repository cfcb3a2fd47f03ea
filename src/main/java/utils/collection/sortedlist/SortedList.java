/*
 * Presents a caller-supplied list as a List and a Queue, inserting each element where binary
 * search places it so the list stays in ascending comparator order, or natural order when the
 * comparator is null. Index 0 then holds the smallest element, which peek, poll and remove() use.
 * Most other list methods pass straight to the backing list, while set and positional add throw
 * UnsupportedOperationException, since they would break the order.
 */
package utils.collection.sortedlist;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.Queue;

public class SortedList<E>  implements List<E>, Queue<E>{

	private List<E> data;
	private Comparator<? super E> comparator = null;
	
	public SortedList(List<E> list, Comparator<? super E> comparator) {
		this.data = list;
		this.comparator = comparator;
	}
	
	@Override
	public boolean offer(E e) {
		return add(e);
	}

	@Override
	public E poll() {
		// Returns null on an empty list instead of throwing, unlike remove().
		if(size() == 0)
			return null;
		return remove(0);
	}

	@Override
	public E remove() {
		E element = poll();
		// A null here can only mean empty, because add rejects null elements.
		if(element != null)
			return element;
		throw new NoSuchElementException();
	}

	@Override
	public E peek() {
		// An empty list has no head.
		if(size() == 0)
			return null;
		return get(0);
	}

	@Override
	public E element() {
		E element = peek();
		if(element != null)
			return element;
		throw new NoSuchElementException();
	}

	@Override
	public int size() {
		return data.size();
	}

	@Override
	public boolean isEmpty() {
		return data.isEmpty();
	}

	@Override
	public boolean contains(Object o) {
		return data.contains(o);
	}

	@Override
	public Iterator<E> iterator() {
		return data.iterator();
	}

	@Override
	public Object[] toArray() {
		return data.toArray();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T[] toArray(T[] a) {
		int size = size();
		// A too-small array is replaced by a new one of the same component type; otherwise a is
		// filled in place.
		if (a.length < size)
			a = (T[]) Array.newInstance(a.getClass().getComponentType(), size);
        
        Iterator<E> it = iterator();
        Object[] r = a;

	    for (int i = 0; i < size; i++) {
	    	r[i] = it.next();
	    }

        // When a has spare room, the slot right after the last element is set to null.
        if (a.length > size) {
            a[size] = null;
        }
        
        return a;
	}

	@Override
	public boolean add(E e) {
		if (e == null) {
		        throw new NullPointerException();
		}
		
		int pos;
		// With no comparator, elements must be Comparable or binarySearch throws
		// ClassCastException.
		if(comparator == null) 
			pos = Collections.binarySearch((List<? extends Comparable<? super E>>) data, e);
		else
			pos = Collections.binarySearch(data, e, comparator);
		
		// binarySearch returns -(insertion point)-1 when no equal element exists, so -3 becomes
		// index 2; when one exists, e goes just before the match it found.
		if(pos < 0) 
			pos = - (pos + 1);
	
		data.add(pos, e);
		
		return true;
	}

	@Override
	public boolean remove(Object o) {
		E e = (E) o;
		// The search lands on some element that compares equal to o, which need not be equal by
		// equals, so the run of ties is scanned downward from there and then upward.
		int pos = Collections.binarySearch(data, e, comparator);
		if(pos < 0) 
			return false;
		
		if(removeCheckDown(e, pos))
			return true;
		
		// Starts one above pos, since the downward scan already checked pos.
		if(removeCheckUp(e, pos + 1))
			return true;
		
		return false;
	}
	private boolean removeCheckDown(E e, int start) {
		// Stops at the first element that compares differently, because ties sit next to each
		// other in a sorted list.
		for (int i = start; i >= 0; i--) {
			E en = data.get(i);
			if(compare(e, en) != 0)
				return false;
			if(en.equals(e)) {
				data.remove(i);
				return true;
			}
			
		}
		return false;		
	}
	private boolean removeCheckUp(E e, int start) {
		for (int i = start; i < data.size(); i++) {
			E en = data.get(i);
			if(compare(e, en) != 0)
				return false;
			if(en.equals(e)) {
				data.remove(i);
				return true;
			}
			
		}
		return false;		
	}

	/** Compares by the comparator, or by natural order when it is null. */
	@SuppressWarnings("unchecked")
	private int compare(E a, E b) {
		if(comparator == null)
			return ((Comparable<? super E>) a).compareTo(b);
		return comparator.compare(a, b);
	}

	@Override
	public boolean containsAll(Collection<?> c) {
		return data.containsAll(c);
	}

	@Override
	public boolean addAll(Collection<? extends E> c) {
		if (c == null) {
	        throw new NullPointerException();
		}
		
		// Adds one at a time so each element lands in sorted position; duplicates are kept, and a
		// null element throws after the earlier ones were added.
		for (E e : c) {
			add(e);
		}	
		
		return true;
	}

	@Override
	public boolean addAll(int index, Collection<? extends E> c) {
		// Inserting at a chosen index would bypass the ordering.
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean removeAll(Collection<?> c) {
		return data.removeAll(c);
	}

	@Override
	public boolean retainAll(Collection<?> c) {
		return data.retainAll(c);
	}

	@Override
	public void clear() {
		data.clear();
	}

	@Override
	public E get(int index) {
		return data.get(index);
	}

	@Override
	public E set(int index, E element) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void add(int index, E element) {
		throw new UnsupportedOperationException();
	}

	@Override
	public E remove(int index) {
		// Removing by index leaves the remaining elements in order.
		return data.remove(index);
	}

	@Override
	public int indexOf(Object o) {
		return data.indexOf(o);
	}

	@Override
	public int lastIndexOf(Object o) {
		return data.lastIndexOf(o);
	}

	@Override
	public ListIterator<E> listIterator() {
		return data.listIterator();
	}

	@Override
	public ListIterator<E> listIterator(int index) {
		return data.listIterator(index);
	}

	@Override
	public List<E> subList(int fromIndex, int toIndex) {
		return data.subList(fromIndex, toIndex);
	}
	
	@Override
	public String toString() {
		return data.toString();
	}

}
