/*
 * Shows another table model's rows in sorted order without moving them: indexes maps each
 * displayed row to a row of the wrapped model, and every cell read goes through it. sortByColumn
 * rebuilds that mapping from the model's current row count and reorders it. The header listener
 * drives sorting from clicks and keeps the renderer's arrow in step.
 */
package com.lorvito.util;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

/**
 * Tabellenmodell, das die Zeilen eines anderen Modells nach einer Spalte sortiert zeigt.
 */
public class TableSorter extends AbstractTableModel {
	TableModel model;
	int[] indexes = new int[0];
	/**
	 * -1 means not yet sorted; compare reads this column, so it only runs after sortByColumn has
	 * set it.
	 */
	int sortColumn = -1;
	boolean ascending = true;

	public TableSorter(TableModel model) {
		this.model = model;
		reallocateIndexes();
	}

	void reallocateIndexes() {
		indexes = new int[model.getRowCount()];
		for (int row = 0; row < indexes.length; row++) indexes[row] = row;
	}

	int compare(int row1, int row2) {
		Object o1 = model.getValueAt(row1, sortColumn);
		Object o2 = model.getValueAt(row2, sortColumn);
		int result;
		// Nulls sort before any value when ascending, e.g. null against "a" gives -1.
		if (o1 == null) result = (o2 == null) ? 0 : -1;
		else if (o2 == null) result = 1;
		else if ((o1 instanceof Comparable) && (o1.getClass() == o2.getClass())) result = ((Comparable) o1).compareTo(o2);
		else result = o1.toString().compareTo(o2.toString());
		return ascending ? result : -result;
	}

	/**
	 * Sortiert die Zeilen nach der Spalte (Modellindex), auf- oder absteigend.
	 */
	public void sortByColumn(int column, boolean ascending) {
		this.sortColumn = column;
		this.ascending = ascending;
		// Restarting from model order makes equal rows keep their model order.
		reallocateIndexes();
		// stabiles Sortieren durch Einfügen
		for (int i = 1; i < indexes.length; i++) {
			int row = indexes[i];
			int j = i;
			// The strict greater-than stops at equal rows, which keeps the sort stable.
			while ((j > 0) && (compare(indexes[j - 1], row) > 0)) {
				indexes[j] = indexes[j - 1];
				j--;
			}
			indexes[j] = row;
		}
		fireTableDataChanged();
	}

	/**
	 * Ein Klick auf einen Spaltenkopf sortiert nach dieser Spalte, ein weiterer Klick kehrt die Reihenfolge um.
	 */
	public void addMouseListenerToHeaderInTable(final JTable table, final SortButtonRenderer renderer) {
		table.setColumnSelectionAllowed(false);
		table.getTableHeader().addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				int viewColumn = table.getColumnModel().getColumnIndexAtX(e.getX());
				if (viewColumn < 0) return;
				int column = table.convertColumnIndexToModel(viewColumn);
				// Clicking the sorted column again flips the direction; any other column starts
				// ascending.
				sortByColumn(column, (column == sortColumn) ? !ascending : true);
				// Reads ascending after sortByColumn has just set it, so the arrow matches the new
				// order.
				renderer.setSortedColumn(column, ascending);
				table.getTableHeader().repaint();
			}
		});
	}

	public int getRowCount() {
		return indexes.length;
	}

	public int getColumnCount() {
		return model.getColumnCount();
	}

	public String getColumnName(int column) {
		return model.getColumnName(column);
	}

	public Class getColumnClass(int column) {
		return model.getColumnClass(column);
	}

	public Object getValueAt(int row, int column) {
		return model.getValueAt(indexes[row], column);
	}
}
