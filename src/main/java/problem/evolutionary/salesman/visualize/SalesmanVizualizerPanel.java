/*
 * Swing panel that draws the grid cities as dots and the tour as connected line segments. On each
 * paint, it recomputes city positions from the panel's current size, so the drawing scales when
 * the window is resized. simpleVizualeze wraps it in a window for quick viewing.
 */
package problem.evolutionary.salesman.visualize;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;

import javax.swing.JFrame;
import javax.swing.JPanel;

import problem.evolutionary.salesman.SalesmanInfo;

import utils.SouradniceDouble;

public class SalesmanVizualizerPanel extends JPanel {

	public static final long serialVersionUID = -9086260091206317638L;

	private final int VELIKOST_MESTA = 5;

	private final SalesmanInfo si;
	private final Integer[] cesta;

	public SalesmanVizualizerPanel(SalesmanInfo si, Integer[] cesta) {
		super();
		this.si = si;
		this.cesta = cesta;
	}

	@Override
	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		Graphics2D g2 = (Graphics2D) g;

		// kvalita obrazu
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

		
		// Positions come from the current panel size, which is why they are rebuilt on every paint
		// rather than stored.
		SouradniceDouble[] souradniceMest = getSouradniceMest(); 
		vykresliMesta(souradniceMest, g2);
		
		// A null tour draws only the cities.
		if (cesta != null) {
			vykresliTrasu(souradniceMest, cesta, g2);
		}
	}

	
	private void vykresliMesta(SouradniceDouble[] souradniceMest, Graphics2D g2) {
		for (SouradniceDouble sd : souradniceMest) {
			g2.fill(getTownShape(sd.getX(), sd.getY()));
		}
	}
	
	private void vykresliTrasu(SouradniceDouble[] souradniceMest, Integer[] cesta, Graphics2D g2) {
		// One segment joins each pair of consecutive genes, so a round trip is closed only when
		// its last gene repeats the start city.
		for (int i = 1; i < cesta.length; i++) {
			int indexA = cesta[i-1];
			int indexB = cesta[i];
			
			g2.draw(new Line2D.Double(souradniceMest[indexA].getX(), souradniceMest[indexA].getY(), souradniceMest[indexB].getX(), souradniceMest[indexB].getY()));
		}
	}
	
	private SouradniceDouble[] getSouradniceMest() {
		// this.getSize() is the panel's pixel size, not the grid edge, which comes from
		// si.getSize().
		int height = this.getSize().height;
		int width = this.getSize().width;
	    int pocetMest = si.getPocetMest();
	    int hrana = si.getSize();
	    
	    // Splitting each side into hrana+1 intervals leaves a margin; width 200 with hrana 3 puts
	    // cities at 50, 100 and 150.
	    double xInterval = width / (double) (hrana + 1), yInterval = height / (double) (hrana + 1); 
	    
	    SouradniceDouble[] sds = new SouradniceDouble[pocetMest];
	    for (int i = 0; i < sds.length; i++) {
	    	// The row index i/hrana maps to the horizontal axis here, matching the coordinates
	    	// SalesmanInfo uses for distances.
	    	int x = i / hrana, y = i % hrana;
	    	sds[i] = new SouradniceDouble((x + 1) * xInterval, (y + 1) * yInterval);
	    }
	    
	    return sds;
	}
	
	private Shape getTownShape(double x, double y) {
		// Offsetting by half the diameter centres the 5-pixel dot on the city point.
		return new Ellipse2D.Double(x - VELIKOST_MESTA / 2.0, y - VELIKOST_MESTA / 2.0, VELIKOST_MESTA, VELIKOST_MESTA);
	}	
	
	/**
	 * Opens a centred 200×200 window showing the tour; closing the window exits the application.
	 */
	public static void simpleVizualeze(SalesmanInfo si, Integer[] cesta) {
		JFrame jf = new JFrame();
		jf.add(new SalesmanVizualizerPanel(si, cesta));
		jf.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		jf.setSize(new Dimension(200, 200));
		jf.setLocationRelativeTo(null);
		jf.setVisible(true);
	}
}
