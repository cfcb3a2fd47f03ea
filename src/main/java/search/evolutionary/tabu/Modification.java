/*
 * Value object for one gene change, an index paired with a gene value; equality uses both, so a
 * tabu list finds the same change even when a different move produced it.
 */
package search.evolutionary.tabu;

import java.util.Objects;

/**
 * Jedna zmena chromozomu: gen na danem indexu a jeho hodnota.
 */
public class Modification {

	private final int index;
	private final Object value;

	public Modification(int index, Object value) {
		this.index = index;
		this.value = value;
	}

	public int getIndex() {
		return index;
	}

	public Object getValue() {
		return value;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Modification)) return false;
		Modification other = (Modification) o;
		// Objects.equals lets a null value match only another null value.
		return index == other.index && Objects.equals(value, other.value);
	}

	@Override
	public int hashCode() {
		return 31 * index + Objects.hashCode(value);
	}

	@Override
	public String toString() {
		return "gen " + index + " = " + value;
	}
}
