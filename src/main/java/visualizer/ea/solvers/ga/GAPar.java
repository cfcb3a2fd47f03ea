/*
 * Holds the Swing inputs for the genetic algorithm's settings and turns their current values into
 * a configured, logging solver. The constructor builds each input with its limits and an HTML
 * tooltip. Each tooltip embeds the current value and is rebuilt by a listener whenever that value
 * changes. The two probability fields also clamp committed values into [0, 1]. getComponent lays
 * the inputs out in a labelled grid, and getSolver reads them at call time to create a new solver
 * with a new EvolutionaryLogBlocking.
 */
package visualizer.ea.solvers.ga;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.DecimalFormat;

import javax.swing.JCheckBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import log.evolutionary.EvolutionaryLogBlocking;
import log.evolutionary.entry.GALogEntry;

import search.EvolutionaryLoggingSolverFactory;
import search.EvolutionarySearchLogging;

import utils.Swing;
import utils.Utils;

import visualizer.ea.solvers.SolverParameters;

/**
 * One instance owns one set of inputs, and every getSolver call reads them as they are at that
 * moment. Because the values are passed on as primitives, later edits do not reach a solver
 * already created.
 */
public class GAPar<T> implements SolverParameters<T, GALogEntry<T>> {

    /* --------- Visible components --------- */
    private JSpinner maxGenerationLimitJS;
    /**
     * Holds a probability as a fraction. Unlike the spinners it has no model bounds, so its range
     * is kept by the clamping listener added in the constructor.
     */
    private JFormattedTextField crossoverProbabilityJS;
    /**
     * Same scheme as the crossover field, with its own clamping listener and tooltip.
     */
    private JFormattedTextField mutationProbabilityJS;
    /**
     * Integer spinner bounded by its SpinnerNumberModel; getSolver reads its value back as an
     * Integer.
     */
    private JSpinner populationSizeJS;
    private JSpinner elitismCountJS;
    /**
     * Starts selected, so the option is on unless the user clears it.
     */
    private JCheckBox noahArkCB;

    /* --------- Variables --------- */

    // generationLimit
    private static final int mgmax = 100000;
    /**
     * The generation limit runs from 1 to 100000 and starts at 3000; these values feed both the
     * spinner model and the tooltip text.
     */
    private int mginit = 3000;
    private static final int mgmin = 1;

    // crossoverProbability
    private static final float cpmax = 1;
    /**
     * Starting crossover probability, inside the inclusive 0 to 1 range that the field's listener
     * enforces.
     */
    private float cpinit = 0.65f;
    private static final float cpmin = 0;

    // mutationProbability
    private static final float mpmax = 1;
    /**
     * Starting mutation probability, with the same 0 to 1 range.
     */
    private float mpinit = 0.03f;
    private static final float mpmin = 0;

    // popSizeMax
    private static final int popmax = 10000;
    // popSizeCount
    private int popinit = 75;
    /**
     * The minimum of 1 makes the spinner refuse 0 or negative sizes; the range is 1 to 10000,
     * starting at 75.
     */
    private static final int popmin = 1;

    // elitsm
    private static final int etmax = 100;
    private int etinit = 2;
    /**
     * Here 0 is allowed, unlike the population size; the range is 0 to 100, starting at 2.
     */
    private static final int etmin = 0;

    /* --------- Methods --------- */

    public String getGenerationLimitTooltip(){
        // Reads maxGenerationLimitJS, so it must not run before that field is assigned in the
        // constructor.
        StringBuilder sb = new StringBuilder();
        sb.append("<html><b>");
        sb.append("Generace, které když bude dosaženo, tak se");
        sb.append("<br>");
        sb.append("ukončí řešení problému.");
        sb.append("</b>");
        sb.append(" Řešení však může být");
        sb.append("<br>");
        sb.append("ukončeno i před dosažením této generace. A to");
        sb.append("<br>");
        sb.append("v případě, že se nalezne stav, který vyhovuje");
        sb.append("<br>");
        sb.append("cílovým požadavkům.");
        sb.append("<br>");
        sb.append("Aktuální nastavení znamená, že pokud nebude");
        sb.append("<br>");
        sb.append("nalezeno řešení do generace <b>");
        // Current spinner value, e.g. 3000 right after construction, so the text tracks the
        // setting.
        sb.append(maxGenerationLimitJS.getValue());
        sb.append("</b>, tak bude");
        sb.append("<br>");
        sb.append("řešení problému zastaveno.");
        sb.append("<br>");
        sb.append("Minimální hodnota: ");
        sb.append("<b>");
        // Limits come from the same constants the spinner model uses, so the text and the actual
        // bounds agree.
        sb.append(mgmin);
        sb.append("</b>");
        sb.append("<br>");
        sb.append("Počáteční hodnota: ");
        sb.append("<b>");
        sb.append(mginit);
        sb.append("</b>");
        sb.append("<br>");
        sb.append("Maximální hodnota: ");
        sb.append("<b>");
        sb.append(mgmax);
        sb.append("</b>");
        sb.append("<br>");
        sb.append("</html>");
        return sb.toString();
    }

    public String getCrossoverProbabilityTooltip(){
        // Read through Number because a committed value may be parsed from typed text and need not
        // be the Float set at start.
        String prav1 = Utils.numberToStringLocalized((Number) crossoverProbabilityJS.getValue());
        // Complement of the crossover probability. For 0.65f the float subtraction yields
        // 0.35000002, so what is shown depends on the formatting helper.
        String prav2 = Utils.numberToStringLocalized(1 - ((Number) crossoverProbabilityJS.getValue()).floatValue());
        StringBuilder sb = new StringBuilder();
        sb.append("<html><b>");
        sb.append("Pravděpodobnost, s kterou dojde ke zkřížení chomozomů.");
        sb.append("</b>");
        sb.append("<br>");
        sb.append("Aktuální nastavení znamená, že nový chomozom bude s");
        sb.append("<br>");
        sb.append("pravděpodobností ");
        sb.append("<b>");
        sb.append(prav1);
        sb.append("</b>");
        sb.append(" vytvořen křížením dvou rodičovských chromozomů a s");
        sb.append("<br>");
        sb.append("pravděpodobností ");
        sb.append("<b>");
        sb.append(prav2);
        sb.append("</b>");
        sb.append(" vytvořen clonováním od jednoho z rodíčů.");
        sb.append("<br>");
        sb.append("Minimální hodnota: ");
        sb.append("<b>");
        sb.append(cpmin);
        sb.append("</b>");
        sb.append("<br>");
        sb.append("Počáteční hodnota: ");
        sb.append("<b>");
        sb.append(cpinit);
        sb.append("</b>");
        sb.append("<br>");
        sb.append("Maximální hodnota: ");
        sb.append("<b>");
        sb.append(cpmax);
        sb.append("</b>");
        sb.append("<br>");
        sb.append("</html>");
        return sb.toString();
    }

    public String getMutationProbabilityTooltip(){
        // Only the value itself is shown; unlike the crossover tooltip, no complement is computed.
        String prav1 = Utils.numberToStringLocalized((Number) mutationProbabilityJS.getValue());
        StringBuilder sb = new StringBuilder();
        sb.append("<html><b>");
        sb.append("Pravděpodobnost, s kterou dojde ke zmutování nového chomozomu.");
        sb.append("</b>");
        sb.append("<br>");
        sb.append("Aktuální nastavení znamená, že nově vytvořený chomozom");
        sb.append("<br>");
        sb.append("bude s pravděpodobností ");
        sb.append("<b>");
        sb.append(prav1);
        sb.append("</b>");
        sb.append(" zmutován.");
        sb.append("<br>");
        sb.append("Minimální hodnota: ");
        sb.append("<b>");
        sb.append(mpmin);
        sb.append("</b>");
        sb.append("<br>");
        sb.append("Počáteční hodnota: ");
        sb.append("<b>");
        sb.append(mpinit);
        sb.append("</b>");
        sb.append("<br>");
        sb.append("Maximální hodnota: ");
        sb.append("<b>");
        sb.append(mpmax);
        sb.append("</b>");
        sb.append("<br>");
        sb.append("</html>");
        return sb.toString();
    }

    public String getPopulationSizeTooltip(){
        StringBuilder sb = new StringBuilder();
        sb.append("<html><b>");
        sb.append("Velikost populace.");
        sb.append("</b>");
        sb.append("<br>");
        sb.append("Aktuální nastavení znamená, že populace bude obsahovat právě ");
        sb.append("<b>");
        // Current spinner value, e.g. 75 initially.
        sb.append(populationSizeJS.getValue());
        sb.append("</b>");
        sb.append(" jedinců.");
        sb.append("<br>");
        sb.append("Minimální hodnota: ");
        sb.append("<b>");
        sb.append(popmin);
        sb.append("</b>");
        sb.append("<br>");
        sb.append("Počáteční hodnota: ");
        sb.append("<b>");
        sb.append(popinit);
        sb.append("</b>");
        sb.append("<br>");
        sb.append("Maximální hodnota: ");
        sb.append("<b>");
        sb.append(popmax);
        sb.append("</b>");
        sb.append("<br>");
        sb.append("</html>");
        return sb.toString();
    }

    public String getElitismCountTooltip(){
        StringBuilder sb = new StringBuilder();
        sb.append("<html><b>");
        sb.append("Počet nejlepších jedínců, kteří s pravděpodobností 1 přežijí do nové generace.");
        sb.append("</b>");
        sb.append("<br>");
        sb.append("Aktuální nastavení znamená, že do nové populace určitě přežije ");
        sb.append("<b>");
        // Current elite count, e.g. 2 initially.
        sb.append(elitismCountJS.getValue());
        sb.append("</b>");
        sb.append(" nejlepších jedinců");
        sb.append("<br>");
        sb.append("Minimální hodnota: ");
        sb.append("<b>");
        sb.append(etmin);
        sb.append("</b>");
        sb.append("<br>");
        sb.append("Počáteční hodnota: ");
        sb.append("<b>");
        sb.append(etinit);
        sb.append("</b>");
        sb.append("<br>");
        sb.append("Maximální hodnota: ");
        sb.append("<b>");
        sb.append(etmax);
        sb.append("</b>");
        sb.append("<br>");
        sb.append("</html>");
        return sb.toString();
    }

    public String getNoahArkTooltip(){
        StringBuilder sb = new StringBuilder();
        sb.append("<html><b>");
        // Fixed text: unlike the other tooltips it embeds no current value, so it reads the same
        // whatever the checkbox state.
        sb.append("Pokud je Noemova archa povolena (zaškrtnutá), tak nedovolí, aby ");
        sb.append("<br>");
        sb.append("v jedné populaci extovaly dva identické chromozovy.");
        sb.append("</b>");
        sb.append("<br>");
        sb.append("Možné hodnoty: ");
        sb.append("<b>");
        sb.append("povolena");
        sb.append("</b>");
        sb.append(" / ");
        sb.append("<b>");
        sb.append("zakázána");
        sb.append("</b>");
        sb.append(" </html>");
        return sb.toString();
    }

    public GAPar() {
        super();

        // Integer arguments make the model hold Integer values, which getSolver relies on when it
        // casts the spinner value to Integer.
        SpinnerNumberModel modelGen = new SpinnerNumberModel(mginit, mgmin, mgmax, 1);
        maxGenerationLimitJS = new JSpinner(modelGen);
        // Rebuilds the tooltip after each change so its embedded value stays current.
        maxGenerationLimitJS.addChangeListener(new ChangeListener() {

            @Override
            public void stateChanged(ChangeEvent e) {
                maxGenerationLimitJS.setToolTipText(getGenerationLimitTooltip());
            }

        });
        // The first tooltip is set here, after the spinner exists, because the tooltip builder
        // reads the spinner.
        maxGenerationLimitJS.setToolTipText(getGenerationLimitTooltip());

        // Same pattern for the population size, with step 1.
        SpinnerNumberModel popMod = new SpinnerNumberModel(popinit, popmin, popmax, 1);
        populationSizeJS = new JSpinner(popMod);
        populationSizeJS.addChangeListener(new ChangeListener() {

            @Override
            public void stateChanged(ChangeEvent e) {
                populationSizeJS.setToolTipText(getPopulationSizeTooltip());
            }

        });
        populationSizeJS.setToolTipText(getPopulationSizeTooltip());

        // Same pattern for the elite count.
        SpinnerNumberModel etMod = new SpinnerNumberModel(etinit, etmin, etmax, 1);
        elitismCountJS = new JSpinner(etMod);
        elitismCountJS.addChangeListener(new ChangeListener() {

            @Override
            public void stateChanged(ChangeEvent e) {
                elitismCountJS.setToolTipText(getElitismCountTooltip());
            }

        });
        elitismCountJS.setToolTipText(getElitismCountTooltip());

        // The pattern shows at least one digit on each side of the separator and up to four
        // decimals, using default-locale symbols: 0.65 shows as 0.65 and 1 as 1.0. Typed 0.123456
        // shows as 0.1235, while the parsed value itself keeps its full precision.
        crossoverProbabilityJS = new JFormattedTextField(new DecimalFormat("0.0###"));
        mutationProbabilityJS = new JFormattedTextField(new DecimalFormat("0.0###"));

        // Set before the tooltip calls below, which cast the value to Number and would fail on the
        // null value the field starts with.
        crossoverProbabilityJS.setValue(cpinit);
        mutationProbabilityJS.setValue(mpinit);

        // Clamping runs whenever a value is committed, by Enter or on focus loss, so getSolver
        // reads a value within the limits.
        crossoverProbabilityJS.addPropertyChangeListener("value", new PropertyChangeListener(){

            public void propertyChange(PropertyChangeEvent arg0) {
                // Example: committing 1.5 calls setValue(1.0f), which fires this listener again
                // with 1.0. That pass is in range, so it only refreshes the tooltip, and the
                // recursion ends after one level.
                Float val = ((Number) crossoverProbabilityJS.getValue()).floatValue();
                // Bounds are inclusive: exactly 0 or 1 is kept as entered.
                if( val < cpmin )
                    crossoverProbabilityJS.setValue(cpmin);
                else if( val > cpmax )
                    crossoverProbabilityJS.setValue(cpmax);

                // Runs on every committed change, including a clamped one, so the text shows the
                // final value.
                crossoverProbabilityJS.setToolTipText(getCrossoverProbabilityTooltip());
            }

        });
        crossoverProbabilityJS.setToolTipText(getCrossoverProbabilityTooltip());

        // Mirrors the crossover listener with the mutation limits; for example, committing -0.2 is
        // reset to 0.0.
        mutationProbabilityJS.addPropertyChangeListener("value", new PropertyChangeListener(){

            public void propertyChange(PropertyChangeEvent arg0) {
                Float val = ((Number) mutationProbabilityJS.getValue()).floatValue();
                if( val < mpmin )
                    mutationProbabilityJS.setValue(mpmin);
                else if( val > mpmax )
                    mutationProbabilityJS.setValue(mpmax);

                mutationProbabilityJS.setToolTipText(getMutationProbabilityTooltip());
            }

        });
        mutationProbabilityJS.setToolTipText(getMutationProbabilityTooltip());

        // Empty caption: the visible text comes from the label placed beside it in getComponent.
        noahArkCB = new JCheckBox("", true);
        // Sets the same fixed tooltip again on each toggle.
        noahArkCB.addActionListener( new ActionListener(){

            public void actionPerformed(ActionEvent e) {
                noahArkCB.setToolTipText(getNoahArkTooltip());
            }

        });
        noahArkCB.setToolTipText(getNoahArkTooltip());
    }

    @Override
    public Component getComponent() {
        // A new panel is built on each call around the input fields created once in the
        // constructor; those fields hold the state that getSolver reads.
        JPanel main = new JPanel();

        GridBagLayout gbl = new GridBagLayout();
        main.setLayout(gbl);

        GridBagConstraints gbc;
        JLabel text;

        // Label tooltips are short fixed texts; the detailed, value-dependent tooltips sit on the
        // inputs.
        text = new JLabel("Maximální generace");
        text.setToolTipText("Generace, které když bude dosaženo, tak se ukončí řešení problému.");
        // A row's label and input share the second argument. The first and fifth arguments are 0
        // for the label and 1 for the input, and this pattern repeats for rows 0 to 5.
        gbc = Swing.udelejConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
        Swing.umistiKomponentu(main, text, gbc);
        gbc = Swing.udelejConstraints(1, 0, 1, 1, 1, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
        Swing.umistiKomponentu(main, maxGenerationLimitJS, gbc);

        text = new JLabel("Pravděpodobnost křížení");
        text.setToolTipText("Pravděpodobnost, s kterou dojde ke zkřížení chomozomů.");
        gbc = Swing.udelejConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
        Swing.umistiKomponentu(main, text, gbc);
        gbc = Swing.udelejConstraints(1, 1, 1, 1, 1, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
        Swing.umistiKomponentu(main, crossoverProbabilityJS, gbc);

        text = new JLabel("Pravděpodobnost mutace");
        text.setToolTipText("Pravděpodobnost, s kterou dojde ke zmutování nového chomozomu.");
        gbc = Swing.udelejConstraints(0, 2, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
        Swing.umistiKomponentu(main, text, gbc);
        gbc = Swing.udelejConstraints(1, 2, 1, 1, 1, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
        Swing.umistiKomponentu(main, mutationProbabilityJS, gbc);

        text = new JLabel("Velikost populace");
        text.setToolTipText("Velikost populace.");
        gbc = Swing.udelejConstraints(0, 3, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
        Swing.umistiKomponentu(main, text, gbc);
        gbc = Swing.udelejConstraints(1, 3, 1, 1, 1, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
        Swing.umistiKomponentu(main, populationSizeJS, gbc);

        text = new JLabel("Elitism");
        text.setToolTipText("Počet nejlepších jedínců, kteří s pravděpodobností 1 přežijí do nové generace.");
        gbc = Swing.udelejConstraints(0, 4, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
        Swing.umistiKomponentu(main, text, gbc);
        gbc = Swing.udelejConstraints(1, 4, 1, 1, 1, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
        Swing.umistiKomponentu(main, elitismCountJS, gbc);

        // The last row, index 5, holds the checkbox, whose own caption is empty.
        text = new JLabel("Noemova archa");
        text.setToolTipText("Pokud je Noemova archa aktivní, tak nedovolí, aby v jedné populaci extovaly dva identické chromozomy.");
        gbc = Swing.udelejConstraints(0, 5, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
        Swing.umistiKomponentu(main, text, gbc);
        gbc = Swing.udelejConstraints(1, 5, 1, 1, 1, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
        Swing.umistiKomponentu(main, noahArkCB, gbc);

        return main;
    }

    @Override
    public EvolutionarySearchLogging<GALogEntry<T>, T> getSolver() {

        // A new factory and a new solver are made on every call, so each run starts from the
        // current settings without reusing an earlier solver.
        EvolutionaryLoggingSolverFactory<T> factory = new EvolutionaryLoggingSolverFactory<T>();
        // Argument order: generation limit, crossover and mutation probabilities, population size,
        // elite count, then the checkbox flag. The Integer casts hold because the spinner models
        // were built from ints. The probability fields yield their last committed value, so text
        // typed but not yet committed is not used.
        EvolutionarySearchLogging<GALogEntry<T>, T> ga = factory.newGeneticAlgorithm(
                ((Integer) maxGenerationLimitJS.getValue()).intValue(),
                ((Number) crossoverProbabilityJS.getValue()).floatValue(),
                ((Number) mutationProbabilityJS.getValue()).floatValue(),
                ((Integer) populationSizeJS.getValue()).intValue(),
                ((Integer) elitismCountJS.getValue()).intValue(),
                noahArkCB.isSelected());

        // SolverComplexAdapter.getMainVisualizer starts solve on a new thread and then calls
        // getLog, so the log must already be attached when this returns. A new log per solver
        // keeps separate runs from sharing entries.
        ga.setLog(new EvolutionaryLogBlocking<>());

        return ga;
    }

}
