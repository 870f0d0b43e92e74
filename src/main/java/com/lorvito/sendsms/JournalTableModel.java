/*
 * Adapts a Vector of row Vectors and a Vector of header strings to the Swing table model. Both
 * setHeader and setData must be called before a table queries the model, because neither field has
 * a default.
 */
package com.lorvito.sendsms;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class JournalTableModel extends AbstractTableModel {
  Vector journalDaten;
  Vector journalHeader;
  public JournalTableModel() {
    super();
  }
  public void setData(Vector d) {
    journalDaten = d;
  }
  public void setHeader(Vector h) {
    journalHeader = h;
  }
  public int getColumnCount() {
     return journalHeader.size();
  }
  public int getRowCount() {

    return journalDaten.size();
  }
  public String getColumnName(int col) {
    return (String) journalHeader.elementAt(col);
  }
  public Object getValueAt(int row, int col) {
    Vector once = (Vector) journalDaten.elementAt(row);
    return once.elementAt(col);
  }
  public Class getColumnClass(int col) {
   // The column type is taken from the cell in the first row. With no rows, it falls back to the
   // superclass result.
   return (getRowCount() > 0) ? getValueAt(0,col).getClass() : super.getColumnClass(col);
  }
}
