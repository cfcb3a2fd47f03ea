/*
 * Tests the plain graph solvers on the Lloyd puzzle and two N-queens problems with depth limit 5.
 * Every solver must return a path from the root; non-tabu solvers must end at a goal within the
 * limit, and tabu search must end at a node no worse by heuristic than any on its path. Further
 * tests pin Lloyd puzzle path lengths, limit and heuristic behaviour, A* replacing a known state
 * via a cheaper path, and the summary text. The problems, assertPath and cheaperPathProblem
 * helpers are shared with GraphLoggingTest.
 */
package search;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import problem.GraphProblemFactory;
import problem.framework.GraphNode;
import problem.framework.GraphProblem;
import problem.framework.GraphProblemAdapter;
import problem.framework.GraphSuccessor;
import problem.graph.lloydpuzzle.LloydPuzzle;
import problem.graph.lloydpuzzle.LloydPuzzleMisplacedTilleHeuristicFunction;

import utils.ZobrazovacVysledku;

class GraphSolversTest {

	/**
	 * The Lloyd example's shortest path takes 5 moves, so 5 is the smallest limit that solves it;
	 * the limit-4 checks below find nothing.
	 */
	static final int LIMIT = 5;

	static List<GraphSearch<Object>> solvers() {
		GraphSolverFactory<Object> f = new GraphSolverFactory<Object>(LIMIT);
		return Arrays.asList(f.newBreadthFirstSearch(), f.newDepthFirstSearch(), f.newIterativeDeepeningSearch(),
				f.newBackTrackingSearch(), f.newAStarSearch(), f.newGreedySearch(), f.newTabuSearch());
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	static List<GraphProblem<Object>> problems() {
		// Raw casts let problems with different state types share one list of Object-typed
		// problems.
		return Arrays.asList((GraphProblem) GraphProblemFactory.newLloydPuzzleProblemExample(),
				(GraphProblem) GraphProblemFactory.newNQueensProblem(4), (GraphProblem) GraphProblemFactory.newNQueens2Problem(4));
	}

	/** Path from the root: each node the parent of the next. */
	static <T> void assertPath(GraphProblem<T> problem, List<GraphNode<T>> path) {
		assertNotNull(path);
		assertTrue(path.get(0).isRoot());
		assertEquals(problem.getInitialState(), path.get(0).getState());
		for (int i = 1; i < path.size(); i++) {
			// Parent links are checked by identity, so the path must be one chain of node objects
			// starting at the root.
			assertSame(path.get(i - 1), path.get(i).getRodic());
		}
	}

	@Test
	void everySolverSolvesEveryProblem() {
		for (GraphProblem<Object> problem : problems()) {
			for (GraphSearch<Object> solver : solvers()) {
				List<GraphNode<Object>> path = solver.solve(problem);
				assertPath(problem, path);
				GraphNode<Object> last = path.get(path.size() - 1);
				// Tabu search is not required to reach a goal, so its last node is only compared
				// by heuristic with the rest of its own path.
				if (solver instanceof search.graph.informed.TabuSearch) {
					// the best node found: no node on the path has a lower heuristic value
					int h = problem.getHeuristicFunction().getHeuristicValue(last.getState());
					for (GraphNode<Object> n : path)
						assertTrue(h <= problem.getHeuristicFunction().getHeuristicValue(n.getState()));
				} else {
					assertTrue(problem.isGoalState(last.getState()), problem + " " + solver);
					// getLevel counts moves from the root, so a level of at most LIMIT shows the
					// depth limit held.
					assertTrue(last.getLevel() <= LIMIT, problem + " " + solver);
				}
			}
		}
	}

	@Test
	void lloydPuzzleShortestPathsAndLimits() {
		GraphProblem<LloydPuzzle> problem = GraphProblemFactory.newLloydPuzzleProblemExample();
		GraphSolverFactory<LloydPuzzle> f = new GraphSolverFactory<LloydPuzzle>(LIMIT);
		// Six nodes means five moves, the shortest solution, found by both breadth-first and
		// iterative deepening.
		assertEquals(6, f.newBreadthFirstSearch().solve(problem).size());
		assertEquals(6, f.newIterativeDeepeningSearch().solve(problem).size());
		// a limit below the shortest path finds nothing
		GraphSolverFactory<LloydPuzzle> short4 = new GraphSolverFactory<LloydPuzzle>(4);
		// A search that finds nothing returns null rather than an empty list.
		assertEquals(null, short4.newBreadthFirstSearch().solve(problem));
		assertEquals(null, short4.newDepthFirstSearch().solve(problem));
		assertEquals(null, short4.newIterativeDeepeningSearch().solve(problem));
		assertEquals(null, short4.newBackTrackingSearch().solve(problem));
		// one slide from the goal the heuristics estimate that one move, not more: the blank is no tile
		LloydPuzzle oneAway = new LloydPuzzle(new int[][] { { 1, 2, 3 }, { 8, 4, 0 }, { 7, 6, 5 } });
		// Both heuristics must give 1 for this board; counting the blank as a misplaced tile would
		// give 2.
		assertEquals(1, problem.getHeuristicFunction().getHeuristicValue(oneAway));
		assertEquals(1, new LloydPuzzleMisplacedTilleHeuristicFunction(GraphProblemFactory.CIL_STAV_POLE).getHeuristicValue(oneAway));
		// informed searches need a heuristic
		GraphProblem<LloydPuzzle> noHeuristic = new GraphProblemAdapter<LloydPuzzle>(problem.getInitialState(),
				problem.getSuccessorFunction(), problem::isGoalState);
		// Without a heuristic, the informed solvers throw NullPointerException instead of
		// searching.
		assertThrows(NullPointerException.class, () -> f.newAStarSearch().solve(noHeuristic));
		assertThrows(NullPointerException.class, () -> f.newGreedySearch().solve(noHeuristic));
		// iterative deepening needs a number
		assertThrows(NullPointerException.class, () -> new GraphSolverFactory<LloydPuzzle>().newIterativeDeepeningSearch());
	}

	/**
	 * S -> A costs 10, S -> B 1, B -> A 1, A -> G 1; h(B) = 100 and h(G) = 200 make A* close A on the
	 * dear path first. The cheaper A then leaves CLOSED for OPEN and its goal child replaces the
	 * dear one in OPEN.
	 */
	static GraphProblem<Character> cheaperPathProblem() {
		Map<Character, String> edges = new HashMap<Character, String>();
		edges.put('S', "AB");
		edges.put('B', "A");
		edges.put('A', "G");
		// Operators are named by source and target letter, such as "SA", which the cost function
		// reads. SA costs 10, the root costs 0, and every other step costs 1, while the heuristic
		// is 100 for B, 200 for G and 0 elsewhere.
		return new GraphProblemAdapter<Character>('S', state -> {
			List<GraphSuccessor<Character>> succ = new ArrayList<GraphSuccessor<Character>>();
			for (char s : edges.getOrDefault(state, "").toCharArray())
				succ.add(new GraphSuccessor<Character>(s, "" + state + s));
			return succ;
		}, state -> state == 'G', (node, state, op) -> "SA".equals(op) ? 10 : node == null ? 0 : 1,
				state -> state == 'B' ? 100 : state == 'G' ? 200 : 0);
	}

	@Test
	void cheaperPathReplacesKnownState() {
		GraphProblem<Character> problem = cheaperPathProblem();
		List<GraphNode<Character>> path = new GraphSolverFactory<Character>().newAStarSearch().solve(problem);
		assertPath(problem, path);
		StringBuilder states = new StringBuilder();
		for (GraphNode<Character> n : path)
			states.append(n.getState());
		// Trace: S expands A (f 10) and B (f 101), then A expands G11. Next B reaches A at cost 2,
		// which beats the closed A10, and that A yields G3, which replaces G11.
		assertEquals("SBAG", states.toString());
		// The cost of 3 is the three unit steps S to B, B to A and A to G.
		assertEquals(3, path.get(3).getCenaReseni());
	}

	@Test
	void resultText() {
		GraphProblem<LloydPuzzle> problem = GraphProblemFactory.newLloydPuzzleProblemExample();
		GraphSearch<LloydPuzzle> solver = new GraphSolverFactory<LloydPuzzle>(LIMIT).newBreadthFirstSearch();
		String text = ZobrazovacVysledku.vysledekReseni(problem, solver, solver.solve(problem), 7L, "pozn");
		assertTrue(text.contains("LloydPuzzle"), text);
		// Path length 5 counts moves rather than nodes, and depthLimit 5 is LIMIT.
		assertTrue(text.contains("Delka cesty   5"), text);
		assertTrue(text.contains("depthLimit   5"), text);
		assertTrue(text.contains("  vede k reseni. pozn"), text);
		// With a null path the text leaves out the "vede k reseni" clause, and a null note is
		// accepted.
		assertFalse(ZobrazovacVysledku.vysledekReseni(problem, solver, null, 7L, null).contains(" vede"));
	}
}
