/*
 * Tabu-search log entry in which an action id selects the stored text and importance from parallel
 * tables. The entry also keeps the best chromosome and a tabu list taken when the entry is built.
 */
package log.evolutionary.entry;

import java.io.Serializable;

import search.evolutionary.tabu.TabuList;
import search.framework.Chromozome;

public class TabuLogEntry<T> extends EALogEntry<T> implements Serializable {
	private static final long serialVersionUID = 870389350511902820L;
	public static final int prvniID = 0;
	public static final int sousedNalezenID = 1;
	public static final int postupujiciID = 2;
	public static final int reseniID = 3;
	private static final String[] actions = new String[] {"Prvotní chromozom","Soused aktuálního stavu", "Vybrán pro postup do další generace","Řešení"};
	/**
	 * Importance is id+1, so reseniID (3) gets 4; unknown ids get 0.
	 */
	private static final int[] importance = new int[] {1,2,3,4};
	private final TabuList tabuList;
	private final Chromozome<T> best;
	
	public static String getActionName(int id) {
		if (id >= 0 && id < actions.length) return actions[id];
		return null;
	}
	
	public static int getImportance(int id) {
		if (id >= 0 && id < actions.length) return importance[id];
		return 0;
	}
	
	public TabuLogEntry(Chromozome<T> chromozome, int generation, int actionId, TabuList tabuList, Chromozome<T> best) {
		super(chromozome,generation, getActionName(actionId), getImportance(actionId));
		// Keeps the object returned by clone() instead of the caller's reference; a null list
		// stays null.
		this.tabuList = (tabuList == null ? null : (TabuList) tabuList.clone());
		this.best = best;
	}

	public Chromozome<T> getBest() {
		return best;
	}

	public TabuList getTabuList() {
		return tabuList;
	}
}
