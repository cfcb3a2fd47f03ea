/*
 * Hill-climbing log entry in which the action id picks the stored text and importance from
 * parallel tables. The entry also keeps the best chromosome and an improvement value exactly as
 * the caller passes them.
 */
package log.evolutionary.entry;

import java.io.Serializable;

import search.framework.Chromozome;

public class HillClimbingLogEntry<T> extends EALogEntry<T> implements Serializable{
	private static final long serialVersionUID = 870389350511902820L;
	public static final int sousedNalezenID = 0;
	public static final int prvniID = 1;
	public static final int postupujiciID = 2;
	public static final int reseniID = 3;
	private static final String[] actions = new String[] {"Soused aktuálního stavu","Prvotní chromozom", "Vybrán pro postup do další generace","Řešení"};
	/**
	 * Importance is id+1 for each id, so reseniID (3) ranks highest at 4. Ids outside 0 to 3 get a
	 * null action and importance 0.
	 */
	private static final int[] importance = new int[] {1,2,3,4};
	private Chromozome<T> best;
	private int improvement;
	
	public static String getActionName(int id) {
		if (id >= 0 && id < actions.length) return actions[id];
		return null;
	}
	
	public static int getImportance(int id) {
		if (id >= 0 && id < actions.length) return importance[id];
		return 0;
	}

	public HillClimbingLogEntry(Chromozome<T> chromozome, int generation, Chromozome<T> best, int improvement,int actionId ) {
		super(chromozome,generation, getActionName(actionId), getImportance(actionId));
		this.best = best;
		this.improvement = improvement;
	}

	public Chromozome<T> getBest() {
		return best;
	}

	public int getImprovement() {
		return improvement;
	}

}
