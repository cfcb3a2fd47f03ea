/*
 * Draws an N-Queens board in Swing. paintComponent lays grid lines for rows and columns, then
 * writes each queen's row number centred in its cell. The grid has as many rows and columns as
 * there are genes, and queens[i] gives the row in column i. Cell sizes follow the panel's current
 * size on every repaint.
 */
package problem.evolutionary.nqueens.visualize;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JFrame;
import javax.swing.JPanel;

import utils.SouradniceInt;

public class NQueensVizualizerPanel  extends JPanel {

	public static final long serialVersionUID = -9086260091206317638L;

	/**
	 * Its length sets both the row and the column count of the grid.
	 */
	private final Integer[] queens;
	
	static final int sirkaCary = 1;

	public NQueensVizualizerPanel(Integer[] queens) {
		this.queens = queens;
	}
	
	@Override
	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		Graphics2D g2 = (Graphics2D)g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		// The grid is drawn first so the labels appear on top of it.
		nakresliSachovnici(g2);
		nakresliQueens(g2);
	}
	
	private void nakresliSachovnici(Graphics2D g2){
		nakresliRadky(g2);
		nakresliSloupce(g2);
	}
	
	private void nakresliQueens(Graphics2D g2){
		if(queens == null){
			return;
		}
		for(int i = 0; i < queens.length; i++){
			SouradniceInt souradnice = getSouradnice(i, queens[i]);
			String text = queens[i].toString();
			FontMetrics fontMetrics = g2.getFontMetrics();
			// Moving left by half the text width and down by half the ascent centres the label on
			// the cell centre.
			g2.drawString(text, souradnice.getX() - fontMetrics.stringWidth(text) / 2, souradnice.getY() + fontMetrics.getAscent() / 2);
		}
	}
	
	/**
	 * Returns a cell's pixel centre using float cell sizes; on a 200x200 panel with 8 queens,
	 * cells are 25 px, so column 2, row 5 maps to (62, 137).
	 */
	SouradniceInt getSouradnice(int column, int row){
		int height = this.getSize().height;
		int width = this.getSize().width;
		
		int rows = queens.length;
		int columns = queens.length;

		float rowHeight = (float)height / rows;
        float columnWidth = (float)width / columns;
        
        return new SouradniceInt((int)(columnWidth * column + columnWidth / 2.0F), (int)(rowHeight * row + rowHeight / 2.0F));
	}
	
	private void nakresliRadky(Graphics2D g2){
		int height = this.getSize().height;
		int width = this.getSize().width;
		int length = queens.length;
		g2.drawLine(0, 0, width, 0);
		for(int i = 1; i < length; i++) {
            int y = i * height / length;
            g2.drawLine(0, y, width, y);
		}
        g2.drawLine(0, height - 1, width - 1, height - 1);
	}
	
	private void nakresliSloupce(Graphics2D g2){
		int height = this.getSize().height;
		int width = this.getSize().width;
		int length = queens.length;
		g2.drawLine(0, 0, 0, height);
		for(int i = 1; i < length; i++) {
            // i*width/length is integer division done before widening to double, so x is already a
            // whole number.
            double x = i * width / length;
            g2.drawLine((int)x, 0, (int)x, height);
	    }
        g2.drawLine(width - 1, 0, width - 1, height - 1);
	}
	
	/**
	 * Vytvoří novou instanci okna s vizualizovanými královnami. Metoda vrátí
	 * hned po vytvoření okna.
	 */
	public static void simpleVizualeze(Integer[] queens) {
		// EXIT_ON_CLOSE ends the whole JVM when this window closes, and
		// setLocationRelativeTo(null) centres the window on screen.
		JFrame f = new JFrame();
		f.add(new NQueensVizualizerPanel(queens));
		f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		f.setSize(new Dimension(200, 200));
		f.setLocationRelativeTo(null);
		f.setVisible(true);
	}
	
}
