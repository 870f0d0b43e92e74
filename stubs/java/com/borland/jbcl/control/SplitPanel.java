/*
 * Stand-in for Borland's JBCL class SplitPanel (JBuilder), which no registry
 * serves: a Swing split pane, the first pane added above the second.
 */
package com.borland.jbcl.control;

import com.borland.jbcl.layout.PaneConstraints;

import java.awt.Component;

import javax.swing.JSplitPane;

public class SplitPanel extends JSplitPane {

	public SplitPanel() {
		super(VERTICAL_SPLIT);
	}

	protected void addImpl(Component comp, Object constraints, int index) {
		if (constraints instanceof PaneConstraints) {
			// the proportion is the share of the space that the new pane takes
			setResizeWeight(1.0 - ((PaneConstraints) constraints).proportion);
			constraints = null;
		}
		super.addImpl(comp, constraints, index);
	}
}
