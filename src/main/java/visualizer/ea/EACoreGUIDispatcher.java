package visualizer.ea;

import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import log.evolutionary.EvolutionaryGenerationLog;
import log.evolutionary.entry.EALogEntry;

import problem.framework.EAProblemVisualizer;

import visualizer.ea.tables.EATableAdapter;
import visualizer.framework.observable.SimpleObservable;
import visualizer.framework.observable.SimpleObserver;

/**
 * Rozdeluje prehravane generace do tabulek: do tabulky generaci prida nejdulezitejsi zaznam
 * generace, do tabulky nasledniku vsechny jeji zaznamy. Vybrany zaznam nakresli a ohlasi
 * pozorovatelum. Metody se volaji ve vlakne Swingu.
 */
public class EACoreGUIDispatcher<T, E extends EALogEntry<T>> {

	private final EAProblemVisualizer<T> visualizer;
	private EATableAdapter<T, E> generationTable;
	private EATableAdapter<T, E> successorTable;
	/** generace v poradi radku tabulky generaci */
	private final List<EvolutionaryGenerationLog<E, T>> generace = new ArrayList<EvolutionaryGenerationLog<E, T>>();
	private final SimpleObservable<E> selected = new SimpleObservable<E>();
	/** panel s nakreslenymi geny vybraneho zaznamu */
	private final JPanel obrazek = new JPanel(new GridLayout(1, 1));

	public EACoreGUIDispatcher(EAProblemVisualizer<T> visualizer) {
		this.visualizer = visualizer;
	}

	/**
	 * Both tables must be set before the first generation arrives.
	 */
	public void setGenerationTable(EATableAdapter<T, E> generationTable) {
		this.generationTable = generationTable;
	}

	public void setSuccessorTable(EATableAdapter<T, E> successorTable) {
		this.successorTable = successorTable;
	}

	public void addSelectedObserver(SimpleObserver<? super E> observer) {
		selected.addObserver(observer);
	}

	public JPanel getObrazek() {
		return obrazek;
	}

	/** Prida radek dalsi generace a zobrazi jeji zaznamy. */
	public void pridejGeneraci(EvolutionaryGenerationLog<E, T> log) {
		// The list and the table row grow together, so row i of the generation table always
		// matches generace.get(i).
		generace.add(log);
		generationTable.getModel().addRow(log.getTheMostImportant());
		zobrazGeneraci(log);
	}

	/** Odebere radek posledni generace a zobrazi zaznamy predchozi. */
	public void odeberGeneraci() {
		// Needs at least one added generation. Removing the last one shows an empty generation.
		generace.remove(generace.size() - 1);
		generationTable.getModel().removeLastRow();
		zobrazGeneraci(generace.isEmpty() ? new EvolutionaryGenerationLog<E, T>() : generace.get(generace.size() - 1));
	}

	/** Vybrany radek tabulky: zaznam nakresli, ohlasi pozorovatelum a u generace zobrazi jeji zaznamy. */
	public void vyber(EATableAdapter<T, E> tabulka, int radek) {
		E zaznam = tabulka.getModel().getRow(radek);
		// Only rows of the generation table map to generations. A successor row just changes the
		// selection.
		if (tabulka == generationTable) {
			zobrazGeneraci(generace.get(radek));
		}
		selected.notifyObservers(zaznam);
		// The old image is removed, so the panel always holds one component. Revalidate and
		// repaint show the change.
		obrazek.removeAll();
		obrazek.add(visualizer.getImage(zaznam.getChromozome().getGenes()));
		obrazek.revalidate();
		obrazek.repaint();
	}

	private void zobrazGeneraci(EvolutionaryGenerationLog<E, T> log) {
		// kopie: starsi generace log pozdeji zkracuje v jinem vlakne
		successorTable.getModel().setData(log.clone());
	}
}
