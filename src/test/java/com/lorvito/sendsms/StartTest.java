/*
 * Checks the window that a new SendSMSFrame builds on a fresh installation: title, menus, toolbar,
 * and the tabs that depend on the journal, the log file and expert mode. It also checks the about
 * dialog, both as shown at start and as opened from the Help menu.
 */
package com.lorvito.sendsms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.lorvito.util.BAIAbout;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

public class StartTest {

	@Before
	public void setUp() throws Exception {
		Installation.reset();
	}

	/**
	 * Collects the tab titles of a TabsetPanel in display order, so tests can compare them with
	 * List.of.
	 */
	static List<String> tabs(com.borland.jbcl.control.TabsetPanel panel) {
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < panel.getTabCount(); i++) titles.add(panel.getTitleAt(i));
		return titles;
	}

	/**
	 * Returns the first about window that is showing, or null. The checks for a closed dialog rely
	 * on a closed dialog no longer counting as showing.
	 */
	static BAIAbout shownAbout() {
		for (Window w : Window.getWindows()) if ((w instanceof BAIAbout) && w.isShowing()) return (BAIAbout) w;
		return null;
	}

	@Test
	public void startBuildsTheWindowAndShowsTheLogoFirst() throws Exception {
		final SendSMSFrame frame = new SendSMSFrame(false);
		assertEquals("SendSMS (Visual-SMS) V1.0.1 (c) Muster Software", frame.getTitle());
		assertEquals(3, frame.menuBar1.getMenuCount());
		assertEquals("File", frame.menuBar1.getMenu(0).getText());
		assertEquals("Settings", frame.menuBar1.getMenu(1).getText());
		assertEquals("Help", frame.menuBar1.getMenu(2).getText());
		assertEquals(3, frame.toolBar.getComponentCount());
		// no journal, no log file yet, no expert mode: only these two
		assertEquals(List.of("SMS", "SendSMS"), tabs(frame.tabsetPanel1));
		assertEquals("SMS", frame.tabsetPanel1.getSelectedTab());
		assertEquals(List.of("Manual", "Phonebook"), tabs(frame.tabsetPanel2));
		assertEquals(List.of("Text"), tabs(frame.tabsetPanel3));
		assertTrue(frame.phonebook.contains("Alice; [D1]"));

		// Showing the frame brings up the about dialog first, since no settings file turns the
		// logo off.
		SwingUtilities.invokeAndWait(() -> frame.setVisible(true));
		try {
			Installation.waitFor("the about dialog", () -> shownAbout() != null);
			BAIAbout about = shownAbout();
			assertEquals("SendSMS (Visual-SMS) V1.0.1", ((JLabel) about.getContentPane().getComponent(0)).getText());
			// The dialog's default button closes it.
			JButton ok = about.getRootPane().getDefaultButton();
			SwingUtilities.invokeAndWait(() -> ok.doClick());
			Installation.waitFor("the about dialog to close", () -> shownAbout() == null);

			// invokeLater lets the test thread go on polling for the dialog while the click runs
			// on the event thread.
			SwingUtilities.invokeLater(() -> frame.menuHelpAbout.doClick());
			Installation.waitFor("the about dialog again", () -> shownAbout() != null);
			SwingUtilities.invokeAndWait(() -> shownAbout().getRootPane().getDefaultButton().doClick());
			Installation.waitFor("the about dialog to close", () -> shownAbout() == null);
		}
		finally {
			frame.dispose();
		}
	}

	@Test
	public void expertModeShowsOptionsGroupAndFileTabs() throws Exception {
		SendSMSFrame frame = new SendSMSFrame(false);
		// Expert mode adds the Options, Group and File tabs and shows the provider and device
		// choices; turning it off removes them again.
		frame.menuConfigExpert.setSelected(true);
		assertEquals(List.of("SMS", "SendSMS", "Options"), tabs(frame.tabsetPanel1));
		assertTrue(tabs(frame.tabsetPanel2).contains("Group"));
		assertEquals(List.of("Text", "File"), tabs(frame.tabsetPanel3));
		assertTrue(frame.Provider.isVisible());
		assertTrue(frame.GerätManuell.isVisible());
		frame.menuConfigExpert.setSelected(false);
		assertEquals(List.of("SMS", "SendSMS"), tabs(frame.tabsetPanel1));
		assertFalse(tabs(frame.tabsetPanel2).contains("Group"));
		assertEquals(List.of("Text"), tabs(frame.tabsetPanel3));
		// Even after the tabs are removed, some tab is still selected.
		assertNotNull(frame.tabsetPanel1.getSelectedTab());
	}
}
