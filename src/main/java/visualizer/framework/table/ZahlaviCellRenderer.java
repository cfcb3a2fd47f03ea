/*
 * Renders a header cell as a panel with one centred label per space-separated word, stacked in a
 * one-column grid and framed with the look-and-feel's table-header border.
 */
package visualizer.framework.table;

import java.awt.Component;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.LookAndFeel;
import javax.swing.table.TableCellRenderer;

/** 
 * Renderer záhlaví, který text rozdělí podle mezer
 * a každé slovo zobrazí na samostatném řádku.
 * 
 * 
 */
public class ZahlaviCellRenderer extends JPanel implements TableCellRenderer {


	private static final long serialVersionUID = 2106974289000365486L;

	@Override
	public Component getTableCellRendererComponent(
			JTable table, Object value,
			boolean isSelected, boolean hasFocus,
			int row, int column) {
		// The same panel serves every header cell, so labels from the previous call must be
		// removed or they would pile up.
		removeAll();
		// The value must be a String; for example "cena uzlu" gives two rows, and two spaces in a
		// row give an empty word and an empty row.
		String[] rads = ((String)value).split(" ");
		setLayout(new GridLayout(rads.length, 1));
		for (int i = 0; i < rads.length; i++) {
			add(new JLabel(rads[i],JLabel.CENTER));
		}
		
		LookAndFeel.installBorder(this, "TableHeader.cellBorder");
	 		return this;
	}

}
