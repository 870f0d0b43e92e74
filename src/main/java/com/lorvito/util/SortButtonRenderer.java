package com.lorvito.util;

import java.awt.Component;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

/**
 * Zeigt einen Spaltenkopf als Knopf; die sortierte Spalte trägt einen Pfeil für die Richtung.
 */
public class SortButtonRenderer extends JButton implements TableCellRenderer {
	int sortedColumn = -1;
	boolean ascending = true;

	public SortButtonRenderer() {
		setMargin(new Insets(0, 0, 0, 0));
		setHorizontalTextPosition(SwingConstants.LEFT);
	}

	/**
	 * Merkt sich die sortierte Spalte (Modellindex) und ihre Richtung.
	 */
	public void setSortedColumn(int column, boolean ascending) {
		this.sortedColumn = column;
		this.ascending = ascending;
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		setText((value == null) ? "" : value.toString());
		if (table.convertColumnIndexToModel(column) == sortedColumn)
			setIcon(UIManager.getIcon(ascending ? "Table.ascendingSortIcon" : "Table.descendingSortIcon"));
		else
			setIcon(null);
		return this;
	}
}
