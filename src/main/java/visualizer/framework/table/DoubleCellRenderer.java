/*
 * Renders table cells as a centred, opaque label: Number values are formatted by
 * Utils.numberToStringLocalized, any other value by its toString. One instance is reused for every
 * cell, so each call resets the text, font and colours before returning itself.
 */
package visualizer.framework.table;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import utils.Utils;

/** 
 * Renderer ctrující vykreslování desetinných čísel (Number) v tabulkách (do
 * evidence)
 * 
 * 
 */
public class DoubleCellRenderer extends JLabel implements TableCellRenderer {

	private static final long serialVersionUID = 36322844178854784L;

	public DoubleCellRenderer() {
		super();
		setHorizontalAlignment(JLabel.CENTER);
		// A JLabel is not opaque by default, so without this the background set below would not be
		// painted.
		setOpaque(true);
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		// A null value is not a Number and goes to value.toString(), so callers must not pass
		// null.
		String toSet = value instanceof Number ? Utils
				.numberToStringLocalized((Number) value) : value.toString();
		setFont(table.getFont());
		setText(toSet);
		if (isSelected) {
			setForeground(table.getSelectionForeground());
			setBackground(table.getSelectionBackground());
		} else {
			setForeground(table.getForeground());
			setBackground(table.getBackground());
		}
		return this;
	}

}
