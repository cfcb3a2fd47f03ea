package visualizer.framework;

import javax.swing.JSlider;

/**
 * Posuvnik kroku od 0 do maxStep, jehoz posun nastavi krok ovladaneho objektu.
 */
public class StepSlider extends JSlider {

	private static final long serialVersionUID = -2204627498395187343L;

	public StepSlider(final StepAdjustable adjustable, int maxStep) {
		// The current step is the start value. It must lie within 0..maxStep, or JSlider throws.
		super(0, maxStep, adjustable.getStepIndex());
		addChangeListener(e -> {
			// krok nastaveny zvenku se zpet neposila
			if (getValue() != adjustable.getStepIndex())
				adjustable.setStep(getValue());
		});
	}
}
