/*
 * Presents the rows of a wrapped table model in sorted order without copying any values. A
 * permutation of model row indices is rebuilt whenever the wrapped model changes and on every
 * header click, and each cell read goes through it. Clicking a header sorts by that column
 * ascending, and clicking the same column again flips the direction. Clicks only sort after
 * setTableHeader has been called; until then rows keep model order.
 */
package visualizer.framework.table;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Comparator;

import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableModel;

/**
 * Model tabulky nad jinym modelem, jehoz radky radi klik na zahlavi sloupce (opakovany klik
 * obrati poradi). Sleduje zmeny obaleneho modelu.
 */
public class TableSorter extends AbstractTableModel {

	private static final long serialVersionUID = 2411573316446101546L;

	private final TableModel model;
	/** indexy radku modelu v poradi zobrazeni */
	private Integer[] poradi = new Integer[0];
	/**
	 * -1 means no sort column has been chosen yet, so serad leaves the rows in model order.
	 */
	private int sloupec = -1;
	private boolean vzestupne = true;

	public TableSorter(TableModel model) {
		this.model = model;
		// The listener re-sorts before firing, so listeners of this model see a row count and
		// order that already match the new data.
		model.addTableModelListener(e -> {
			serad();
			fireTableDataChanged();
		});
		serad();
	}

	/** Klik na zahlavi seradi radky podle sloupce. */
	public void setTableHeader(final JTableHeader header) {
		header.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				int viewColumn = header.columnAtPoint(e.getPoint());
				if (viewColumn < 0) return;
				// Converting the view column to a model index keeps sorting on the right data
				// after columns are dragged.
				int column = header.getColumnModel().getColumn(viewColumn).getModelIndex();
				// Example: sorted ascending by column 2, another click on column 2 gives false
				// (descending), while a click on column 3 gives true.
				vzestupne = column != sloupec || !vzestupne;
				sloupec = column;
				serad();
				fireTableDataChanged();
			}
		});
	}

	/** Index radku modelu pro zobrazeny radek */
	public int modelIndex(int viewRow) {
		// Negative view rows pass through unchanged, since they stand for no row rather than an
		// index into the permutation.
		return viewRow < 0 ? viewRow : poradi[viewRow];
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void serad() {
		poradi = new Integer[model.getRowCount()];
		for (int i = 0; i < poradi.length; i++) {
			poradi[i] = i;
		}
		if (sloupec < 0) return;
		Comparator<Integer> c = (a, b) -> {
			Object x = model.getValueAt(a, sloupec);
			Object y = model.getValueAt(b, sloupec);
			// Only two Comparable values of the same class are compared naturally; otherwise both
			// compare by their String.valueOf text, so a null x compares as the text "null".
			if (x instanceof Comparable && x.getClass() == y.getClass())
				return ((Comparable) x).compareTo(y);
			return String.valueOf(x).compareTo(String.valueOf(y));
		};
		// Arrays.sort on objects is stable, so rows with equal keys keep model order; descending
		// order reuses the same comparator reversed.
		Arrays.sort(poradi, vzestupne ? c : c.reversed());
	}

	@Override
	public int getRowCount() {
		// The count comes from the permutation, which changes only in serad.
		return poradi.length;
	}

	@Override
	public int getColumnCount() {
		return model.getColumnCount();
	}

	@Override
	public String getColumnName(int column) {
		return model.getColumnName(column);
	}

	@Override
	public Class<?> getColumnClass(int column) {
		return model.getColumnClass(column);
	}

	@Override
	public Object getValueAt(int row, int column) {
		return model.getValueAt(modelIndex(row), column);
	}
}
