package log.evolutionary;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

import log.evolutionary.entry.EALogEntry;

/**
 * A list of log entries for one generation. All storage is delegated to an internal LinkedList, so
 * index-based get and remove walk the list linearly.
 */
public class EvolutionaryGenerationLog<T extends EALogEntry<E>, E>
        extends AbstractList<T> implements Cloneable{
	private LinkedList<T> list = new LinkedList<T>();

	@Override
	public void add(int index, T entry) {
		list.add(index, entry);
	}

	public Iterator<T> iterator() {
		return list.iterator();
	}
	public ListIterator<T> listIterator() {
		return list.listIterator();
	}
	/**
	 * V logu odstrani vsechny zaznamy se zadanymi akcemi
	 * @param actionsToRemove Array akci zaznamu, ktere se ze seznamu odstrani
	 */
	public void removeAllActions(String[] actionsToRemove){
		// Passing true removes the entries whose action is in the array.
		forAll(Arrays.asList(actionsToRemove), true);
	}
	/**
	 * V logu ponecha vsechny zaznamy se zadanymi akcemi
	 * @param actionsToRemove Array akci zaznamu, ktere se v logu ponechaji
	 */
	public void retainAllActions(String[] actionsToRemove){
		// Passing false removes the entries whose action is not in the array, so only the listed
		// actions remain.
		forAll(Arrays.asList(actionsToRemove), false);
	}
	/**
	 * V logu odstrani vsechny zaznamy se zadanymi akcemi
	 *@param actionsToRemove kolekce akci zaznamu, ktere se ze seznamu odstrani
	 */
	public void removeAllActions(Collection<String> actionsToRemove){
		forAll(actionsToRemove, true);
	}
	/**
	 * V logu ponecha vsechny zaznamy se zadanymi akcemi
	 *@param actionsToRemove kolekce akci zaznamu, ktere se v logu ponechaji
	 */
	public void retainAllActions(Collection<String> actionsToRemove){
		forAll(actionsToRemove, false);
	}
	// odstrani zaznamy, u kterych se vyskyt akce v kolekci shoduje s remove
	private void forAll(Collection<String> actions, boolean remove){
		// The iterator's own remove is used, which avoids a ConcurrentModificationException while
		// deleting during the walk.
		Iterator<T> iterator = list.iterator();
		while (iterator.hasNext()) {
			EALogEntry<E> entry = iterator.next();
			// An entry is dropped when the membership test equals the remove flag. An empty action
			// collection therefore keeps everything on remove and clears everything on retain.
			if (actions.contains( entry.getAction() ) == remove ) {
				iterator.remove();
			}
		}
	}
	/**
	 * Vrati zaznam s nejvetsi hodnotou dulezitosti
	 *@return zaznam s nejvetsi hodnotou (null pokud je cely log prazdny)
	*/
	public T getTheMostImportant(){
		T entry = null;
		// Starting from MIN_VALUE means any entry wins the first comparison. Ties keep the
		// earliest entry because the test is a strict greater-than.
		int maxImportance = Integer.MIN_VALUE;
		for (T actEntry : list)
			if (actEntry.getImportance() > maxImportance){
				entry = actEntry;
				maxImportance = entry.getImportance();
			}
		return entry;
	}

	public T remove(int id) {
		return list.remove(id);
	}
	public T get(int index) {
		return list.get(index);
	}
	@Override
	public int size() {
		return list.size();
	}
	@Override
	public EvolutionaryGenerationLog<T, E> clone() {
		// The copy is shallow. The entries themselves are shared with the original log.
		EvolutionaryGenerationLog<T, E> ret = new EvolutionaryGenerationLog<T, E>();
		ret.addAll(this);
		return ret;
	}

}//end EvolutionaryGenerationLog
