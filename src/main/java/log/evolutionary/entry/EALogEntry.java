/*
 * Records one evolutionary search event as a chromosome, its generation, a text action and an
 * importance; subclasses derive the action and importance from their own id tables. Equality and
 * the cached hash use only the chromosome and the action, so entries that differ only in
 * generation or importance still match.
 */
package log.evolutionary.entry;

import java.io.Serializable;
import java.util.Objects;

import search.framework.Chromozome;

public class EALogEntry<T> implements Serializable {
	private static final long serialVersionUID = 4912561622770719331L;
	Chromozome<T> chromozome;
	String action;
	int generation;
	int importance;
	/**
	 * Cached hash, where 0 means not yet computed; it is serialized together with the entry.
	 */
	int hashCode = 0;

	public EALogEntry(Chromozome<T> chromozome, int generation, String action, int importance) {
		super();
		this.chromozome = chromozome;
		this.action = action;
		this.generation = generation;
		this.importance = importance;
	}

	public String getAction() {
		return action;
	}

	public Chromozome<T> getChromozome() {
		return chromozome;
	}

	public int getGeneration() {
		return generation;
	}

	public int getImportance() {
		return importance;
	}

	@Override
	public String toString() {
		String odp = (chromozome == null ? "Neznámý chromozom " : chromozome.toString()+" ");
		odp+=(action == null ? "vzniknul neznámou akcí" : "vzniknul po: "+action);
		return odp;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof EALogEntry)) return false;
		EALogEntry<T> other = (EALogEntry<T>) o;
		
		// The action is compared only when the other entry has one.
		if (other.getAction() != null) {
			if (!other.getAction().equals(action)) return false;
		}
		if (!Objects.equals(other.getChromozome(), chromozome)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		if (hashCode == 0) {
		   // With both fields null: 37*17 = 629, then 37*629 = 23273.
		   int result = 17;
		   result = 37 * result + (chromozome == null ? 0 : chromozome.hashCode());
		   result = 37 * result + (action == null ? 0 : action.hashCode());
		   hashCode = result;
		}
		return hashCode;
	}


}
