package visualizer.framework;

/**
 * Objekt, jehoz zobrazeni lze nastavit na zadany krok.
 */
public interface StepAdjustable {

	/** Nastavi krok, vraci false pokud krok neexistuje. */
	boolean setStep(int step);

	/** Aktualni krok */
	int getStepIndex();
}
