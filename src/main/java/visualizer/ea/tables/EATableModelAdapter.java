package visualizer.ea.tables;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

import log.evolutionary.entry.EALogEntry;

/**
 * Model tabulky zaznamu logu. Potomci nastavi nazvy sloupcu a z radku {@link #data} ctou hodnoty.
 */
public abstract class EATableModelAdapter<T, E extends EALogEntry<T>> extends AbstractTableModel {

	private static final long serialVersionUID = -2883531658541286046L;

	/** radky tabulky */
	protected List<E> data = new ArrayList<E>();

	/** nazvy sloupcu, nastavuji je potomci */
	protected String[] nazvySloupcu = new String[0];

	@Override
	public int getRowCount() {
		return data.size();
	}

	/**
	 * Column names must be set before the JTable is built, since it creates its columns from the
	 * model then.
	 */
	@Override
	public int getColumnCount() {
		return nazvySloupcu.length;
	}

	@Override
	public String getColumnName(int column) {
		return nazvySloupcu[column];
	}

	public E getRow(int row) {
		return data.get(row);
	}

	/** Prida radek na konec tabulky. */
	public void addRow(E entry) {
		data.add(entry);
		fireTableRowsInserted(data.size() - 1, data.size() - 1);
	}

	/** Odebere posledni radek tabulky. */
	public void removeLastRow() {
		// Fires after removal with the old last index. From 3 rows, index 2 is removed and 2 is
		// reported.
		data.remove(data.size() - 1);
		fireTableRowsDeleted(data.size(), data.size());
	}

	/** Nahradi vsechny radky tabulky. */
	public void setData(List<E> data) {
		// Keeps the given list, not a copy, so a later addRow writes into it.
		this.data = data;
		fireTableDataChanged();
	}
}
