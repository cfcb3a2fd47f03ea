/*
 * Draws an N-queens board as a square Swing panel, marking queens with X and drawing grid lines
 * over the marks. Its size is fixed from the board size at construction, while queen positions are
 * read from the board on each repaint.
 */
package problem.graph.nqueens.visualize;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

import problem.graph.nqueens.NQueensBoard;

public class NQueensBoardVisualizerJPanel extends JPanel {

    static final int sirkaCary = 1;

    private NQueensBoard stav;

    /**
     * Cell side in pixels; an 8-queen board gives a preferred panel of 8 * 7 = 56 pixels square.
     */
    private int velikostPole = 7;

    private int velikost;

    private static final long serialVersionUID = -4566416241L;

    public NQueensBoardVisualizerJPanel(NQueensBoard stav) {
        this.stav = stav;
        velikost = stav.getSize() * velikostPole;
        setBackground(Color.WHITE);
        setPreferredSize(new Dimension(velikost, velikost));   //specify the size
    }

    @Override
    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        Graphics2D g2 = (Graphics2D) g;
      
        for (int r = 0; r < stav.getSize(); r++) {
            for (int c = 0; c < stav.getSize(); c++) {
                printTileStatus(c, r, g2);
            }
        }
        // The grid uses stroke width sirkaCary and is painted after the cell marks, so the lines
        // lie on top of them.
        g2.setStroke(new BasicStroke(sirkaCary));
        nakresliRadky(g2);
        nakresliSloupce(g2);
    }

    public void nakresliRadky(Graphics2D g2) {
        g2.drawLine(0, 0, velikost, 0);
        for (int i = 1; i < stav.getSize(); i++) {
            double d = i * velikost / stav.getSize();
            g2.drawLine(0, (int) d, velikost, (int) d);
        }
        // The closing edge uses velikost - 1, the last pixel inside the preferred size.
        g2.drawLine(0, velikost - 1, velikost - 1, velikost - 1);
    }

    private void nakresliSloupce(Graphics2D g2) {
        g2.drawLine(0, 0, 0, velikost);
        for (int i = 1; i < stav.getSize(); i++) {
            double d = i * velikost / stav.getSize();
            g2.drawLine((int) d, 0, (int) d, velikost);
        }
        g2.drawLine(velikost - 1, 0, velikost - 1, velikost - 1);
    }

    private void printTileStatus(int c, int r, Graphics2D g2) {
        // Cell centre as the mean of its two edges; column 2 of 8 at 56 pixels gives (14 + 21) / 2
        // = 17.
        int x = (c * velikost / stav.getSize() + (c + 1) * velikost / stav.getSize()) / 2;
        int y = (r * velikost / stav.getSize() + (r + 1) * velikost / stav.getSize()) / 2;

        String value = "";
        if (stav.queenExistsAt(c, r)) {
            value = "X";
        }

        FontMetrics metrics = g2.getFontMetrics();
        g2.drawString(value, x - metrics.stringWidth(value) / 2, y + metrics.getAscent()
                / 2);
    }

}
