package problem.evolutionary.nqueens;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Random;

import problem.framework.EASuccessorFunction;

/**
 * Vrací nástupce vzniklé přesunem jedné královny na jiný řádek.
 * 
 */
public class NQueensSuccessorFunction  implements EASuccessorFunction<Integer> {
	private final Random r = new Random();

	/**
	 * Must be set through setStav before getRandomSuccesor or iterator is called.
	 */
	Integer[] parent = null;

	/**
	 * Nastaví chromozóm pro který budou generováni nástupci.
	 * 
	 * @param stav chromozóm rodiče
	 */
	public void setStav(Integer[] stav) {
		parent = stav;
	}

	/**
	 * Vrátí náhodného nástupce nastaveného chromozómu.
	 */
	public Integer[] getRandomSuccesor() {
		// Position may equal the current row, so the successor can match the parent.
		int queen = r.nextInt(parent.length);
		int position = r.nextInt(parent.length);
		// The clone keeps the parent array unchanged.
		Integer[] clone = parent.clone();
		clone[queen] = position;
		return clone;
	}

	@Override
	public Iterator<Integer[]> iterator() {
		return new IteratorSousedu(parent);
	}

	/**
	 * Generuje šachovnice se všech možných přesunů dámy na šachovnici.
	 */
	private class IteratorSousedu implements Iterator<Integer[]> {

		Integer[] parent;
		int pocetDam;

		int queen = 0;
		int position = 0;

		public IteratorSousedu(Integer[] parent) {
			this.parent = parent;
			pocetDam = parent.length;
		}

		@Override
		public boolean hasNext() {
			if (queen >= parent.length) {
				return false;
			}
			return true;
		}

		@Override
		public Integer[] next() {
			if (!hasNext()) {
				throw new NoSuchElementException();
			}

			// The board is built before the counters move, so the last pair (length-1, length-1)
			// is still returned.
			Integer[] clone = parent.clone();
			clone[queen] = position;

			// Row runs fastest; after the last row the next queen starts at row 0, and hasNext
			// ends once every queen is done.
			position++;
			if (position == pocetDam) {
				queen++;
				position = 0;
			}

			return clone;
		}

		@Override
		public void remove() {
			throw new UnsupportedOperationException();
		}

	}
}
