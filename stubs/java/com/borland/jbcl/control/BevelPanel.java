/*
 * Stand-in for Borland's JBCL class BevelPanel (JBuilder), which no registry
 * serves: a plain Swing panel.
 */
package com.borland.jbcl.control;

import javax.swing.JPanel;

public class BevelPanel extends JPanel {
}
