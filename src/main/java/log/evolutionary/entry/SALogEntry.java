/*
 * Simulated-annealing log entry that maps one of six action ids to stored text and importance, and
 * also records the temperature given at that step.
 */
package log.evolutionary.entry;

import java.io.Serializable;

import search.framework.Chromozome;

public class SALogEntry<T> extends EALogEntry<T> implements Serializable{
	private static final long serialVersionUID = 870389350511902820L;
	public static final int prvniID = 0;
	public static final int zlepseniID = 1;
	public static final int zhorseniID = 2;
	public static final int odmitnutID = 3;
	public static final int postupujiciID = 4;
	public static final int reseniID = 5;
	
	private static final String[] actions = new String[] {"Prvotní chromozom","Došlo ke zlepšení", "Došlo ke zhoršení","Stav byl odmítnut","Vybrán pro postup do další generace","Řešení"};
	/**
	 * Importance equals id+1, so a rejected state (odmitnutID, 3) gets 4 and reseniID gets 6. An
	 * id outside 0 to 5 yields null text and importance 0.
	 */
	private static final int[] importance = new int[] {1,2,3,4,5,6};
	private final double temp;

	public static String getActionName(int id) {
		if (id >= 0 && id < actions.length) return actions[id];
		return null;
	}
	
	public static int getImportance(int id) {
		if (id >= 0 && id < actions.length) return importance[id];
		return 0;
	}

	public SALogEntry(Chromozome<T> chromozome, int generation, double temp, int actionId ) {
		super(chromozome,generation, getActionName(actionId), getImportance(actionId));
		this.temp = temp;
	}	

	public double getTemp() {
		return temp;
	}
}
