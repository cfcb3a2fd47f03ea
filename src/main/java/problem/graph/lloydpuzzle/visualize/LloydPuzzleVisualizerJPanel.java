package problem.graph.lloydpuzzle.visualize;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

import problem.graph.lloydpuzzle.LloydPuzzle;

/**
 * Panel for puzzle visualization
 *
 */
public class LloydPuzzleVisualizerJPanel extends JPanel {

	
	static final int sirkaCary = 1;
	/**
	 * Cell size in pixels. A grid of 3 rows and 4 columns prefers 40 wide by 30 high.
	 */
	static final int rozmerKamene = 10;
	LloydPuzzle stav;
	int[][] tiles;
	int sirka, vyska;
	private static final long serialVersionUID = -4566416241L;
	
	
	public LloydPuzzleVisualizerJPanel(LloydPuzzle stav){

		this.stav = stav;
		this.tiles = stav.getStav();
		this.setBackground(Color.WHITE);
		this.sirka = stav.getNumColumbs() * rozmerKamene;
		this.vyska = stav.getNumRows() * rozmerKamene;

		this.setPreferredSize(new Dimension(sirka, vyska));
	}

	 /** Implicitní metoda, kterou Java používá k vykreslení grafiky.
	    Zásadně nevolejte explicitně metodu paintComponent(), je volaná implicitně z Javy.
	  */
	 @Override
	 public void paintComponent(Graphics g_) {
		    super.paintComponent(g_);
		    // Pro jednodušší manipulaci s Graphics2D
		    Graphics2D g = (Graphics2D)g_;
		    Font oldF = g.getFont();
		    //Ponecháme font i styl, jen nastavíme velikost 10
		    g.setFont(new Font(oldF.getName(), oldF.getStyle(), 10));
		    // Numbers are drawn first and the grid lines on top of them.
		    for (int i = 0; i < stav.getSize(); i++){
		    	printTileStatus(i, g);
		    }
	    
		    g.setStroke(new BasicStroke(sirkaCary));
		    nakresliRadky(g);
		    nakresliSloupce(g);
		 }
	
	 /** Kreslíme horizontální čáry okolo každého řádku.
		*/
	private void nakresliRadky(Graphics2D g) {
		//Nejdříve vezmeme si rozměry pole
		
		int m = this.stav.getNumRows();
		
		//horní z vodorovných čar kreslíme přes celou šířku
		g.drawLine(0, 0, sirka, 0);
		for (int i = 1; i < m; i++) {
			//vnitřní čáry rozdělují výšku panelu rovnoměrně podle počtu řádků
			double y = i*vyska/m;
		    g.drawLine(0,(int)y,sirka,(int)y);
		}
		//dolní z vodorovných čar kreslíme o 1 výš, aby byla uvnitř panelu
		g.drawLine(0, vyska-1, sirka-1, vyska-1);
	}
	
	/** Kreslíme vertikální čáry okolo každého sloupce.
	*/
	private void nakresliSloupce(Graphics2D g) {
				
		int n = this.stav.getNumColumbs();
		
		//levou ze svislych car kreslime pres celou vysku
		g.drawLine(0, 0, 0, vyska);
		for (int i = 1; i < n; i++) {
			  
			double x = i*sirka/n;
		    g.drawLine((int)x, 0, (int)x,vyska);
		}
		//posledni svislou caru kreslime o 1 vlevo, aby byla uvnitr panelu
		g.drawLine(sirka-1, 0, sirka-1, vyska-1);			
	}
	
	
	/**
	 * Draw status of tile centered in its cell, blank tile is skipped
	 * @param index of tile
	 * @param g drawer
	 */
	private void printTileStatus(int index, Graphics2D g){
		
		int n = stav.getNumColumbs();
		int m = stav.getNumRows();
		
		// Index is row-major, matching getTileInfo. With 3 columns, index 5 gives x 2, y 1.
		int x = index % n;
		int y = index / n;
		
		//Pokusime se vystredit text pdle toho, kolik sloupcu drzi ten konkretni x
		int myX = (x*sirka/n + (x+1)*sirka/n)/2;
		int myY = (y*vyska/m + (y+1)*vyska/m)/2 - 1;
		
		int tileInfo = stav.getTileInfo(index);
		
		if(tileInfo == LloydPuzzle.freeTile){
			return;
		}
		
		String tisknu = Integer.toString(tileInfo);
		FontMetrics metr = g.getFontMetrics();
		
		// Shifts by half the text width to center horizontally, and by half the ascent so the
		// digits sit around myY.
		g.drawString(tisknu, myX-metr.stringWidth(tisknu)/2, myY + metr.getAscent()/2);
	}
}
