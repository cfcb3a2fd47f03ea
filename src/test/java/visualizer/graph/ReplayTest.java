/*
 * Replays logged graph searches in MainPanel and checks what the views show at each step. start()
 * wraps the problem's visualizer in a ProblemVisualizerDecorator and hands it to the panel
 * together with the problem and the solver. The helpers read the state back from the component
 * tree: the TimedTreeVisualizer's node images, orange backgrounds for nodes on the solution path,
 * and the node counts of the OPEN and CLOSED QueueSetVisualizers. The tests cover the step
 * buttons, the slider, Play and Pause timing, solution paths for several problems and algorithms,
 * a fully drawn tree and legend sizing. They also cover iterative deepening, where one tree
 * replaces another while the lists stay shared.
 */
package visualizer.graph;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static visualizer.Komponenty.cekej;
import static visualizer.Komponenty.najdi;
import static visualizer.Komponenty.tlacitko;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JPanel;
import javax.swing.JSlider;

import org.junit.jupiter.api.Test;

import log.graph.GraphSearchLogging;

import problem.GraphProblemFactory;
import problem.framework.GraphProblem;
import problem.framework.GraphProblemVisualizer;
import problem.graph.lloydpuzzle.LloydPuzzle;
import problem.graph.lloydpuzzle.visualize.LloydPuzzleVisualizer;
import problem.graph.nqueens.NQueensBoard;
import problem.graph.nqueens.visualize.NQueensBoardVisualizer;
import problem.graph.nqueens2.NQueensBoard2;
import problem.graph.nqueens2.visualize.NQueens2Visualizer;

import search.GraphLoggingSolverFactory;

import visualizer.graph.queue.QueueSetVisualizer;
import visualizer.graph.treebuilding.TreeNodeAction;

class ReplayTest {

	static <T> MainPanel start(GraphProblem<T> problem, GraphProblemVisualizer<T> visualizer, GraphSearchLogging<T> solver) {
		MainPanel panel = new MainPanel();
		// Speed is set before start, and the Play checks rely on playback reaching the end within
		// cekej's 20 s.
		panel.setSpeed(1);
		panel.start(problem, new ProblemVisualizerDecorator<T>(visualizer, problem), solver);
		return panel;
	}

	/** Node images of the tree shown now. */
	static Component[] nodes(MainPanel panel) {
		TimedTreeVisualizer tt = najdi(panel, TimedTreeVisualizer.class).get(0);
		// Child 0 of the tree view is the tree at the current step, and its children are the node
		// images.
		return ((Container) tt.getComponent(0)).getComponents();
	}

	static int orange(MainPanel panel) {
		int n = 0;
		for (Component c : nodes(panel))
			if (Color.ORANGE.equals(((Container) c).getComponent(0).getBackground()))
				n++;
		return n;
	}

	/** Node images in the OPEN list panel. */
	static int open(MainPanel panel) {
		QueueSetVisualizer<?> q = najdi(panel, QueueSetVisualizer.class).get(0);
		// The JPanel at index 1 in tree order holds the node images, so its child count is the
		// length of the list; view 0 is OPEN.
		return najdi(q, JPanel.class).get(1).getComponentCount();
	}

	/** Node images in the CLOSED list panel. */
	static int closed(MainPanel panel) {
		// View 1 is CLOSED, found the same way as OPEN.
		QueueSetVisualizer<?> q = najdi(panel, QueueSetVisualizer.class).get(1);
		return najdi(q, JPanel.class).get(1).getComponentCount();
	}

	@Test
	void stepControlsReplayTheSearch() throws InterruptedException {
		GraphProblem<LloydPuzzle> problem = GraphProblemFactory.newLloydPuzzleProblemExample();
		MainPanel panel = start(problem, new LloydPuzzleVisualizer(), new GraphLoggingSolverFactory<LloydPuzzle>(5).newBreadthFirstSearch());
		TimedTreeVisualizer tt = najdi(panel, TimedTreeVisualizer.class).get(0);
		JSlider slider = najdi(panel, JSlider.class).get(0);
		// Breadth first shows two list views, OPEN and then CLOSED.
		assertEquals(2, najdi(panel, QueueSetVisualizer.class).size());

		tlacitko(panel, "+1").doClick(0);
		// One click moves the view from step 0 to step 1, which shows the root alone.
		assertEquals(1, tt.getStepIndex());
		assertEquals(1, nodes(panel).length);
		assertEquals(Color.YELLOW, ((Container) nodes(panel)[0]).getComponent(0).getBackground());
		// The tooltip shows the root's h value in bold, 5 for this puzzle example.
		assertTrue(((JPanel) nodes(panel)[0]).getToolTipText().contains("<b>5</b>"), "h of the root");
		assertEquals(1, open(panel));
		tlacitko(panel, "+1").doClick(0);
		// The next step takes the root out of OPEN, and -1 puts it back, so stepping backwards
		// undoes list changes.
		assertEquals(0, open(panel));
		tlacitko(panel, "-1").doClick(0);
		assertEquals(1, open(panel));

		slider.setValue(slider.getMaximum());
		assertEquals(tt.getMaxStep(), tt.getStepIndex());
		// The last step colours six nodes orange: the root and the five moves of the solution.
		assertEquals(6, orange(panel));

		slider.setValue(0);
		tlacitko(panel, "Play").doClick(0);
		cekej(() -> tt.getStepIndex() == tt.getMaxStep());
		// Play keeps the slider in step with the tree and stops at the last step.
		assertEquals(tt.getMaxStep(), slider.getValue());

		slider.setValue(0);
		tlacitko(panel, "Play").doClick(0);
		cekej(() -> tt.getStepIndex() > 3);
		tlacitko(panel, "Pause").doClick(0);
		// The first sleep lets a step already under way finish before the index is sampled; 200 ms
		// later the index must not have moved.
		Thread.sleep(100);
		int step = tt.getStepIndex();
		Thread.sleep(200);
		assertEquals(step, tt.getStepIndex());
		// Pause came before the end, so it stopped the playback rather than the run simply
		// finishing.
		assertTrue(step < tt.getMaxStep());
	}

	@Test
	void eachProblemShowsItsTreeAndSolution() {
		MainPanel[] panels = {
				start(GraphProblemFactory.newNQueensProblem(4), new NQueensBoardVisualizer(), new GraphLoggingSolverFactory<NQueensBoard>(5).newAStarSearch()),
				start(GraphProblemFactory.newNQueens2Problem(4), new NQueens2Visualizer(), new GraphLoggingSolverFactory<NQueensBoard2>(5).newGreedySearch()),
				start(GraphProblemFactory.newLloydPuzzleProblemExample(), new LloydPuzzleVisualizer(), new GraphLoggingSolverFactory<LloydPuzzle>(5).newBackTrackingSearch()) };
		// Expected orange counts, in the same order as panels.
		int[] pathLength = { 5, 4, 6 };
		for (int i = 0; i < panels.length; i++) {
			JSlider slider = najdi(panels[i], JSlider.class).get(0);
			slider.setValue(slider.getMaximum());
			assertEquals(pathLength[i], orange(panels[i]));
		}
		// backtracking shows no OPEN and CLOSED lists
		assertEquals(0, najdi(panels[2], QueueSetVisualizer.class).size());
	}

	/** A tree view built fully drawn holds the image of every node of its tree. */
	static <T> void fullTreeShowsItsNodes(TreeVisualizer<T> shown) {
		// A separate view built from the shown tree's vt and l with two nulls is expected to start
		// at its last step.
		TreeVisualizer<T> full = new TreeVisualizer<T>(shown.vt, shown.l, null, null);
		Set<Object> nodes = new HashSet<Object>();
		// Several actions can refer to the same node, so a set counts each node once, and the full
		// view must hold one image per distinct node.
		for (TreeNodeAction<T> action : shown.vt)
			nodes.add(action.getVn());
		assertEquals(full.getMaxStep(), full.getStep());
		assertEquals(nodes.size(), full.getComponentCount());
	}

	@Test
	void treeAndLegendShowAllTheyHold() {
		MainPanel panel = start(GraphProblemFactory.newLloydPuzzleProblemExample(), new LloydPuzzleVisualizer(),
				new GraphLoggingSolverFactory<LloydPuzzle>(5).newBreadthFirstSearch());
		// ntvl holds the per-run tree views; breadth first builds a single tree, the first one.
		fullTreeShowsItsNodes(najdi(panel, TimedTreeVisualizer.class).get(0).ntvl.get(0));

		// five entries, two a row: the third row counts in the height
		LegendVisualizer legend = new LegendVisualizer(new GraphLoggingSolverFactory<LloydPuzzle>(5).newBreadthFirstSearch().getLegend());
		Graphics2D g = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics();
		// The width of two widest entries plus one horizontal gap fits two entries per row;
		// painting lays them out before the preferred height is read.
		legend.setSize(2 * legend.getMaxWidth(g) + LegendVisualizer.horDistance, 10);
		legend.paint(g);
		// Each row takes vertDistance plus 20 pixels, and one more vertDistance closes the bottom.
		assertEquals(3 * (LegendVisualizer.vertDistance + 20) + LegendVisualizer.vertDistance, legend.getPreferredSize().height);
	}

	@Test
	void iterativeDeepeningShowsOneTreeAfterAnother() {
		GraphProblem<LloydPuzzle> problem = GraphProblemFactory.newLloydPuzzleProblemExample();
		MainPanel panel = start(problem, new LloydPuzzleVisualizer(), new GraphLoggingSolverFactory<LloydPuzzle>(5).newIterativeDeepeningSearch());
		TimedTreeVisualizer tt = najdi(panel, TimedTreeVisualizer.class).get(0);
		// the lists are shared by all trees: from the last step back to step 0 they are empty again
		tt.setStep(tt.getMaxStep());
		tt.setStep(0);
		assertEquals(0, open(panel));
		assertEquals(0, closed(panel));
		tt.setStep(1);
		Component first = tt.getComponent(0);
		tt.setStep(tt.getMaxStep());
		// A different component at the last step shows that a later iteration's tree replaced the
		// first one.
		assertNotSame(first, tt.getComponent(0));
		assertEquals(6, orange(panel));

		// the first tree's last step shows the same lists reached forward or from the next tree
		int end = tt.ntvl.get(0).getMaxStep();
		tt.setStep(0);
		// Stepping forward one step at a time to the first tree's final step records the list
		// sizes reached going forward.
		while (tt.getStepIndex() < end)
			tt.incrementStep();
		int open = open(panel), closed = closed(panel);
		// Crossing into the next tree and back again must restore exactly those sizes.
		tt.incrementStep();
		tt.decrementStep();
		assertEquals(open, open(panel));
		assertEquals(closed, closed(panel));
	}
}
