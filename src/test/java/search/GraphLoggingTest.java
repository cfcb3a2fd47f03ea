/*
 * Checks that every logging graph solver records its search. Each run on each shared test problem
 * must end with the legend's solution action on the returned goal node. Iterative deepening must
 * log one run per depth, and for solvers with an open list, replaying the add and remove actions
 * must reproduce the final open list. A second test runs A* on the cheaper-path problem and checks
 * that removals of the replaced nodes are logged.
 */
package search;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import log.graph.GraphSearchActionLog;
import log.graph.GraphSearchLogging;
import log.graph.Legend;
import log.graph.NodeAction;
import log.graph.NodeActionsCollection;

import problem.framework.GraphNode;
import problem.framework.GraphProblem;

import search.framework.GraphSearchAlgorithmLogging;
import search.graph.uninformed.IterativeDeepeningSearchLogging;

import utils.collection.queue.QueueSet;

class GraphLoggingTest {

	static List<GraphSearchLogging<Object>> solvers() {
		// Uses the same depth limit and problems as GraphSolversTest, so both tests cover the same
		// cases.
		GraphLoggingSolverFactory<Object> f = new GraphLoggingSolverFactory<Object>(GraphSolversTest.LIMIT);
		return Arrays.asList(f.newBreadthFirstSearch(), f.newDepthFirstSearch(), f.newIterativeDeepeningSearch(),
				f.newBackTrackingSearch(), f.newAStarSearch(), f.newGreedySearch(), f.newTabuSearch());
	}

	static <T> List<NodeActionsCollection<T>> runs(GraphSearchActionLog<T> log) {
		List<NodeActionsCollection<T>> runs = new ArrayList<NodeActionsCollection<T>>();
		// The log iterates over runs, each a collection of the node actions of one search run.
		log.forEach(runs::add);
		return runs;
	}

	@Test
	void everyLoggingSolverRecordsItsSearch() {
		for (GraphProblem<Object> problem : GraphSolversTest.problems()) {
			for (GraphSearchLogging<Object> solver : solvers()) {
				GraphSearchActionLog<Object> log = new GraphSearchActionLog<Object>();
				solver.setLogDestination(log);
				List<GraphNode<Object>> path = solver.solve(problem);
				GraphSolversTest.assertPath(problem, path);
				GraphNode<Object> last = path.get(path.size() - 1);

				List<NodeActionsCollection<Object>> runs = runs(log);
				// iterative deepening: one run per depth limit, up to the depth of the solution
				int depth = last.getLevel();
				// For example, a goal at depth 5 gives 5 runs, and a goal at depth 0 or 1 still
				// gives one run.
				assertEquals(solver instanceof IterativeDeepeningSearchLogging ? Math.max(1, depth) : 1, runs.size(), problem + " " + solver);
				List<NodeAction<Object>> actions = new ArrayList<NodeAction<Object>>();
				// Only the last run is inspected, because it is the run that produced the returned
				// path.
				runs.get(runs.size() - 1).forEach(actions::add);
				NodeAction<Object> lastAction = actions.get(actions.size() - 1);
				assertEquals(solver.getLegend().getSolutionAction(), lastAction.getAction(), problem + " " + solver);
				// The solution action must point at the very node object ending the path, not just
				// an equal state.
				assertSame(last, lastAction.getNode());

				if (solver instanceof GraphSearchAlgorithmLogging) {
					// replaying the OPEN actions leaves what the search left in its open list
					QueueSet<Object> open = log.getOpenQueue();
					Set<Object> replayed = new HashSet<Object>();
					for (NodeAction<Object> a : actions) {
						// Actions are matched by identity against the legend constants. The set
						// operations also fail if a state is opened twice without removal, or
						// removed without being open.
						if (a.getAction() == Legend.ADD_TO_OPEN)
							assertTrue(replayed.add(a.getNode().getState()));
						if (a.getAction() == Legend.REMOVE_FROM_OPEN)
							assertTrue(replayed.remove(a.getNode().getState()));
					}
					// Equal sizes, plus every replayed state being found in the queue, mean both
					// hold the same states.
					assertEquals(open.size(), replayed.size());
					for (Object state : replayed)
						assertNotNull(open.get(state));
				}
			}
		}
	}

	@Test
	void replacedNodesLeaveTheirListsInTheLog() {
		GraphSearchActionLog<Character> log = new GraphSearchActionLog<Character>();
		GraphSearchLogging<Character> solver = new GraphLoggingSolverFactory<Character>().newAStarSearch();
		solver.setLogDestination(log);
		solver.solve(GraphSolversTest.cheaperPathProblem());
		List<String> removed = new ArrayList<String>();
		// A* logs a single run, so only run 0 is read.
		for (NodeAction<Character> a : runs(log).get(0)) {
			if (a.getAction() == Legend.REMOVE_FROM_CLOSED || a.getAction() == Legend.REMOVE_FROM_OPEN)
				removed.add(a.getAction() + ":" + a.getNode().getState() + a.getNode().getCenaReseni());
		}
		// A10 leaves CLOSED once A is reached for 2 via B, and G11 (10 + 1) leaves OPEN when G at
		// cost 3 replaces it.
		assertTrue(removed.contains(Legend.REMOVE_FROM_CLOSED + ":A10"), removed.toString());
		assertTrue(removed.contains(Legend.REMOVE_FROM_OPEN + ":G11"), removed.toString());
	}
}
