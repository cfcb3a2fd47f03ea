/*
 * Drives the main window end to end through its own controls: the first tab runs graph searches
 * and the second an evolutionary solver. Every Swing access goes through naEDT, which blocks the
 * test thread until the event dispatch thread has run the block, so each assertion sees the state
 * the clicks left behind. Components are located by type and position, or by button label.
 * Reordering controls in the window therefore changes which ones the test touches.
 */
package visualizer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static visualizer.Komponenty.cekej;
import static visualizer.Komponenty.najdi;
import static visualizer.Komponenty.tlacitko;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JComboBox;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import visualizer.ea.EAVisualizerPattern;
import visualizer.graph.LegendVisualizer;
import visualizer.graph.TimedTreeVisualizer;

class MainFrameTest {

	/**
	 * invokeAndWait rethrows a failure inside r wrapped in an InvocationTargetException, so the
	 * test fails instead of hanging.
	 */
	static void naEDT(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	/** Runs the graph part to its last step and counts the orange (solution) node images. */
	static int solutionNodes(Component graph) throws Exception {
		// The AtomicReference carries the count out of the lambda, because locals captured by a
		// lambda must be effectively final.
		AtomicReference<Integer> orange = new AtomicReference<Integer>(0);
		naEDT(() -> {
			tlacitko(graph, "Spustit").doClick(0);
			JSlider slider = najdi(graph, JSlider.class).get(0);
			// Moving the slider to its maximum shows the tree at its final step.
			slider.setValue(slider.getMaximum());
			TimedTreeVisualizer tree = najdi(graph, TimedTreeVisualizer.class).get(0);
			// The tree view's child 0 holds one container per node, and the background of each
			// node's child 0 carries its colour.
			for (Component node : ((Container) tree.getComponent(0)).getComponents())
				if (Color.ORANGE.equals(((Container) node).getComponent(0).getBackground()))
					orange.set(orange.get() + 1);
		});
		return orange.get();
	}

	@Test
	void bothPartsRunFromTheWindowControls() throws Exception {
		AtomicReference<MainFrame> frame = new AtomicReference<MainFrame>();
		// The frame is built on the event thread; the isShowing check expects the constructor
		// itself to make it visible.
		naEDT(() -> frame.set(new MainFrame()));
		try {
			assertTrue(frame.get().isShowing());
			JTabbedPane parts = najdi(frame.get(), JTabbedPane.class).get(0);
			Component graph = parts.getComponentAt(0);
			Component ea = parts.getComponentAt(1);

			// 8-puzzle, breadth first: the shortest solution has 5 moves, so a depth limit of 4 finds none
			JSpinner depthLimit = najdi(graph, JSpinner.class).get(0);
			naEDT(() -> depthLimit.setValue(4));
			assertEquals(0, solutionNodes(graph));
			naEDT(() -> depthLimit.setValue(5));
			// With a limit of 5, the path drawn orange has six nodes: the root plus five moves.
			assertEquals(6, solutionNodes(graph));
			// 4 queens, A*
			naEDT(() -> {
				najdi(graph, JComboBox.class).get(0).setSelectedIndex(1);
				najdi(graph, JComboBox.class).get(1).setSelectedIndex(4);
			});
			assertEquals(5, solutionNodes(graph));
			// After three runs, the graph part still holds a single legend.
			assertEquals(1, najdi(graph, LegendVisualizer.class).size());

			// tabu search on the salesman with a generation limit of 3
			naEDT(() -> {
				parts.setSelectedIndex(1);
				najdi(ea, JComboBox.class).get(0).setSelectedIndex(1);
				najdi(ea, JComboBox.class).get(1).setSelectedIndex(3);
				// Spinner 1 of the evolutionary part receives the generation limit.
				najdi(ea, JSpinner.class).get(1).setValue(3);
				tlacitko(ea, "Spustit").doClick(0);
			});
			assertEquals(1, najdi(ea, EAVisualizerPattern.class).size());
			JTable generations = najdi(ea, JTable.class).get(0);
			naEDT(() -> tlacitko(ea, "Play").doClick(0));
			// Play advances on its own, so the test polls through cekej until the table holds at
			// least four rows instead of asserting at once.
			cekej(() -> generations.getRowCount() >= 4);
		} finally {
			// Disposing in finally closes the window even when an assertion fails.
			naEDT(() -> frame.get().dispose());
		}
	}
}
