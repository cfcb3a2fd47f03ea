/*
 * Checks the evolutionary solver complexes in two ways. Values set in each complex's parameter
 * panel must reach its solver, and each complex's main viewer must replay a run on an n-queens and
 * a salesman problem. complexes() configures a GA, hill-climbing, simulated-annealing and tabu
 * complex through their spinners and text fields. The viewer test plays each solver/problem pair
 * until the last generation row carries the result action. It then recomputes every row's fitness,
 * and checks that selecting a generation filters the entries table and that selecting an entry
 * draws one problem image. For tabu it also compares the tabu list table with the log entry's
 * list, which the table shows reversed.
 */
package visualizer.ea;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static visualizer.Komponenty.cekej;
import static visualizer.Komponenty.najdi;
import static visualizer.Komponenty.tlacitko;

import java.awt.Component;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JFormattedTextField;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import log.evolutionary.entry.EALogEntry;
import log.evolutionary.entry.TabuLogEntry;

import problem.EvolutionaryProblemFactory;
import problem.evolutionary.nqueens.visualize.NQueensVizualizerPanel;
import problem.evolutionary.salesman.visualize.SalesmanVizualizerPanel;
import problem.framework.EAFitnessFunction;
import problem.framework.EAProblemComplex;

import search.EvolutionarySearch;
import search.evolutionary.SimulatedAnnealingSearch;
import search.evolutionary.TabuSearch;
import search.evolutionary.tabu.TabuList;

import visualizer.ea.solvers.SolverComplex;
import visualizer.ea.solvers.ga.GAComplex;
import visualizer.ea.solvers.hillclimbing.HillClimbingComplex;
import visualizer.ea.solvers.simulatedannealing.SAComplex;
import visualizer.ea.solvers.tabu.TabuComplex;
import visualizer.ea.tables.EATableModelAdapter;

class EAViewerTest {

	/**
	 * Runs c on the event thread and returns its value; a checked exception is wrapped in a
	 * RuntimeException so invokeAndWait can carry it out.
	 */
	static <V> V naEDT(Callable<V> c) throws Exception {
		AtomicReference<V> out = new AtomicReference<V>();
		SwingUtilities.invokeAndWait(() -> {
			try {
				out.set(c.call());
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		return out.get();
	}

	/**
	 * Spinners are picked by their position in the panel's component tree, so index changes in a
	 * panel's layout break these helpers.
	 */
	static void spinner(Component panel, int index, int value) {
		najdi(panel, JSpinner.class).get(index).setValue(value);
	}

	/** Each complex with small settings set in its parameter panel, and the generation limit they give. */
	@SuppressWarnings("unchecked")
	static SolverComplex<Integer>[] complexes() {
		GAComplex<Integer> ga = new GAComplex<Integer>();
		Component p = ga.getSolverParameters().getComponent();
		// For the GA, spinner 0 sets the generation limit checked as 4 below, and spinner 1 gets
		// 10.
		spinner(p, 0, 4);
		spinner(p, 1, 10);
		HillClimbingComplex<Integer> hc = new HillClimbingComplex<Integer>();
		p = hc.getSolverParameters().getComponent();
		// For hill climbing, the limit of 4 comes from spinner 2; spinner 0 gets 5.
		spinner(p, 0, 5);
		spinner(p, 2, 4);
		SAComplex<Integer> sa = new SAComplex<Integer>();
		p = sa.getSolverParameters().getComponent();
		spinner(p, 0, 5);
		// field 0 is the spinner's own editor
		najdi(p, JFormattedTextField.class).get(1).setValue(0.9);
		najdi(p, JFormattedTextField.class).get(3).setValue(0.7);
		TabuComplex<Integer> tabu = new TabuComplex<Integer>();
		p = tabu.getSolverParameters().getComponent();
		// For tabu, spinner 1 sets the generation limit checked as 3.
		spinner(p, 1, 3);
		// Generic arrays can't be created directly, so a raw array is returned and the unchecked
		// warning is suppressed.
		return new SolverComplex[] { ga, hc, sa, tabu };
	}

	static int limit(SolverComplex<Integer> complex) {
		// Every complex here wraps an EvolutionarySearch, so the cast reads the limit that its
		// panel wrote.
		return ((EvolutionarySearch<?>) complex.getSolverParameters().getSolver()).getMaxGenerationLimit();
	}

	@Test
	void parametersReachTheSolver() {
		SolverComplex<Integer>[] complexes = complexes();
		assertEquals(4, limit(complexes[0]));
		assertEquals(4, limit(complexes[1]));
		assertEquals(0.9, ((SimulatedAnnealingSearch<?>) complexes[2].getSolverParameters().getSolver()).getTemperature());
		assertEquals(3, limit(complexes[3]));
		// A separate tabu complex checks that spinner 0 sets the tabu list size.
		TabuComplex<Integer> tabu = new TabuComplex<Integer>();
		spinner(tabu.getSolverParameters().getComponent(), 0, 7);
		assertEquals(7, ((TabuSearch<?>) tabu.getSolverParameters().getSolver()).getTabuListSize());
	}

	@SuppressWarnings("unchecked")
	@Test
	void viewersPlayTheRunOfEachSolverOnEachProblem() throws Exception {
		EAProblemComplex<Integer>[] problems = new EAProblemComplex[] { EvolutionaryProblemFactory.newNQueensComplex(8),
				EvolutionaryProblemFactory.newSalesmanComplex(4) };
		Class<?>[] images = { NQueensVizualizerPanel.class, SalesmanVizualizerPanel.class };
		for (SolverComplex<Integer> complex : complexes()) {
			for (int p = 0; p < problems.length; p++) {
				EAProblemComplex<Integer> problem = problems[p];
				// Building the viewer touches Swing, so it runs on the event thread.
				JPanel viewer = naEDT(() -> complex.getMainVisualizer(problem));
				List<JTable> tables = najdi(viewer, JTable.class);
				// Table 0 lists one row per generation, and table 1 the entries of the selected
				// generation, as the checks below rely on.
				EATableModelAdapter<Integer, EALogEntry<Integer>> generations = (EATableModelAdapter<Integer, EALogEntry<Integer>>) tables.get(0).getModel();
				EATableModelAdapter<Integer, EALogEntry<Integer>> entries = (EATableModelAdapter<Integer, EALogEntry<Integer>>) tables.get(1).getModel();
				tlacitko(viewer, "Play").doClick(0);
				// playing stops by itself at the generation with the result
				cekej(() -> {
					try {
						// The last row's action is compared with the text the log uses for the
						// result row.
						return naEDT(() -> generations.getRowCount() > 0
								&& "Řešení".equals(generations.getRow(generations.getRowCount() - 1).getAction()));
					} catch (Exception e) {
						throw new RuntimeException(e);
					}
				});
				String label = complex + " " + problem;
				EAFitnessFunction<Integer> fitness = problem.getProblem().getFitnessFunction();
				int rows = naEDT(generations::getRowCount);
				assertTrue(rows >= 2, label);
				for (int r = 0; r < rows; r++) {
					EALogEntry<Integer> row = generations.getRow(r);
					// Column 1 must equal a fitness computed afresh from the row's genes, so the
					// value shown matches the stored chromosome.
					assertEquals(fitness.getFitness(row.getChromozome().getGenes()), (Double) generations.getValueAt(r, 1), label);
				}

				naEDT(() -> {
					// Selecting the first generation should narrow the entries table to that
					// generation's entries.
					tables.get(0).setRowSelectionInterval(0, 0);
					return null;
				});
				int generation = generations.getRow(0).getGeneration();
				assertTrue(naEDT(entries::getRowCount) > 0, label);
				// Each entry must belong to the selected generation.
				for (int r = 0; r < entries.getRowCount(); r++)
					assertEquals(generation, entries.getRow(r).getGeneration(), label);
				naEDT(() -> {
					tables.get(1).setRowSelectionInterval(0, 0);
					return null;
				});
				// Selecting an entry must put exactly one image of the matching problem's type
				// into the viewer.
				List<?> drawn = najdi(viewer, images[p]);
				assertEquals(1, drawn.size(), label);

				if (complex instanceof TabuComplex) {
					// the last entry carries the tabu list, newest change on top
					TabuList tabuList = naEDT(() -> {
						// Selecting the last generation fills table 2 with that row's tabu list.
						tables.get(0).setRowSelectionInterval(rows - 1, rows - 1);
						return ((TabuLogEntry<Integer>) generations.getRow(rows - 1)).getTabuList();
					});
					JTable tabuTable = tables.get(2);
					assertEquals(tabuList.size(), tabuTable.getRowCount(), label);
					// Row 0 shows the list's last element and the bottom row its first, so the
					// table is the list in reverse.
					assertEquals(tabuList.get(tabuList.size() - 1).getIndex(), tabuTable.getValueAt(0, 0), label);
					assertEquals(tabuList.get(0).getValue(), tabuTable.getValueAt(tabuList.size() - 1, 1), label);
				}
			}
		}
	}
}
