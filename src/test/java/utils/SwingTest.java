/*
 * Checks that Swing.getIkona and Swing.getImage both return null for the icon name given here.
 */
package utils;

import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class SwingTest {

	@Test
	void missingIconIsNull() {
		assertNull(Swing.getIkona("zadna-ikona"));
		assertNull(Swing.getImage("zadna-ikona"));
	}
}
