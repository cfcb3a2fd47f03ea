/*
 * Iterator that can also step backward to the previous element.
 */
package utils.collection;

import java.util.Iterator;

public interface OrderedIterator<E> extends Iterator<E> {

	public boolean hasPrevious();

	public E previous();

}
