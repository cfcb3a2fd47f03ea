/*
 * Draws a Legend as a grid of colour squares, each followed by its text, filling rows left to
 * right. Every cell is as wide as the widest entry, so the columns line up. Each paint recomputes
 * the preferred height from the current width, so a scroll pane around it sees the legend grow
 * taller as it gets narrower. The Scrollable methods stretch it over the viewport whenever it is
 * smaller than its parent.
 */
package visualizer.graph;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.Iterator;

import javax.swing.JPanel;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;

import log.graph.Legend;

import utils.SouradniceInt;

public class LegendVisualizer extends JPanel implements Scrollable{
	private static final long serialVersionUID = 54643217894134465L;
	/**
	 * Size in pixels of each colour square.
	 */
	static final SouradniceInt velikostBarvy = new SouradniceInt(20,20);
	static final int distanceBetweenColorAndText = 10;
	static final int vertDistance = 6;
	static final int horDistance = 10;
	Legend l;
	public LegendVisualizer(Legend l){
		super();
		this.l=l;
	}
	@Override
	protected void paintComponent(Graphics graphics) {
		super.paintComponent(graphics);
		Graphics2D d = (Graphics2D) graphics;
		// The width is kept and only the height is derived, so the number of rows follows whatever
		// width the layout gives.
		int width = getPreferredSize().width;
		int height = getHeight(d);
		setPreferredSize(new Dimension(width,height));
		SouradniceInt si = new SouradniceInt(horDistance, vertDistance);
		for (Iterator<Integer> iterator = l.iterator(); iterator.hasNext();) {
			Integer ident = iterator.next();
			Color c = l.getColor(ident);
			String text = l.getString(ident);
			Color oldColor = graphics.getColor();
			graphics.setColor(c);
			graphics.fillRect(si.getX(),si.getY(),velikostBarvy.getX(),velikostBarvy.getY());
			graphics.setColor(oldColor);
			graphics.drawRect(si.getX(),si.getY(),velikostBarvy.getX(),velikostBarvy.getY());
			// The baseline is the square's vertical centre plus half the font ascent, which
			// centres the text beside the square.
			graphics.drawString(text, si.getX()+velikostBarvy.getX()+distanceBetweenColorAndText, si.getY()+velikostBarvy.getY() / 2 + graphics.getFontMetrics().getAscent() / 2);
			si = getNextPosition(si,d);
		}
	}
	int getNumOnRow(Graphics2D d){
		int maxWidth = getMaxWidth(d);
		// At least one entry per row even when the panel is narrower than one cell; for example a
		// width of 330 and a cell width of 100 give (330-10)/100 = 3.
		return Math.max(1,(getSize().width-horDistance)/maxWidth);
	}
	int getNumOfRows(Graphics2D d){
		// Rounded up, so a partly filled last row is counted; for example 5 entries at 2 per row
		// gives 3 rows.
		int numOnRow = getNumOnRow(d);
		return (l.size() + numOnRow - 1)/numOnRow;
	}
	int getHeight(Graphics2D d){
		// Each row takes a square plus a gap, with one extra gap at the bottom; 3 rows give
		// 3*(6+20)+6 = 84 pixels, and an empty legend gives 6.
		return getNumOfRows(d)*(vertDistance+velikostBarvy.getY()) + vertDistance;
	}
	SouradniceInt getNextPosition(SouradniceInt si, Graphics2D d){
		int nx = si.getX() + getMaxWidth(d);
		int ny = si.getY();
		// Wraps when the cell after the next one would pass the right edge; with width 330 and
		// cells 100 wide, x goes 10, 110, 210 and then wraps, matching the 3 per row from
		// getNumOnRow.
		if(nx+getMaxWidth(d)-horDistance>getSize().width){
			nx = horDistance;
			ny = si.getY()+velikostBarvy.getY()+vertDistance;
		}
		return new SouradniceInt(nx, ny);
	}
	int getMaxWidth(Graphics2D d){
		int maxTextWidth = 0;
		for (Iterator<Integer> iterator = l.iterator(); iterator.hasNext();) {
			Integer ident = iterator.next();
			String text = l.getString(ident);
			maxTextWidth = Math.max(d.getFontMetrics().stringWidth(text),maxTextWidth);
		}
		// Cell width is square, gap, widest text and spacing; a widest text of 60 gives
		// 20+10+60+10 = 100. An empty legend gives 40, so getNumOnRow never divides by zero.
		return velikostBarvy.getX()+distanceBetweenColorAndText+maxTextWidth+horDistance;
	}
	
	@Override
	public Dimension getMaximumSize() {
		return new Dimension(Integer.MAX_VALUE,Integer.MAX_VALUE);
	}
	
	@Override
	public Dimension getPreferredScrollableViewportSize() {
		return getPreferredSize();
	}

	@Override
	public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation, int direction) {
		// One unit of scrolling moves a whole visible width or height.
		if(orientation==SwingConstants.HORIZONTAL){
			return visibleRect.width;
		}else{
			return visibleRect.height;
		}
	}
	@Override
	public int getScrollableBlockIncrement(Rectangle visibleRect, int orientation, int direction) {
		return visibleRect.height;
	}

	@Override
	public boolean getScrollableTracksViewportWidth() {
		// Both tracking checks need the panel to be inside a parent; they stretch it over the
		// viewport only while its preferred size is smaller.
		return getPreferredSize().width<getParent().getWidth();
	}

	@Override
	public boolean getScrollableTracksViewportHeight() {
		return getPreferredSize().height<getParent().getHeight();
	}

}
