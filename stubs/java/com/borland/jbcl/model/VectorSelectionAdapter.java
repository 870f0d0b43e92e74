/*
 * Stand-in for Borland's JBCL class VectorSelectionAdapter (JBuilder), which no
 * registry serves: the listener of a TabsetPanel's selection.
 */
package com.borland.jbcl.model;

public class VectorSelectionAdapter {

	public void selectionChanged(VectorSelectionEvent e) {
	}
}
