/*
 * Lays out a run viewer around an EACore: a title, the generation table and the entry table side
 * by side, and the dispatcher's drawing panel next to a free panel for subclasses. A row of
 * playback buttons below calls the core. Subclasses supply the title and both tables. The
 * constructor calls these abstract methods, so they run before the subclass's own fields are
 * initialized and must not rely on them.
 */
package visualizer.ea;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import log.evolutionary.entry.EALogEntry;

import utils.Swing;

/**
 * Prohlizec behu evolucniho algoritmu: tabulka generaci, tabulka zaznamu vybrane generace,
 * nakresleny vybrany zaznam, volne misto pro potomky a ovladani prehravani.
 */
public abstract class EAVisualizerPattern<T, E extends EALogEntry<T>> extends JPanel {

	private static final long serialVersionUID = -3590370211361926232L;

	/** misto, kam potomci vkladaji vlastni komponenty */
	protected JPanel freeSpace = new JPanel(new GridLayout(1, 1));

	public EAVisualizerPattern(final EACore<T, E> core) {
		setLayout(new GridBagLayout());

		JLabel nadpis = new JLabel(getTitleString());
		nadpis.setFont(nadpis.getFont().deriveFont(Font.BOLD, 16f));
		// The title spans both columns (width 2) and does not stretch.
		Swing.umistiKomponentu(this, nadpis, Swing.udelejConstraints(0, 0, 2, 1, 0, 0, GridBagConstraints.NONE, GridBagConstraints.WEST));

		// Both tables get weight 1 in both directions, so they split extra width equally and row 1
		// takes all extra height.
		JScrollPane generace = new JScrollPane(getMainTable(core));
		generace.setBorder(BorderFactory.createTitledBorder("Generace"));
		Swing.umistiKomponentu(this, generace, Swing.udelejConstraints(0, 1, 1, 1, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER));
		JScrollPane zaznamy = new JScrollPane(getSecondTable(core));
		zaznamy.setBorder(BorderFactory.createTitledBorder("Záznamy vybrané generace"));
		Swing.umistiKomponentu(this, zaznamy, Swing.udelejConstraints(1, 1, 1, 1, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER));

		JPanel obrazek = core.getGuiDispatcher().getObrazek();
		obrazek.setBorder(BorderFactory.createTitledBorder("Vybraný záznam"));
		obrazek.setPreferredSize(new Dimension(220, 220));
		// Setting the minimum size to the preferred size keeps GridBagLayout from shrinking the
		// drawing when the window is too small, since the layout then falls back to minimum sizes.
		obrazek.setMinimumSize(obrazek.getPreferredSize());
		Swing.umistiKomponentu(this, obrazek, Swing.udelejConstraints(0, 2, 1, 1, 0, 0, GridBagConstraints.NONE, GridBagConstraints.CENTER));
		// freeSpace has only horizontal weight, so it widens with the window but leaves the extra
		// height to the tables.
		Swing.umistiKomponentu(this, freeSpace, Swing.udelejConstraints(1, 2, 1, 1, 1, 0, GridBagConstraints.BOTH, GridBagConstraints.CENTER));

		JPanel ovladani = new JPanel();
		// Each button only forwards to the core, which decides the threading of each step.
		ovladani.add(tlacitko("-1", "Vrátí zobrazení o jednu generaci zpět.", core::previous));
		ovladani.add(tlacitko("+1", "Zobrazí další generaci.", core::next));
		ovladani.add(tlacitko("Play", "Spustí přehrávání.", core::play));
		ovladani.add(tlacitko("Pause", "Pozastaví přehrávání.", core::pause));
		Swing.umistiKomponentu(this, ovladani, Swing.udelejConstraints(0, 3, 2, 1, 0, 0, GridBagConstraints.NONE, GridBagConstraints.CENTER));
	}

	private JButton tlacitko(String text, String tooltip, Runnable akce) {
		JButton jb = new JButton(text);
		jb.setToolTipText(tooltip);
		jb.addActionListener(e -> akce.run());
		return jb;
	}

	protected abstract String getTitleString();

	/** Tabulka generaci */
	protected abstract JTable getMainTable(EACore<T, E> core);

	/** Tabulka zaznamu vybrane generace */
	protected abstract JTable getSecondTable(EACore<T, E> core);
}
