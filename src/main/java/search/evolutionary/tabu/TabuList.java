package search.evolutionary.tabu;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Tabu seznam omezene delky. Nove zmeny se pridavaji na konec a nejstarsi ze zacatku vypadavaji.
 */
public class TabuList extends ArrayList<Modification> {

	private static final long serialVersionUID = -1869524457208426466L;

	private final int maxSize;

	public TabuList(int size) {
		this.maxSize = size;
	}

	/** Prida zmeny jednoho tahu a odstrani nejstarsi zmeny nad velikost seznamu. */
	public void add(Collection<Modification> modifications) {
		// Only this overload trims the list, so addAll alone lets it grow past maxSize. Example:
		// with maxSize 3 and 2 held, adding 2 drops the oldest one.
		addAll(modifications);
		while (size() > maxSize) {
			remove(0);
		}
	}

	/** Zda je v seznamu alespon jedna ze zadanych zmen. */
	public boolean contains(Collection<Modification> modifications) {
		// An empty collection gives false.
		for (Modification m : modifications) {
			if (contains(m)) return true;
		}
		return false;
	}
}
