/*
 * Builds the Swing parameter panel for the hill climbing solver and creates a configured solver
 * from it. Three integer spinners hold the maximum generation count, the limit of generations
 * without improvement and the number of neighbours examined per state. Each spinner's tooltip is
 * rebuilt from its current value by a change listener. getSolver reads the spinner values only at
 * the moment it is called, so whatever is shown in the panel then is what the new solver gets.
 */
package visualizer.ea.solvers.hillclimbing;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import log.evolutionary.EvolutionaryLogBlocking;
import log.evolutionary.entry.HillClimbingLogEntry;

import search.EvolutionaryLoggingSolverFactory;
import search.EvolutionarySearchLogging;

import utils.Swing;

import visualizer.ea.solvers.SolverParameters;

/**
 * Třída, který nastavuje hodnoty pro danou instanci algoritmu 
 * hill climbing.
 */
public class HillCimbingPar<T> implements SolverParameters<T, HillClimbingLogEntry<T>>
{
	/**
	 * The three spinners are created once in the constructor and shared by every panel returned
	 * from getComponent and by every solver built in getSolver.
	 */
	private JSpinner maxGenerationLimitJS;
	private JSpinner nonImprovementLimitJS;
	private JSpinner pocetProhledavanychSouseduJS;
	
	// maximální generace - vstupní parametr v číselné podobě
	private static final int mgmin = 1;
	/**
	 * Starting value of the maximum generation spinner, which is also reported as the starting
	 * value in its tooltip; the spinner allows 1 to 100000 in steps of 1.
	 */
	private int minit = 15000;
	private static final int mgmax = 100000;

	// generace, které mohou proběhnout, aniž by byl nalezen nějaký lepší stav
	// tato hodnota reprezentuje zastavovací podmínku ve smyslu nepodařilo se
	// nalézt nějaký lepší nalezený stav než je nyní nejlepší nalezený stav.
	private static final int nimin = 1;
	/**
	 * Starting value of the non-improvement spinner, also shown in its tooltip; its range is 1 to
	 * 100000.
	 */
	private int ninit = 4000;
	private static final int nimax = 100000;
	
	// počet prohledáyných sousedů ze všech sousedů daného stavu
	private static final int pamin = 1;
	/**
	 * Starting value of the neighbour count spinner; its range is 1 to 1000.
	 */
	private int painit = 25;
	private static final int pamax = 1000;
	
	/**
	 * Each spinner must be assigned before its tooltip method is called, because those methods
	 * read the spinner's value; the initial setToolTipText calls therefore come after
	 * construction, and the listeners keep the text current on later changes.
	 */
	public HillCimbingPar()
	{
		SpinnerNumberModel mgm = new SpinnerNumberModel(minit, mgmin, mgmax, 1);
		maxGenerationLimitJS = new JSpinner(mgm);
		maxGenerationLimitJS.addChangeListener(new ChangeListener()
		{
			public void stateChanged(ChangeEvent event) 
			{
				// Regenerates the tooltip so its embedded current value matches the value just
				// chosen, e.g. changing 15000 to 20000 makes it say generation 20000.
				maxGenerationLimitJS.setToolTipText(getGenerationLimitTooltip());
			}
		});
		maxGenerationLimitJS.setToolTipText(getGenerationLimitTooltip());
		
		SpinnerNumberModel ilm = new SpinnerNumberModel(ninit, nimin, nimax, 1);
		nonImprovementLimitJS = new JSpinner(ilm);
		nonImprovementLimitJS.addChangeListener(new ChangeListener()
		{
			public void stateChanged(ChangeEvent event) 
			{
				nonImprovementLimitJS.setToolTipText(getNonImprovementLimitTooltip());
			}
		});
		nonImprovementLimitJS.setToolTipText(getNonImprovementLimitTooltip());
		
		SpinnerNumberModel pm = new SpinnerNumberModel(painit, pamin, pamax, 1);
		pocetProhledavanychSouseduJS = new JSpinner(pm);
		pocetProhledavanychSouseduJS.addChangeListener(new ChangeListener()
		{
			public void stateChanged(ChangeEvent event) 
			{
				pocetProhledavanychSouseduJS.setToolTipText(getPocetProhledavanychSouseduTooltip());	
			}
		});
		pocetProhledavanychSouseduJS.setToolTipText(getPocetProhledavanychSouseduTooltip());
	}
	
	/**
	 * Builds a fresh panel on every call but places the same spinner instances in it; Swing lets a
	 * component have only one parent, so a second call moves the spinners out of any earlier
	 * panel.
	 */
	public Component getComponent()
	{
		JPanel parametryJP = new JPanel();
		parametryJP.removeAll();
		parametryJP.setLayout(new GridBagLayout());
		
		// Each row puts a label first and its spinner beside it; rows are neighbour count,
		// non-improvement limit, then maximum generations.
		GridBagConstraints c = Swing.udelejConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
		JLabel jlbl = new JLabel("Prohlédnutých sousedů");
		jlbl.setToolTipText("Počet sousedů, který bude u každého stavu prozkoumán.");
		jlbl.setToolTipText("<html>Počet sousedů, který bude u každého stavu prozkoumán.</html>");
		Swing.umistiKomponentu(parametryJP, jlbl, c);
				
		c = Swing.udelejConstraints(1, 0, 1, 1, 1, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
		Swing.umistiKomponentu(parametryJP, pocetProhledavanychSouseduJS, c);
		
		c = Swing.udelejConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
		jlbl = new JLabel("Generační limit");
		jlbl.setToolTipText("<html>Toto číslo udává ,po kolika nejvýše generacích<br>musí dojít ke zlepšení, aby nedošlo k ukončení řešení.</html>");
		Swing.umistiKomponentu(parametryJP, jlbl, c);
		
		c = Swing.udelejConstraints(1, 1, 1, 1, 1, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
		Swing.umistiKomponentu(parametryJP, nonImprovementLimitJS, c);
		
		c = Swing.udelejConstraints(0, 2, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
		jlbl = new JLabel("Maximální generace");
		jlbl.setToolTipText("<html>Generace, které když bude dosaženo, tak se<br>ukončí řešení. Řešení však může být ukončeno i před dosažením<br>této generace a to v případě, že se nalezne stav, který vyhovuje<br>cílovým požadavkům.</html>");
		Swing.umistiKomponentu(parametryJP, jlbl, c);
				
		c = Swing.udelejConstraints(1, 2, 1, 1, 1, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
		Swing.umistiKomponentu(parametryJP, maxGenerationLimitJS, c);
			
		return parametryJP;	
	}	
	
	/**
	 * Each call creates a new solver through the factory, passing the maximum generations, the
	 * non-improvement limit and the neighbour count in that order.
	 */
	public EvolutionarySearchLogging<HillClimbingLogEntry<T>, T> getSolver()
	{
		EvolutionaryLoggingSolverFactory<T> f = new EvolutionaryLoggingSolverFactory<T>();
		// The casts to Integer hold because every SpinnerNumberModel here is built from int
		// arguments and so stores Integer values.
		EvolutionarySearchLogging<HillClimbingLogEntry<T>, T> pc = f.newHillClimbingSearch(((Integer) maxGenerationLimitJS.getValue()).intValue(), ((Integer) nonImprovementLimitJS.getValue()).intValue(), ((Integer) pocetProhledavanychSouseduJS.getValue()).intValue());
		// Attaches a new blocking log to the solver before returning it, so each solver gets its
		// own log.
		pc.setLog(new EvolutionaryLogBlocking<HillClimbingLogEntry<T>, T>());
		return pc;
	}
	
	@Override
	public String toString()
	{
		return "Horolozecký algoritmus";
	}
	
	/**
	 * Builds HTML text that combines a fixed description, the spinner's current value in bold and
	 * the minimum, starting and maximum values from the fields above.
	 */
	public String getGenerationLimitTooltip()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("<html>");
		String s = "<b>Generace, které když bude dosaženo, tak se<br>ukončí řešení problému.</b><br>"
			+ " Řešení však může být<br>ukončeno i před dosažením této generace a to<br>v případě, že se nalezne stav, který vyhovuje<br>cílovým požadavkům.<br>"
			+ "Aktuální nastavení znamená, že pokud nebude<br>nalezeno řešení do generace <b>";
		sb.append(s).append(maxGenerationLimitJS.getValue()).append("</b>, tak bude<br>");
		s = "řešení problému zastaveno.<br>"
			+ "Minimální hodnota: <b>";
		sb.append(s).append(mgmin).append("</b><br>");
		sb.append("Počáteční hodnota: <b>").append(minit).append("</b><br>");
		sb.append("Maximální hodnota: <b>").append(mgmax).append("</b><br>");
		sb.append("</html>");	
		return sb.toString();
	}

	/**
	 * Works the same way as the generation tooltip but reads the non-improvement spinner and its
	 * limits.
	 */
	public String getNonImprovementLimitTooltip()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("<html>");
		String s = "<b>Toto číslo udává po kolika nejvýše generacích<br>musí dojít ke zlepšení, aby nedošlo k ukončení řešení.</b><br>"
			+ "Aktuální nastavení znamená, že pokud nedojde <br>v půběhu <b>";
		sb.append(s).append(nonImprovementLimitJS.getValue()).append("</b> generací ke zlepšení, tak pak se řešení ukončí.<br>");
		s = "Minimální hodnota: <b>";
		sb.append(s).append(nimin).append("</b><br>"); 
		sb.append("Počáteční hodnota: <b>").append(ninit).append("</b><br>");
		sb.append("Maximální hodnota: <b>").append(nimax).append("</b><br>");
		sb.append("</html>");	
		return sb.toString();
	}
	
	/**
	 * Works the same way but reads the neighbour count spinner and its range of 1 to 1000.
	 */
	public String getPocetProhledavanychSouseduTooltip()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("<html>");
		String s = "<b>Nastaví počet sousedních stavů, které budou<br>prozkoumány z každého \"aktuálního\" stavu.</b><br>" +
				"Tyto sousední stavy jsou vybírány ze všech <br>možných sousedních stavů metodou náhodného <br>výběru a může se stát, že některý sousední <br>stav bude vybrán dvakrát či vícekrát.<br>Hodnota, která je zde teď nastavena znamená,<br>že bude prozkoumáno <b>";
		sb.append(s).append(pocetProhledavanychSouseduJS.getValue()).append("</b> okolních stavů.<br>");
		s = "Minimální hodnota: <b>";
		sb.append(s).append(pamin).append("</b><br>"); 
		sb.append("Počáteční hodnota: <b>").append(painit).append("</b><br>");
		sb.append("Maximální hodnota: <b>").append(pamax).append("</b><br>");
		sb.append("</html>");	
		return sb.toString();
	}
}
