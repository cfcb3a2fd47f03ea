/*
 * Produces neighbouring tours by swapping the cities at two positions. setStav must be called
 * first, because getRandomSuccesor and iterator read parent. The random variant picks both
 * positions independently, so it can return an unchanged copy. The iterator walks every pair of
 * positions once.
 */
package problem.evolutionary.salesman;

import java.util.Iterator;
import java.util.Random;

import problem.framework.EASuccessorFunction;

public class SalesmanSuccessorFunction implements EASuccessorFunction<Integer> {

	private final Random r = new Random();

	Integer[] parent = null;

	public void setStav(Integer[] stav) {
		this.parent = stav;
	}

	public Integer[] getRandomSuccesor() {
		int rand1 = r.nextInt(parent.length);
		int rand2 = r.nextInt(parent.length);

		// Each child is a separate clone, so changing it leaves parent unchanged.
		Integer[] child = parent.clone();
		child[rand1] = parent[rand2];
		child[rand2] = parent[rand1];

		return child;
	}

	public Iterator<Integer[]> iterator() {
		return new IteratorSousedu(parent);
	}

	private class IteratorSousedu implements Iterator<Integer[]> {

		Integer[] parent = null;
		int hrana;

		/**
		 * Starting at (0,0) makes the first next step to the pair (0,1).
		 */
		int index1 = 0, index2 = 0;

		public IteratorSousedu(Integer[] parent) {
			this.parent = parent;
			this.hrana = (int) Math.sqrt(parent.length);
		}

		@Override
		public boolean hasNext() {
			// The pair (n-2, n-1) is the last; for n=3 the pairs are (0,1), (0,2), (1,2).
			if (index1 == parent.length - 2 && index2 == parent.length - 1) {
				return false;
			}

			return true;
		}

		@Override
		public Integer[] next() {
			// When the second index hits the end, the first index advances and the second restarts
			// just after it.
			if (index2 == parent.length - 1) {
				index1++;
				index2 = index1 + 1;
			} else {
				index2++;
			}

			Integer[] child = parent.clone();
			child[index1] = parent[index2];
			child[index2] = parent[index1];

			return child;
		}

		public void remove() {
			throw new UnsupportedOperationException();
		}
	}
}
