/*
 * Genetic-algorithm log entry that turns an action id (pridanID to reseniID, 0 to 3) into the
 * stored action text and importance through two parallel tables.
 */
package log.evolutionary.entry;

import java.io.Serializable;

import search.framework.Chromozome;

public class GALogEntry<T> extends EALogEntry<T> implements Serializable{
	private static final long serialVersionUID = 870389350511902820L;
	
	public static final int pridanID = 0;
	public static final int prvniID = 1;
	public static final int elitaID = 2;
	public static final int reseniID = 3;
	
	private static final String[] actions = new String[] {"Přidán do populace","Prvotní chromozom", "Stav přežil jako elita","Řešení"};
	private static final int[] importance = new int[] {1,2,3,4};
	
	public static String getActionName(int id) {
		if (id >= 0 && id < actions.length) return actions[id];
		return null;
	}
		
	/**
	 * Ids out of range give 0, matching the null name; for example, elitaID (2) maps to importance
	 * 3.
	 */
	public static int getImportance(int id) {
		if (id >= 0 && id < actions.length) return importance[id];
		return 0;
	}

	public GALogEntry(Chromozome<T> chromozome, int generation, int actionId ) {
		  super(chromozome,generation, getActionName(actionId), getImportance(actionId));
	}
}
