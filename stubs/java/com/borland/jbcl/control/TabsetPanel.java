/*
 * Stand-in for Borland's JBCL class TabsetPanel (JBuilder), which no registry
 * serves: a Swing tabbed pane whose tabs are known by their titles. Only the
 * members that SendSMS calls.
 */
package com.borland.jbcl.control;

import com.borland.jbcl.model.VectorSelectionAdapter;
import com.borland.jbcl.model.VectorSelectionEvent;

import java.awt.Component;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class TabsetPanel extends JTabbedPane {
	private Vector listeners = new Vector();
	private String reported = null;   // selected tab last told to the listeners
	private int changing = 0;         // > 0 while the panel changes its tabs itself

	public TabsetPanel() {
		addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				if (changing == 0) selectionChanged(false);
			}
		});
	}

	/**
	 * Makes one tab for each label, in order, with no page yet (null: no tabs).
	 */
	public void setLabels(String[] labels) {
		changing++;
		removeAll();
		for (int i = 0; (labels != null) && (i < labels.length); i++) addTab(labels[i], new JPanel());
		changing--;
		selectionChanged(false);
	}

	/**
	 * Puts the page into the tab of that title, or appends a tab for it.
	 */
	public void add(Component page, Object title) {
		int index = indexOfTab((String) title);
		changing++;
		if (index < 0) addTab((String) title, page);
		else if (getComponentAt(index) != page) setComponentAt(index, page);
		changing--;
		selectionChanged(false);
	}

	public void removeTab(String title) {
		int index = indexOfTab(title);
		if (index >= 0) {
			changing++;
			removeTabAt(index);
			changing--;
			selectionChanged(false);
		}
	}

	/**
	 * The title of the selected tab, as it was given, or null.
	 */
	public String getSelectedTab() {
		int index = getSelectedIndex();
		return (index < 0) ? null : getTitleAt(index);
	}

	public void setSelectedTab(String title) {
		int index = indexOfTab(title);
		if ((index >= 0) && (index != getSelectedIndex())) setSelectedIndex(index);
	}

	public void setSelectedIndex(int index) {
		changing++;
		super.setSelectedIndex(index);
		changing--;
		if (changing == 0) selectionChanged(true);
	}

	public void addSelectionListener(VectorSelectionAdapter listener) {
		listeners.addElement(listener);
	}

	private void selectionChanged(boolean always) {
		String tab = getSelectedTab();
		if (!always && (tab == reported)) return;
		reported = tab;
		for (int i = 0; i < listeners.size(); i++)
			((VectorSelectionAdapter) listeners.elementAt(i)).selectionChanged(new VectorSelectionEvent(this));
	}
}
