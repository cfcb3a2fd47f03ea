/*
 * Holds the two tabu search settings in two JSpinners: the tabu list size and the limit of
 * generations without improvement. It lays them out in a form and builds a solver from their
 * current values. Each spinner's tooltip is regenerated from its current value on every change, so
 * the help text quotes the setting in force. getSolver reads both spinners at the moment it is
 * called.
 */
package visualizer.ea.solvers.tabu;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import log.evolutionary.EvolutionaryLogBlocking;
import log.evolutionary.entry.TabuLogEntry;

import search.EvolutionaryLoggingSolverFactory;
import search.EvolutionarySearchLogging;

import utils.Swing;

import visualizer.ea.solvers.SolverParameters;

public class TabuPar<T> implements SolverParameters<T, TabuLogEntry<T>> {

	/**
	 * Spinner range 1 to Integer.MAX_VALUE with start 10000; the lower bound keeps the limit at
	 * one generation or more.
	 */
	private static final int nimin = 1;
	private int niinit = 10000;
	private static final int nimax = Integer.MAX_VALUE;
	
	/**
	 * The tabu list size may be 0 and starts at 25.
	 */
	private static final int tabumin = 0;
	private int tabuinit = 25;
	private static final int tabumax = Integer.MAX_VALUE;
	
	private JSpinner nonImprovementLimitJS;
	private JSpinner tabu;
	
	/**
	 * Vrátí nápovědu k generačnímu limitu pro Tabu algoritmus
	 * 
	 * @return string nápovědy 
	 */
	public String getNonImprovementLimitTooltip() {
		// Reads nonImprovementLimitJS, so it works only after the constructor has created that
		// spinner.
		StringBuilder sb = new StringBuilder();
		sb.append("<html><b>Toto číslo udává, po kolika nejvýše generacích<br>musí dojít ke zlepšení, aby nedošlo k ukončení řešení.</b><br>")
		  .append("Aktuální nastavení znamená, že pokud nedojde <br>v průběhu <b>").append(nonImprovementLimitJS.getValue()).append("</b> generací ke zlepšení, tak se řešení ukončí.")
		  .append("<br>")
		  .append("Minimální hodnota: <b>").append(nimin).append("</b><br>")
		  .append("Počáteční hodnota: <b>").append(niinit).append("</b><br>")
		  .append("Maximální hodnota: <b>").append(nimax).append("</b><br>")
		  .append("</html>");
		return sb.toString();
	}
	
	/**
	 * Vrátí nápovědu k Tabu seznamu pro Tabu algoritmus
	 * 
	 * @return string nápovědy 
	 */
	public String getTabuListTooltip() {
		StringBuilder sb = new StringBuilder();
		sb.append("<html><b>Velikost Tabu seznamu.</b><br>")
		  .append("Aktuální nastavení znamená, že do tabu seznamu se<br>vejde <b>")
		  .append(tabu.getValue()).append("</b> provedených změn v chomozomech.<br>")
		  .append("Minimální hodnota: <b>").append(tabumin).append("</b><br>")
		  .append("Počáteční hodnota: <b>").append(tabuinit).append("</b><br>")
		  .append("Maximální hodnota: <b>").append(tabumax).append("</b><br>")
		  .append("</html>");
		return sb.toString();
	}

	public TabuPar() {
		// Integer arguments make the model hold Integer values, which the casts in getSolver rely
		// on.
		SpinnerNumberModel nonImprovementModel = new SpinnerNumberModel(niinit, nimin, nimax, 1);
		nonImprovementLimitJS = new JSpinner(nonImprovementModel);
		nonImprovementLimitJS.addChangeListener(new ChangeListener() {
			@Override
			public void stateChanged(ChangeEvent e) {
				nonImprovementLimitJS.setToolTipText(getNonImprovementLimitTooltip());
			}
		});
		// Sets the initial tooltip; the listener fires only on later changes.
		nonImprovementLimitJS.setToolTipText(getNonImprovementLimitTooltip());
		
		SpinnerNumberModel tabuModel = new SpinnerNumberModel(tabuinit, tabumin, tabumax, 1);
		tabu = new JSpinner(tabuModel);
		tabu.addChangeListener(new ChangeListener() {
			@Override
			public void stateChanged(ChangeEvent e) {
				tabu.setToolTipText(getTabuListTooltip());
			}
		});
		tabu.setPreferredSize(new Dimension(50, 50));
		tabu.setToolTipText(getTabuListTooltip());
	}
	
	@Override
	public Component getComponent() {
		// A new panel is built on each call, but the same spinners are reused; AWT moves a
		// component into the newest container it is added to.
		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		
		GridBagConstraints constr = Swing.udelejConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
		Swing.umistiKomponentu(panel, new JLabel("Velikost tabu seznamu"), constr);
		// Weight x of 1 in column 1 lets the spinners take the extra width, while the labels in
		// column 0 stay at their preferred size.
		constr = Swing.udelejConstraints(1, 0, 1, 1, 1, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
		Swing.umistiKomponentu(panel, tabu, constr);
		constr = Swing.udelejConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
		JLabel jlImprovedStreak = new JLabel("Generační limit");
		jlImprovedStreak.setToolTipText("<html>Toto číslo udává, po kolika nejvýše generacích<br>musí dojít ke zlepšení, aby nedošlo k ukončení řešení.</html>");
		Swing.umistiKomponentu(panel, jlImprovedStreak, constr);
		constr = Swing.udelejConstraints(1, 1, 1, 1, 1, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
		Swing.umistiKomponentu(panel, nonImprovementLimitJS, constr);
		return panel;
	}

	@Override
	public EvolutionarySearchLogging<TabuLogEntry<T>, T> getSolver() {
		Integer tabuListSize = (Integer) tabu.getValue();
		Integer nonImprovementLimit = (Integer) nonImprovementLimitJS.getValue();
		// The factory receives the list size first and the non-improvement limit second.
		EvolutionarySearchLogging<TabuLogEntry<T>, T> solver = (new EvolutionaryLoggingSolverFactory<T>()).newTabuSearch(tabuListSize, nonImprovementLimit);
		
		// Every solver gets its own fresh EvolutionaryLogBlocking log.
		solver.setLog(new EvolutionaryLogBlocking<TabuLogEntry<T>, T>());
		return solver;
	}
	
	@Override
	public String toString() {
		return "Tabu prohledávání";
	}
}
