/*
 * Checks that the standalone N-queens and travelling-salesman windows draw what they are given.
 * Each test opens the window, paints its panel into an off-screen image, and looks for dark pixels
 * at the expected points. Both tests use the paint and dark helpers.
 */
package problem.evolutionary.nqueens.visualize;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import problem.evolutionary.salesman.SalesmanInfo;
import problem.evolutionary.salesman.visualize.SalesmanVizualizerPanel;

import utils.SouradniceInt;

import visualizer.Komponenty;

class StandaloneWindowsTest {

	/** Opens the window, returns the painted panel of the given type and closes the window. */
	static <P extends JPanel> BufferedImage paint(Runnable open, Class<P> type, List<P> panel) throws Exception {
		// Opening on the event dispatch thread and waiting ensures the frame exists before
		// Frame.getFrames is scanned.
		SwingUtilities.invokeAndWait(open);
		BufferedImage img = null;
		for (Frame f : Frame.getFrames()) {
			List<P> found = Komponenty.najdi(f, type);
			// Only frames that are showing and contain the panel type count, so frames already
			// disposed by an earlier test are skipped.
			if (f.isShowing() && !found.isEmpty()) {
				P p = found.get(0);
				img = new BufferedImage(p.getWidth(), p.getHeight(), BufferedImage.TYPE_INT_RGB);
				P painted = p;
				BufferedImage target = img;
				SwingUtilities.invokeAndWait(() -> painted.paint(target.getGraphics()));
				panel.add(p);
				// Disposing closes each matched window; the assertion below requires that exactly
				// one window matched.
				f.dispose();
			}
		}
		assertEquals(1, panel.size());
		return img;
	}

	static boolean dark(BufferedImage img, int x, int y, int r) {
		for (int i = x - r; i <= x + r; i++)
			for (int j = y - r; j <= y + r; j++)
				if ((img.getRGB(i, j) & 0xff) < 128)
					return true;
		return false;
	}

	@Test
	void nQueensWindowDrawsTheGivenQueens() throws Exception {
		Integer[] queens = { 1, 3, 0, 2 };
		List<NQueensVizualizerPanel> panel = new ArrayList<>();
		BufferedImage img = paint(() -> NQueensVizualizerPanel.simpleVizualeze(queens), NQueensVizualizerPanel.class, panel);
		for (int column = 0; column < 4; column++) {
			for (int row = 0; row < 4; row++) {
				SouradniceInt c = panel.get(0).getSouradnice(column, row);
				// A square must be dark exactly when the queen of that column sits in that row;
				// for example, column 1 is dark only in row 3.
				assertEquals(queens[column] == row, dark(img, c.getX(), c.getY(), 3), column + "," + row);
			}
		}
	}

	@Test
	void salesmanWindowDrawsTheGivenTour() throws Exception {
		List<SalesmanVizualizerPanel> panel = new ArrayList<>();
		BufferedImage img = paint(() -> SalesmanVizualizerPanel.simpleVizualeze(new SalesmanInfo(3, null, null),
				new Integer[] { 0, 1, 2, 5, 4, 3, 6, 7, 8 }), SalesmanVizualizerPanel.class, panel);
		// (dx, 1.5 dy) lies midway between city 0 at (dx, dy) and city 1 at (dx, 2 dy), on the
		// edge the tour draws. (1.5 dx, 1.5 dy) lies midway toward city 4 at (2 dx, 2 dy), which
		// the tour 0,1,2,5,4,3,6,7,8 never joins to city 0.
		double dx = img.getWidth() / 4.0, dy = img.getHeight() / 4.0;
		// city n is drawn at ((n / 3 + 1) dx, (n % 3 + 1) dy); the tour joins 0-1 but not 0-4
		assertTrue(dark(img, (int) dx, (int) (1.5 * dy), 1));
		assertFalse(dark(img, (int) (1.5 * dx), (int) (1.5 * dy), 1));
	}
}
