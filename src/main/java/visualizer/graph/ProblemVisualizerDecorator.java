/*
 * Wraps a GraphProblemVisualizer so that each node's state image gets 20 extra pixels below it,
 * which show the heuristic value h and the path cost g. getImage takes the image from pv, the cost
 * from the node and the heuristic from the problem's heuristic function, and packs all three into
 * a private panel. The panel also carries a tooltip with both values and, when both are known,
 * their sum.
 */
package visualizer.graph;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

import problem.framework.GraphNode;
import problem.framework.GraphProblem;
import problem.framework.GraphProblemVisualizer;

/**
 * Dekorák. Chová se vně stejně, jako 
 * <code>GraphProblemVisualizer</code>
 * na obrázek stavu přidává dvě hodnoty---(heuristické) ohodnocení a cenu uzlu.
 * 
 * 
 * @param <T> Datový typ. Typ stavu problému.
 */
public class ProblemVisualizerDecorator<T>
	 implements AdvancedProblemVisualizer<T>  {

	/** vizualizátor stavů problému*/
	GraphProblemVisualizer<T> pv;
	
	/** problém, jehož stavy se vizualizují. */
	GraphProblem<T> problem;
	
	public ProblemVisualizerDecorator(GraphProblemVisualizer<T> pv, GraphProblem<T> problem){
		this.pv = pv;
		this.problem = problem;
	}
	
	@Override
	public Component getImage(GraphNode<T> gn){
		// With no state visualizer there is no image at all, so callers must accept a null
		// component.
		if(pv==null){
			return null;
		}
		Component pvImage = pv.getImage(gn.getState());
		Integer cost = gn.getCenaReseni();
		// The problem and its heuristic function must be non-null; the value itself may be null
		// and is then shown as N/A.
		Integer heuristic = problem.getHeuristicFunction().getHeuristicValue(gn.getState());
		PVJPanel ret = new PVJPanel(pvImage, cost, heuristic);
		return ret;
	}
	
	private class PVJPanel extends JPanel{
		
		private static final long serialVersionUID = -3815336367877972331L;
		Component visualizedProblem;
		Integer heuristicValue;
		Integer costValue;

		public PVJPanel(Component visualizedProblem,
						Integer costValue,
						Integer heuristicValue) {
			
			super();
			this.visualizedProblem = visualizedProblem;
			this.heuristicValue = heuristicValue;
			this.costValue = costValue;
			
			//výška je navýšena o místo pro text s ohodnocením a cenou
			Dimension preferredVisualisationSize = visualizedProblem.getPreferredSize();
			// The 20 extra pixels hold the two 9-point text lines drawn in paint.
			setPreferredSize(new Dimension(preferredVisualisationSize.width, preferredVisualisationSize.height+20));
			
			// With no layout manager the child keeps the bounds set below, which leaves the strip
			// underneath free for the text.
			setLayout(null);
			visualizedProblem.setBounds(0, 0, preferredVisualisationSize.width, preferredVisualisationSize.height);
			add(visualizedProblem);
			String tooltip = "<html><table>";
			if(heuristicValue != null){
				tooltip += "<tr><td align=right>heuristické ohodnocení:</td><td><b>" +
						heuristicValue+
						"</b></td></tr>";
			}else{
				tooltip += "<tr><td align=right>heuristické ohodnocení:</td><td><b>N/A</b></td></tr>";
			}
			if(costValue != null){
				tooltip += "<tr><td align=right>cena:</td><td><b>" +
						costValue+
						"</b></td></tr>";
			}else{
				tooltip += "<tr><td align=right>cena:</td><td><b>N/A</b></td></tr>";
			}
			
			// The sum is shown only when both parts are known; for example g=4 and h=3 show 7.
			if(costValue != null && heuristicValue != null){
				tooltip += "<tr><td align=right>součet: </td><td><b>" +
						(costValue+heuristicValue)+
						"</b></td></tr>";
			}
			tooltip += "</table></html>";
			setToolTipText(tooltip);
		}
		
		@Override
		public void setBackground(Color bg) {
			// Only the child components get the colour and are repainted; since super is not
			// called, the panel's own background is not changed.
			for (Component comp : getComponents()) {
				comp.setBackground(bg);
				comp.repaint();
			}
		}
		
		
		@Override
		public void paint(Graphics g) {
			// Children are painted first, so the h and g text is drawn on top of them.
			super.paint(g);
			Graphics2D g2 = (Graphics2D)g;
			int line = visualizedProblem.getPreferredSize().height;
			g2.setFont(new Font("Courier",Font.PLAIN,9));
			String heuristicString = heuristicValue == null ? "h: N/A" : ("h: "+heuristicValue);
			String costString = costValue == null ? "g: N/A" : ("g: "+costValue);
			// Centres each string horizontally; for a width of 80 and a text width of 30 it starts
			// at x = 40-15 = 25.
			int textX1 = getSize().width/2-g2.getFontMetrics().stringWidth(heuristicString)/2;
			// The baselines sit 9 and 18 pixels below the image, inside the 20-pixel strip.
			int textY1 = line + g2.getFont().getSize();
			int textX2 = getSize().width/2-g2.getFontMetrics().stringWidth(costString)/2;
			int textY2 = line + g2.getFont().getSize()*2;
			g2.drawString(heuristicString, textX1, textY1);
			g2.drawString(costString, textX2, textY2);
		}
	}

}
