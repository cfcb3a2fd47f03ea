package search.evolutionary;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import problem.evolutionary.nqueens.NQueensSuccessorFunction;
import problem.framework.EAProblemAdapter;

import search.evolutionary.tabu.TabuList;
import search.framework.Chromozome;

class TabuRuleTest {

	/** Fitness of the few states the walk passes; every other state scores 0, the goal is 10. */
	static final Map<String, Double> FITNESS = new HashMap<String, Double>();
	static {
		// Keys use the Arrays.toString form, the same form the lookups build from the genes.
		FITNESS.put("[0, 0, 0]", 4.0);
		FITNESS.put("[1, 0, 0]", 5.0);
		FITNESS.put("[1, 1, 0]", 3.0);
		FITNESS.put("[1, 1, 1]", 2.0);
		FITNESS.put("[0, 1, 1]", 10.0);
	}

	static List<String> walk(int tabuListSize) {
		List<String> moves = new ArrayList<String>();
		// Each recorded move is the state that becomes current.
		TabuSearch<Integer> search = new TabuSearch<Integer>(tabuListSize, 4) {
			@Override
			void logNovyAktualni(Integer[] actual, double f, int generation, TabuList tabuList, Chromozome<Integer> best) {
				moves.add(Arrays.toString(actual));
			}
		};
		search.solve(new EAProblemAdapter<Integer>(new Integer[] { 0, 0, 0 },
				genes -> FITNESS.getOrDefault(Arrays.toString(genes), 0.0), new NQueensSuccessorFunction(),
				genes -> FITNESS.getOrDefault(Arrays.toString(genes), 0.0) == 10.0));
		return moves;
	}

	@Test
	void recentValuesAreTabuUnlessTheyBeatTheBest() {
		// [0, 0, 0] (4) and later [1, 0, 0] (5) would put back a value just left and are refused in
		// favour of worse states; [0, 1, 1] puts back gene 0 = 0 too but beats the best, 5
		assertEquals(Arrays.asList("[1, 0, 0]", "[1, 1, 0]", "[1, 1, 1]", "[0, 1, 1]"), walk(5));
		// a tabu list of size 0 forbids nothing: the walk goes straight back
		assertEquals(Arrays.asList("[1, 0, 0]", "[0, 0, 0]", "[1, 0, 0]", "[0, 0, 0]", "[1, 0, 0]"), walk(0).subList(0, 5));
	}
}
