/*
 * Shows a tabu list of Modification objects as a sortable two-column table of index and value,
 * newest first. The inner Model reads the list in reverse order, and a TableSorter sits between
 * the Model and the JTable. The tooltip converts the hovered view row back to a model row so that
 * it describes the right Modification. setTableData swaps the list reference and fires a full data
 * change.
 */
package visualizer.ea.solvers.tabu;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumnModel;

import search.evolutionary.tabu.Modification;

import visualizer.framework.table.DoubleCellRenderer;
import visualizer.framework.table.IntegerCellRenderer;
import visualizer.framework.table.TableSorter;
import visualizer.framework.table.ZahlaviCellRenderer;

public class TabuListTable {

	/**
	 * Struktura tabulky
	 */
	private final JTable table;
	/**
	 * Vlastní model tabulky.
	 */
	private final Model tableData = new Model();
	
	public TabuListTable() {
		
	    // The sorter wraps the model, so the JTable sees sorted view rows while Model keeps its
	    // own order.
	    TableSorter sorter = new TableSorter(tableData); 
		table = new JTable(sorter) {
			private static final long serialVersionUID = 3341061919125881048L;
			@Override
			public String getToolTipText(MouseEvent e) {
		        java.awt.Point p = e.getPoint();
		        int rowIndex = rowAtPoint(p);
		        // rowAtPoint returns a view row; without modelIndex the tooltip would describe a
		        // different entry once the table is sorted.
		        rowIndex = ((TableSorter) getModel()).modelIndex(rowIndex);
		        return tableData.getRow(rowIndex).toString();
		    }
		};
		
		table.setDefaultRenderer(Double.class, new DoubleCellRenderer());
		table.setDefaultRenderer(Integer.class, new IntegerCellRenderer());
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		ZahlaviCellRenderer zcr = new ZahlaviCellRenderer();
		TableColumnModel columnModel = table.getColumnModel();
		// Every column header gets the same renderer instance.
		for (int i=0, len=columnModel.getColumnCount(); i<len; ++i) {
			columnModel.getColumn(i).setHeaderRenderer(zcr);
		}
		// propoj hlavicku a tabulku
		sorter.setTableHeader(table.getTableHeader());
	}
	
	public JTable getTable() {
		return table;
	}

	public void setTableData(List<Modification> list) {
		tableData.setTableData(list);
	}
	
	private class Model extends AbstractTableModel {

		private static final long serialVersionUID = -7010055744231751505L;
		private static final int numCols = 2;
		
		List<Modification> data = new ArrayList<Modification>();
		
		public void clear() {
			data = new ArrayList<Modification>();
			fireTableDataChanged();
		}
		
		/**
		 * Keeps the caller's list itself, not a copy, and redraws every row through
		 * fireTableDataChanged.
		 */
		public void setTableData(List<Modification> list) {
			this.data = list;
			fireTableDataChanged();
		}
		
		@Override
		public int getRowCount() {
			return data.size();
		}

		@Override
		public int getColumnCount() {
			return numCols;
		}
				
		// nejnovější změny jsou zobrazeny nahoře
		public Modification getRow(int row) {
			// Reverses the order: with 5 entries, row 0 reads index 4 and row 4 reads index 0.
			int index = data.size() - row - 1;
			return data.get(index);
		}
		
		@Override
		public Object getValueAt(int rowIndex, int columnIndex) {
			switch (columnIndex) {
				// A null entry shows as 0 in both columns.
				case 0 : return (getRow(rowIndex)==null)?0:getRow(rowIndex).getIndex();
				case 1 : return (getRow(rowIndex)==null)?Integer.valueOf(0):getRow(rowIndex).getValue();
				default : return null;
			}
		}

		@Override
		public String getColumnName(int col) {
			switch (col) {
				case 0 : return "Index";
				case 1 : return "Hodnota";
				default : return null;
			}
		}
		
		@Override
		public Class<?> getColumnClass(int columnIndex) {
			return getValueAt(0, columnIndex).getClass();
		}
	}
}
