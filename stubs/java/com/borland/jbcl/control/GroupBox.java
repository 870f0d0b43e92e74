/*
 * Stand-in for Borland's JBCL class GroupBox (JBuilder), which no registry
 * serves: a Swing panel that shows its label as the title of its border.
 */
package com.borland.jbcl.control;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class GroupBox extends JPanel {

	public void setLabel(String label) {
		setBorder(BorderFactory.createTitledBorder(label));
	}
}
