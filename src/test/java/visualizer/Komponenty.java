package visualizer;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;

/** Test helpers: finding components in a container tree and waiting for a condition. */
public class Komponenty {

	/** All components of the given type below c, in tree order. */
	public static <C> List<C> najdi(Component c, Class<C> typ) {
		List<C> out = new ArrayList<C>();
		// c itself counts, so a matching component passed in is returned too.
		if (typ.isInstance(c))
			out.add(typ.cast(c));
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents())
				out.addAll(najdi(child, typ));
		return out;
	}

	/**
	 * Returns the first button, in tree order, whose text equals text exactly. The test fails if
	 * none does.
	 */
	public static AbstractButton tlacitko(Component c, String text) {
		for (AbstractButton b : najdi(c, AbstractButton.class))
			if (text.equals(b.getText()))
				return b;
		throw new AssertionError("no button " + text);
	}

	/** Waits at most 20 s for the condition. */
	public static void cekej(BooleanSupplier podminka) throws InterruptedException {
		long konec = System.currentTimeMillis() + 20000;
		// The condition is checked before any sleep, so one already true returns at once. It is
		// polled every 20 ms.
		while (!podminka.getAsBoolean()) {
			if (System.currentTimeMillis() > konec)
				throw new AssertionError("condition not met in 20 s");
			Thread.sleep(20);
		}
	}
}
