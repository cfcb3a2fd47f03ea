/*
 * Builds the main window with two tabs, one for graph state-space search and one for evolutionary
 * algorithms, each with selection boxes, a run button, description panes and a display area.
 * Changing a selection refreshes the legend, parameters and descriptions; pressing run turns the
 * selection into a concrete problem, visualizer and solver and hands them to the display. The
 * graph tab works by combo index, so the name arrays, their info arrays and the switch statements
 * must keep the same order.
 */
package visualizer;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTextPane;
import javax.swing.SpinnerNumberModel;

import info.problem.GraphLloydPuzzleInfo;
import info.problem.GraphNQueen2Info;
import info.problem.GraphNQueensInfo;
import info.search.AStarSearchInfo;
import info.search.BackTrackingInfo;
import info.search.BreadthFirstSearchInfo;
import info.search.DepthFirstInfo;
import info.search.GreedySearchInfo;
import info.search.IterativeDeepeningSearchInfo;
import info.search.TabuInfo;

import log.graph.GraphSearchLogging;

import problem.EvolutionaryProblemFactory;
import problem.GraphProblemFactory;
import problem.framework.EAProblemComplex;
import problem.framework.GraphProblem;
import problem.framework.GraphProblemVisualizer;
import problem.graph.lloydpuzzle.visualize.LloydPuzzleVisualizer;
import problem.graph.nqueens.visualize.NQueensBoardVisualizer;
import problem.graph.nqueens2.visualize.NQueens2Visualizer;

import search.GraphLoggingSolverFactory;

import utils.Swing;

import visualizer.ea.solvers.SolverComplex;
import visualizer.ea.solvers.ga.GAComplex;
import visualizer.ea.solvers.hillclimbing.HillClimbingComplex;
import visualizer.ea.solvers.simulatedannealing.SAComplex;
import visualizer.ea.solvers.tabu.TabuComplex;
import visualizer.graph.LegendVisualizer;
import visualizer.graph.MainPanel;
import visualizer.graph.ProblemVisualizerDecorator;

/**
 * Hlavni okno programu: prohledavani stavoveho prostoru a evolucni algoritmy, kazda cast s vyberem
 * problemu a algoritmu, jeho nastavenim, popisem a zobrazenim behu.
 */
public class MainFrame extends JFrame {

	private static final long serialVersionUID = -1739407123052271893L;

	private static final String[] grafProblemy = { "Loydův hlavolam", "N dam", "N dam 2" };
	/**
	 * Matched by index with grafProblemy; zobrazGrafPopis reads the entry at the combo's selected
	 * index, so both arrays must keep the same length and order.
	 */
	private static final Object[] grafProblemyInfo = { new GraphLloydPuzzleInfo(), new GraphNQueensInfo(), new GraphNQueen2Info() };
	private static final String[] grafAlgoritmy = { "Do šířky", "Do hloubky", "Iterativně do hloubky", "BackTracking", "A*", "Greedy", "Tabu" };
	/**
	 * Matched by index with grafAlgoritmy and with the cases of grafAlgoritmus(); index 6, Tabu,
	 * falls to the default branch there.
	 */
	private static final Object[] grafAlgoritmyInfo = { new BreadthFirstSearchInfo(), new DepthFirstInfo(), new IterativeDeepeningSearchInfo(),
			new BackTrackingInfo(), new AStarSearchInfo(), new GreedySearchInfo(), new TabuInfo() };

	private final JComboBox<String> grafProblem = new JComboBox<String>(grafProblemy);
	private final JComboBox<String> grafAlgoritmus = new JComboBox<String>(grafAlgoritmy);
	/**
	 * The depth limit starts at 5 and stays between 1 and 100 in steps of 1; grafAlgoritmus()
	 * reads it as an Integer each time it builds a solver.
	 */
	private final JSpinner hloubkovyLimit = new JSpinner(new SpinnerNumberModel(5, 1, 100, 1));
	private final JScrollPane legenda = new JScrollPane();
	private final JScrollPane grafProblemInfo = new JScrollPane();
	private final JScrollPane grafAlgoritmusInfo = new JScrollPane();
	private final MainPanel grafPanel = new MainPanel();

	/**
	 * Both problem objects are created once with the frame and reused by every run, since spustEA
	 * passes the selected object itself.
	 */
	private final JComboBox<Object> eaProblem = new JComboBox<Object>(new Object[] {
			EvolutionaryProblemFactory.newNQueensComplex(8), EvolutionaryProblemFactory.newSalesmanComplex(4) });
	/**
	 * Solvers are typed for Integer genes, which spustEA relies on when it casts the selected item
	 * back.
	 */
	private final JComboBox<Object> eaAlgoritmus = new JComboBox<Object>(new Object[] {
			new GAComplex<Integer>(), new HillClimbingComplex<Integer>(), new SAComplex<Integer>(), new TabuComplex<Integer>() });
	/**
	 * A single-cell grid lets the selected solver's parameter component fill the whole area;
	 * zobrazEAPopis swaps that component.
	 */
	private final JPanel eaParametry = new JPanel(new GridLayout(1, 1));
	private final JScrollPane eaProblemInfo = new JScrollPane();
	private final JScrollPane eaAlgoritmusInfo = new JScrollPane();
	private final JPanel eaPanel = new JPanel(new GridLayout(1, 1));

	public MainFrame() {
		super("Prohledávání stavového prostoru a evoluční algoritmy");
		legenda.setBorder(BorderFactory.createTitledBorder("Legenda"));
		legenda.setPreferredSize(new Dimension(320, 165));

		JTabbedPane casti = new JTabbedPane();
		JButton spustitGraf = new JButton("Spustit");
		spustitGraf.addActionListener(e -> spustGraf());
		// The control list ends with the two description panes, which cast() stretches vertically,
		// so they must stay last.
		casti.addTab("Prohledávání stavového prostoru", cast(grafPanel, radek("Problém", grafProblem), radek("Algoritmus", grafAlgoritmus),
				radek("Hloubkový limit", hloubkovyLimit), spustitGraf, legenda, grafProblemInfo, grafAlgoritmusInfo));
		JButton spustitEA = new JButton("Spustit");
		spustitEA.addActionListener(e -> spustEA());
		casti.addTab("Evoluční algoritmy", cast(eaPanel, radek("Problém", eaProblem), radek("Algoritmus", eaAlgoritmus),
				eaParametry, spustitEA, eaProblemInfo, eaAlgoritmusInfo));
		add(casti);

		grafProblem.addActionListener(e -> zobrazGrafPopis());
		grafAlgoritmus.addActionListener(e -> zobrazGrafPopis());
		eaProblem.addActionListener(e -> zobrazEAPopis());
		eaAlgoritmus.addActionListener(e -> zobrazEAPopis());
		// Called once directly because the combo listeners fire only on later selections, and the
		// panes would otherwise start empty.
		zobrazGrafPopis();
		zobrazEAPopis();

		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setSize(1280, 860);
		setLocationRelativeTo(null);
		setVisible(true);
	}

	/**
	 * Cast okna: vlevo ovladaci prvky pod sebou, vpravo zobrazeni behu. Posledni dva prvky (popisy)
	 * se roztahuji na vysku.
	 */
	private JPanel cast(Component zobrazeni, Component... radky) {
		JPanel ovladani = new JPanel(new GridBagLayout());
		ovladani.setPreferredSize(new Dimension(340, 0));
		for (int i = 0; i < radky.length; i++) {
			double vaha = 0;
			// The last two components are chosen by index; the graph tab passes seven controls, so
			// indexes 5 and 6 get vertical weight 1 and a preferred size of 320 by 150, while the
			// rest keep weight 0.
			if (i >= radky.length - 2) {
				vaha = 1;
				radky[i].setPreferredSize(new Dimension(320, 150));
			}
			// Each control gets its own row y = i in column 0 and fills its cell in both
			// directions.
			Swing.umistiKomponentu(ovladani, radky[i], Swing.udelejConstraints(0, i, 1, 1, 1, vaha, GridBagConstraints.BOTH, GridBagConstraints.NORTH));
		}
		JPanel cast = new JPanel(new BorderLayout());
		cast.add(ovladani, BorderLayout.WEST);
		cast.add(zobrazeni, BorderLayout.CENTER);
		return cast;
	}

	private JPanel radek(String popis, Component c) {
		JPanel radek = new JPanel(new BorderLayout(5, 0));
		radek.add(new JLabel(popis), BorderLayout.WEST);
		radek.add(c, BorderLayout.CENTER);
		return radek;
	}

	private void zobrazGrafPopis() {
		// A new solver is built only to read its legend, so the legend follows the selected
		// algorithm.
		legenda.setViewportView(new LegendVisualizer(grafAlgoritmus().getLegend()));
		popis(grafProblemInfo, grafProblemyInfo[grafProblem.getSelectedIndex()].toString());
		popis(grafAlgoritmusInfo, grafAlgoritmyInfo[grafAlgoritmus.getSelectedIndex()].toString());
	}

	private void zobrazEAPopis() {
		SolverComplex<?> algoritmus = (SolverComplex<?>) eaAlgoritmus.getSelectedItem();
		// The previous parameter component is removed first; revalidate and repaint make Swing lay
		// out and draw the replacement in a panel that is already visible.
		eaParametry.removeAll();
		eaParametry.add(algoritmus.getSolverParameters().getComponent());
		eaParametry.revalidate();
		eaParametry.repaint();
		popis(eaProblemInfo, ((EAProblemComplex<?>) eaProblem.getSelectedItem()).getProblemInfo());
		popis(eaAlgoritmusInfo, algoritmus.getSolverInfo());
	}

	/** Zobrazi popis od zacatku. */
	private static void popis(JScrollPane misto, String text) {
		JTextPane popis = (JTextPane) Swing.getJTextPane(text);
		// Caret set to position 0 so the scroll pane opens at the start of the text.
		popis.setCaretPosition(0);
		misto.setViewportView(popis);
	}

	private void spustGraf() {
		// Index 0 runs the Lloyd puzzle example and index 1 four queens; any other index,
		// including 2, runs the NQueens2 problem with 4.
		switch (grafProblem.getSelectedIndex()) {
		case 0:
			spustGraf(GraphProblemFactory.newLloydPuzzleProblemExample(), new LloydPuzzleVisualizer());
			break;
		case 1:
			spustGraf(GraphProblemFactory.newNQueensProblem(4), new NQueensBoardVisualizer());
			break;
		default:
			spustGraf(GraphProblemFactory.newNQueens2Problem(4), new NQueens2Visualizer());
		}
	}

	private <T> void spustGraf(GraphProblem<T> problem, GraphProblemVisualizer<T> visualizer) {
		// The generic helper binds the problem, its decorated visualizer and the solver to one
		// state type T, which the index switch alone cannot express.
		grafPanel.start(problem, new ProblemVisualizerDecorator<T>(visualizer, problem), this.<T>grafAlgoritmus());
	}

	/** Vybrany algoritmus s nastavenym hloubkovym limitem */
	private <T> GraphSearchLogging<T> grafAlgoritmus() {
		// Each call creates a new factory and solver object with the spinner's current value, so a
		// changed limit takes effect on the next run.
		GraphLoggingSolverFactory<T> f = new GraphLoggingSolverFactory<T>((Integer) hloubkovyLimit.getValue());
		switch (grafAlgoritmus.getSelectedIndex()) {
		case 0:
			return f.newBreadthFirstSearch();
		case 1:
			return f.newDepthFirstSearch();
		case 2:
			return f.newIterativeDeepeningSearch();
		case 3:
			return f.newBackTrackingSearch();
		case 4:
			return f.newAStarSearch();
		case 5:
			return f.newGreedySearch();
		default:
			return f.newTabuSearch();
		}
	}

	@SuppressWarnings("unchecked")
	private void spustEA() {
		// The casts are unchecked because the combos hold Object and the solvers are created for
		// Integer genes; the new main visualizer replaces whatever eaPanel showed before.
		SolverComplex<Integer> algoritmus = (SolverComplex<Integer>) eaAlgoritmus.getSelectedItem();
		eaPanel.removeAll();
		eaPanel.add(algoritmus.getMainVisualizer((EAProblemComplex<Integer>) eaProblem.getSelectedItem()));
		eaPanel.revalidate();
		eaPanel.repaint();
	}
}
