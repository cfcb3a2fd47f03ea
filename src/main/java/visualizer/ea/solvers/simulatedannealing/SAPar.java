/*
 * Holds the Swing inputs for the simulated-annealing settings and turns them into a solver. The
 * constructor creates the four inputs once and sets their start values. It also attaches listeners
 * that clamp committed numbers into fixed ranges and refresh tooltips that show the current value.
 * getComponent lays those same inputs out in a two-column panel. getSolver reads whatever the
 * inputs hold at the moment of the call, so a change only affects solvers created after it.
 */
package visualizer.ea.solvers.simulatedannealing;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.DecimalFormat;

import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import log.evolutionary.EvolutionaryLogBlocking;
import log.evolutionary.entry.SALogEntry;

import search.EvolutionaryLoggingSolverFactory;
import search.EvolutionarySearchLogging;

import utils.Swing;

import visualizer.ea.solvers.SolverParameters;

/**
 * <p>
 * Title: SAPar
 * </p>
 *
 * <p>
 * Description: Rozhraní pro konfiguraci řešiče.
 * </p>
 */
public class SAPar<T> implements SolverParameters<T, SALogEntry<T>> {

	/**
	 * Start temperature; its value may be a Float, Double or Long depending on how it was set or
	 * parsed, so every reader converts it through Number.
	 */
	private JFormattedTextField pocatecniTeplotaJS;

	private JFormattedTextField koeficientOchlazovaniJS;

	private JFormattedTextField minimalniTeplotaJS;

	/**
	 * Neighbour count; its SpinnerNumberModel is built from int values, so it holds an Integer,
	 * which getSolver casts to directly.
	 */
	private JSpinner pocetProhlednutychSouseduJS;

	/**
	 * Start temperature range used for clamping and shown in its tooltip: 0 to 1000000, starting
	 * at 1.
	 */
	private final static double tmin = 0;
	private final static double tinit = 1;
	private final static double tmax = 1000000;

	/**
	 * Cooling coefficient runs from komin to komax (0 to 1, starting at 0.96); minimum temperature
	 * runs from tkmin to tkmax (0 to 1000000, starting at 0.0001).
	 */
	private final static double komin = 0;
	private final static double tkmin = 0;
	private final static double tkinit = 0.0001;
	private final static double tkmax = 1000000;
	private final static double koinit = 0.96;
	private final static double komax = 1;
	/**
	 * Neighbour count runs from 1 to Integer.MAX_VALUE, starting at 1000; here the spinner model
	 * enforces the bounds, not a listener.
	 */
	private final static int pamax = Integer.MAX_VALUE;
	private final static int painit = 1000;
	private final static int pamin = 1;

	/**
	 * Builds the HTML tooltip around the spinner's current value, so it has to be called again
	 * after each change to stay current.
	 */
	public String getPocetProhledavanychSouseduTooltip() {
		return "<html><b>Nastaví počet sousedních stavů, které budou prozkoumány<br>" + "před dalším snížením teploty.</b><br>Tyto sousední stavy jsou vybírány ze všech <br>" + "možných sousedních stavů metodou náhodného <br>" + "výběru a může se stát, že některý sousední <br>" + "stav bude vybrán dvakrát či vícekrát.<br>" + "Hodnota, která je zde teď nastavena znamená, že<br>" + "bude prozkoumáno <b>" + pocetProhlednutychSouseduJS.getValue()
				+ "</b> okolních stavů.<br>" + "Minimální hodnota: <b>" + pamin + "</b><br>" + "Počáteční hodnota: <b>" + painit + "</b><br>" + "Maximální hodnota: <b>" + pamax + "</b><br>" + "</html>";
	}

	/**
	 * Example: with 0.96 committed, the text says the next generation's temperature will be 0.96
	 * times the previous one.
	 */
	public String getKoeficientOchlazovaniTooltip() {
		Double value = ((Number) koeficientOchlazovaniJS.getValue()).doubleValue();
		return "<html><b>Koeficient, kterým bude přenásobena teplota pri postupu do další generace.</b><br>Aktuální nastavení znamená, že teplota pro následující generaci bude <b>" + value
				+ "</b> násobkem předchozí teploty.<br>" + "Minimální hodnota: <b>" + komin + "</b><br>" + "Počáteční hodnota: <b>" + koinit + "</b><br>" + "Maximální hodnota: <b>" + komax + "</b><br>"
				+ "</html>";
	}

	public String getPocatecniTeplotaTooltip() {
		Double value = ((Number) pocatecniTeplotaJS.getValue()).doubleValue();
		return "<html><b>Počáteční teplota.</b><br>Aktuální nastavení znamená, že teplota, na které bude algoritmus začínat, bude nastavena na hodnotu <b>" + value + "</b>.<br>" + "Minimální hodnota: <b>" + tmin + "</b><br>"
				+ "Počáteční hodnota: <b>" + tinit + "</b><br>" + "Maximální hodnota: <b>" + tmax + "</b><br>" + "</html>";
	}

	public String getMinimalniTeplotaTooltip() {
		Double value = ((Number) minimalniTeplotaJS.getValue()).doubleValue();

		return "<html><b>Cílová teplota.</b><br>Aktuální nastavení znamená, že pokud teplota klesne pod hodnotu <b>" + value + "</b>, tak bude řešení ukončeno.<br>" + "Minimální hodnota: <b>" + tkmin + "</b><br>"
				+ "Počáteční hodnota: <b>" + tkinit + "</b><br>" + "Maximální hodnota: <b>" + tkmax + "</b><br>" + "</html>";
	}

	public SAPar() {
		super();

		// Initial value 1000, bounds 1 and Integer.MAX_VALUE, step 1; the model keeps the value
		// within these bounds.
		SpinnerNumberModel model = new SpinnerNumberModel(painit, pamin, pamax, 1);

		pocetProhlednutychSouseduJS = new JSpinner(model);
		// Rebuilds the tooltip after each spinner change so it shows the new count.
		pocetProhlednutychSouseduJS.addChangeListener(new ChangeListener() {
			@Override
			public void stateChanged(ChangeEvent e) {
				pocetProhlednutychSouseduJS.setToolTipText(getPocetProhledavanychSouseduTooltip());
			}
		});
		pocetProhlednutychSouseduJS.setToolTipText(getPocetProhledavanychSouseduTooltip());

		// These patterns always show at least one digit on each side of the point and up to eleven
		// decimals (ten for the minimum temperature), so 1 shows as 1.0 and 0.0001 as 0.0001.
		pocatecniTeplotaJS = new JFormattedTextField(new DecimalFormat("0.0##########"));
		koeficientOchlazovaniJS = new JFormattedTextField(new DecimalFormat("0.0##########"));
		minimalniTeplotaJS = new JFormattedTextField(new DecimalFormat("0.0#########"));

		// Start values are set before any listener is attached, so no listener runs here and each
		// tooltip must be set explicitly below.
		pocatecniTeplotaJS.setValue((float) tinit);
		koeficientOchlazovaniJS.setValue(koinit);
		minimalniTeplotaJS.setValue(tkinit);

		// po potvrzení hodnoty ji omezí na povolený rozsah a obnoví tooltip
		pocatecniTeplotaJS.addPropertyChangeListener("value", new PropertyChangeListener() {
			@Override
			public void propertyChange(PropertyChangeEvent e) {
				// Clamping happens whenever a value is committed, by Enter or on focus loss.
				double value = ((Number) pocatecniTeplotaJS.getValue()).doubleValue();
				// When clamping calls setValue, the listener fires again with the in-range value,
				// passes both checks and updates the tooltip; for example, entering 2000000 ends
				// as 1000000.
				if (value < tmin)
					pocatecniTeplotaJS.setValue(tmin);
				else if (value > tmax)
					pocatecniTeplotaJS.setValue(tmax);

				pocatecniTeplotaJS.setToolTipText(getPocatecniTeplotaTooltip());
			}
		});

		pocatecniTeplotaJS.setToolTipText(getPocatecniTeplotaTooltip());

		koeficientOchlazovaniJS.addPropertyChangeListener("value", new PropertyChangeListener() {
			@Override
			public void propertyChange(PropertyChangeEvent e) {
				double value = ((Number) koeficientOchlazovaniJS.getValue()).doubleValue();
				// Example: a committed 1.5 is reset to 1, and -0.2 to 0.
				if (value < komin)
					koeficientOchlazovaniJS.setValue(komin);
				else if (value > komax)
					koeficientOchlazovaniJS.setValue(komax);

				koeficientOchlazovaniJS.setToolTipText(getKoeficientOchlazovaniTooltip());
			}
		});
		koeficientOchlazovaniJS.setToolTipText(getKoeficientOchlazovaniTooltip());

		minimalniTeplotaJS.addPropertyChangeListener("value", new PropertyChangeListener() {
			@Override
			public void propertyChange(PropertyChangeEvent e) {
				double value = ((Number) minimalniTeplotaJS.getValue()).doubleValue();
				if (value < tkmin)
					minimalniTeplotaJS.setValue(tkmin);
				else if (value > tkmax)
					minimalniTeplotaJS.setValue(tkmax);

				minimalniTeplotaJS.setToolTipText(getMinimalniTeplotaTooltip());
			}
		});
		minimalniTeplotaJS.setToolTipText(getMinimalniTeplotaTooltip());

	}

	@Override
	public Component getComponent() {
		// A new panel is built on every call around the same input instances; Swing removes a
		// component from its previous parent when it is added, so only the latest panel shows
		// them.
		JPanel result = new JPanel();
		result.setLayout(new GridBagLayout());

		JLabel label1 = new JLabel("Prohlédnutých sousedů");
		label1.setToolTipText("Nastaví počet sousedních stavů," + "které budou prozkoumány před dalším snížením teploty.");
		Swing.umistiKomponentu(result, label1, Swing.udelejConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH));
		// Each row puts its label in column 0 and its input in column 1; inputs get 1 where labels
		// get 0 in the fifth argument.
		GridBagConstraints cn = Swing.udelejConstraints(1, 0, 1, 1, 1, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);

		Swing.umistiKomponentu(result, pocetProhlednutychSouseduJS, cn);

		JLabel label2 = new JLabel("Počáteční teplota");
		label2.setToolTipText("Počáteční teplota.");

		Swing.umistiKomponentu(result, label2, Swing.udelejConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH));
		cn = Swing.udelejConstraints(1, 1, 1, 1, 1, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
		Swing.umistiKomponentu(result, pocatecniTeplotaJS, cn);

		JLabel label3 = new JLabel("Koeficient ochlazování");
		label3.setToolTipText("Koeficient, kterým bude přenásobena teplota " + "pri postupu do další generace.");

		Swing.umistiKomponentu(result, label3, Swing.udelejConstraints(0, 2, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH));
		cn = Swing.udelejConstraints(1, 2, 1, 1, 1, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);

		Swing.umistiKomponentu(result, koeficientOchlazovaniJS, cn);

		JLabel label4 = new JLabel("Minimální teplota");
		label4.setToolTipText("Cílová teplota.");

		Swing.umistiKomponentu(result, label4, Swing.udelejConstraints(0, 3, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH));
		cn = Swing.udelejConstraints(1, 3, 1, 1, 1, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);

		Swing.umistiKomponentu(result, minimalniTeplotaJS, cn);

		return result;
	}

	@Override
	public EvolutionarySearchLogging<SALogEntry<T>, T> getSolver() {
		// Each call builds a new solver from the current inputs, passing start temperature,
		// cooling coefficient, minimum temperature and neighbour count in that order.
		EvolutionaryLoggingSolverFactory<T> solverFactory = new EvolutionaryLoggingSolverFactory<T>();
		EvolutionarySearchLogging<SALogEntry<T>, T> solver = solverFactory.newSimulatedAnnealingSearch(((Number) pocatecniTeplotaJS.getValue()).doubleValue(),
				((Number) koeficientOchlazovaniJS.getValue()).doubleValue(), ((Number) minimalniTeplotaJS.getValue()).doubleValue(), ((Integer) pocetProhlednutychSouseduJS.getValue()).intValue());
		// Each solver gets its own new blocking log.
		solver.setLog(new EvolutionaryLogBlocking<SALogEntry<T>, T>());
		return solver;
	}

	@Override
	public String toString() {
		return "Simulované žíhání";
	}
}
