/*
 * Covers the parts of SendSMSFrame around sending: editing configuration files, the help viewer
 * and its history, saving and restoring settings, German texts and function keys. Windows and
 * buttons are found by walking the component tree and matching tooltips. Actions that touch Swing
 * run on the event thread through invokeAndWait, and Installation.waitFor polls for changes that
 * happen later.
 */
package com.lorvito.sendsms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.lorvito.htmlview.HtmlViewFrame;
import com.lorvito.textedit.TextEditFrame;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.io.File;
import java.net.URL;
import java.util.List;
import java.util.Locale;

import javax.swing.AbstractButton;
import javax.swing.JEditorPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.event.HyperlinkEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SettingsTest {
	SendSMSFrame frame;

	@Before
	public void setUp() throws Exception {
		Installation.reset();
	}

	@After
	public void tearDown() {
		Locale.setDefault(Locale.US);
		// The lookups scan every Frame, so disposing them all here keeps an editor or viewer left
		// over from one test from being found by the next.
		for (Frame f : Frame.getFrames()) f.dispose();
	}

	@SuppressWarnings("unchecked")
	static <T extends Component> T find(Container c, Class<T> type, String tooltip) {
		for (Component child : c.getComponents()) {
			if (type.isInstance(child) && ((tooltip == null) || tooltip.equals(((javax.swing.JComponent) child).getToolTipText())))
				return (T) child;
			// A child is searched only after its own type test, so a matching container is
			// returned before any of its children.
			if (child instanceof Container) {
				T found = find((Container) child, type, tooltip);
				if (found != null) return found;
			}
		}
		return null;
	}

	static TextEditFrame shownEditor() {
		for (Frame f : Frame.getFrames()) if ((f instanceof TextEditFrame) && f.isShowing()) return (TextEditFrame) f;
		return null;
	}

	/**
	 * Opens a configuration file in the editor, appends text, saves and exits. The menu item is
	 * the signal: it is disabled while its editor is open and enabled again once the editor has
	 * closed. The assertions after each call expect the frame to have re-read the file by then.
	 */
	void editAndSave(javax.swing.JMenuItem item, Runnable open, String added) throws Exception {
		SwingUtilities.invokeAndWait(open);
		// The action returns before the editor shows, so the test polls instead of looking right
		// away.
		Installation.waitFor("the editor to open", () -> !item.isEnabled());
		TextEditFrame editor = shownEditor();
		SwingUtilities.invokeAndWait(() -> {
			find(editor, JTextArea.class, null).append(added);
			find(editor, AbstractButton.class, "Save").doClick();
		});
		SwingUtilities.invokeAndWait(() -> find(editor, AbstractButton.class, "Exit").doClick());
		Installation.waitFor("the editor to close", () -> item.isEnabled());
	}

	@Test
	public void savingInTheEditorRereadsDevicesAndPhonebook() throws Exception {
		frame = new SendSMSFrame(false);
		frame.menuConfigExpert.setSelected(true);
		// A device chapter appended to sendsms.cfg must show up in the frame's device list.
		editAndSave(frame.menuConfigCfg, () -> frame.configCfg_actionPerformed(null), "\n[Device]\nName=GSM3\n");
		assertTrue(Installation.read(new File("sendsms.cfg")).contains("Name=GSM3"));
		assertTrue(frame.device.contains("GSM3"));
		// The entry lands after the phonebook's last chapter, so it takes that chapter as its
		// provider.
		editAndSave(frame.menuConfigPbk, () -> frame.configPbk_actionPerformed(null), "\nCarol=01730000000\n");
		assertTrue(frame.phonebook.contains("Carol; [D2]"));
		editAndSave(frame.menuConfigPro, () -> frame.configPro_actionPerformed(null), "\n[O2]\n");
		assertTrue(frame.provider.contains("O2"));
	}

	@Test
	public void helpViewerFollowsLinksBackNextAndHome() throws Exception {
		frame = new SendSMSFrame(false);
		// The help button creates frame.helpFrame, which shows manual.htm under the US locale.
		SwingUtilities.invokeAndWait(() -> frame.help.doClick());
		HtmlViewFrame help = frame.helpFrame;
		assertNotNull(help);
		JEditorPane pane = find(help, JEditorPane.class, null);
		URL manual = pane.getPage();
		assertTrue(manual.toString().endsWith("manual.htm"));
		assertTrue(pane.getText().contains("The Journal tab"));
		URL journal = new URL(manual, "#journal");
		// Activating a link moves the viewer to that page and adds the page to the history.
		SwingUtilities.invokeAndWait(() -> pane.fireHyperlinkUpdate(new HyperlinkEvent(pane, HyperlinkEvent.EventType.ACTIVATED, journal)));
		assertEquals(journal, pane.getPage());
		// the title names the page of the history that is shown
		assertTrue(help.getTitle().endsWith(": " + journal));
		SwingUtilities.invokeAndWait(() -> find(help, AbstractButton.class, "Back").doClick());
		assertTrue(help.getTitle().endsWith(": " + manual));
		// At the start of the history Back is disabled, and at its end Next is disabled.
		assertFalse(find(help, AbstractButton.class, "Back").isEnabled());
		SwingUtilities.invokeAndWait(() -> find(help, AbstractButton.class, "Next").doClick());
		assertTrue(help.getTitle().endsWith(": " + journal));
		assertFalse(find(help, AbstractButton.class, "Next").isEnabled());
		// Home goes to the manual as a new history entry, so Back is enabled again afterwards.
		SwingUtilities.invokeAndWait(() -> find(help, AbstractButton.class, "Home").doClick());
		assertTrue(help.getTitle().endsWith(": " + manual));
		assertTrue(find(help, AbstractButton.class, "Back").isEnabled());
		SwingUtilities.invokeAndWait(() -> find(help, AbstractButton.class, "Exit").doClick());
		// Exit clears frame.helpFrame, which is what the test waits for.
		Installation.waitFor("the viewer to close", () -> frame.helpFrame == null);
	}

	@Test
	public void helpViewerOpensAndClosesWithoutTheManual() throws Exception {
		// Without manual.htm, the viewer must still open and close through the same Exit button.
		new File("manual.htm").delete();
		frame = new SendSMSFrame(false);
		SwingUtilities.invokeAndWait(() -> frame.help.doClick());
		assertTrue(frame.helpFrame.isShowing());
		SwingUtilities.invokeAndWait(() -> find(frame.helpFrame, AbstractButton.class, "Exit").doClick());
		Installation.waitFor("the viewer to close", () -> frame.helpFrame == null);
	}

	@Test
	public void settingsAreWrittenAndRestoredByTheNextStart() throws Exception {
		// A second phonebook with one chapter and one entry. It is chosen through PbkFileName to
		// check that the file name is saved and applied on the next start.
		Installation.write(new File("other.pbk"), "[D2]\nZoe=0176\n");
		frame = new SendSMSFrame(false);
		frame.menuConfigExpert.setSelected(true);
		frame.verbose.setSelected(true);
		frame.startupLogo.setSelected(false);
		frame.confirm.setSelected(true);
		frame.immediateDisplay.setSelected(true);
		frame.replyPathRequest.setSelected(true);
		frame.Empfangen.setSelected(true);
		frame.deferredLokal.setSelected(true);
		frame.splitCount.setSelectedIndex(4);
		frame.UDH.setText("RINGTONE");
		frame.Deferred.setText("+5");
		frame.Validity.setText("+30");
		frame.PbkFileName.setText("other.pbk");
		frame.Absender.setText("Tester");
		frame.DateiUserexit.setText("./userexit");
		frame.spoolen.setSelected(true);
		frame.setLocation(10, 20);
		frame.setSize(700, 600);
		// Writes the settings to sendsms.rc, which the next frame reads back when it is built.
		frame.SaveSendSMSRc();

		SendSMSFrame next = new SendSMSFrame(false);
		assertTrue(next.menuConfigExpert.isSelected());
		assertTrue(StartTest.tabs(next.tabsetPanel1).contains("Options"));
		for (javax.swing.AbstractButton b : new javax.swing.AbstractButton[] {next.verbose, next.confirm, next.immediateDisplay,
				next.replyPathRequest, next.Empfangen, next.deferredLokal, next.spoolen})
			assertTrue(b.getText(), b.isSelected());
		assertFalse(next.startupLogo.isSelected());
		assertEquals(4, next.splitCount.getSelectedIndex());
		assertEquals("RINGTONE", next.UDH.getText());
		assertEquals("+5", next.Deferred.getText());
		assertEquals("+30", next.Validity.getText());
		assertEquals("Tester", next.Absender.getText());
		assertEquals("./userexit", next.DateiUserexit.getText());
		// The phonebook list starts with a blank entry, followed by the entries of the chosen
		// file.
		assertEquals(List.of(" ", "Zoe; [D2]"), next.phonebook);
		assertEquals(new Point(10, 20), next.getLocation());
		assertEquals(new Dimension(700, 600), next.getSize());
		next.dispose();
	}

	@Test
	public void germanLocaleTakesTheGermanBundlesAndSends() throws Exception {
		// The locale is set before the frame is built, and tearDown puts the US locale back so
		// later tests see the English texts.
		Locale.setDefault(Locale.GERMANY);
		frame = new SendSMSFrame(false);
		assertEquals("SendSMS (Visual-SMS) V1.0.1 (c) Beispiel Softwarehaus", frame.getTitle());
		assertEquals("Datei", frame.menuFile.getText());
		assertEquals("Einstellungen", frame.menuConfig.getText());
		assertEquals("Hilfe", frame.menuHelp.getText());
		assertEquals(List.of("Manuell", "Telefonbuch"), StartTest.tabs(frame.tabsetPanel2));
		frame.menuConfigExpert.setSelected(true);
		// Expert mode adds the Options tab under its German title.
		assertEquals(List.of("SMS", "SendSMS", "Optionen"), StartTest.tabs(frame.tabsetPanel1));
		assertEquals(List.of("Text", "Datei"), StartTest.tabs(frame.tabsetPanel3));
		frame.TelefonnummerManuell.setText("0171");
		frame.jTextArea1.setText("Grüße");
		Installation.send(frame);
		assertEquals("1 Nachricht(en) versendet", Installation.status(frame));
		assertTrue(StartTest.tabs(frame.tabsetPanel1).contains("Journal"));
		frame.helpHelp_actionPerformed(null);
		// Under this locale, the help page is handbuch.htm instead of manual.htm.
		assertTrue(find(frame.helpFrame, JEditorPane.class, null).getPage().toString().endsWith("handbuch.htm"));
	}

	@Test
	public void functionKeysReachTheFramesFromTheirComponents() throws Exception {
		// Logo=false keeps the about dialog from showing at start, so the frame itself can take
		// the focus.
		Installation.write(Installation.RC, "[SMSGUI]\nLogo=false\n");
		frame = new SendSMSFrame(false);
		SwingUtilities.invokeAndWait(() -> frame.setVisible(true));
		// Key events are handled through the focused component, so the test waits until the field
		// really owns the focus.
		Installation.waitFor("the phone number field to get the focus", () -> frame.TelefonnummerManuell.isFocusOwner());
		frame.TelefonnummerManuell.setText("0171");
		frame.jTextArea1.setText("F5");
		// F5 pressed in the phone number field starts sending, so the key works from components
		// inside the frame.
		SwingUtilities.invokeAndWait(() -> frame.TelefonnummerManuell.dispatchEvent(new KeyEvent(frame.TelefonnummerManuell,
				KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_F5, KeyEvent.CHAR_UNDEFINED)));
		assertNotNull(frame.sendSMSChild);
		frame.sendSMSChild.join(20000);
		assertEquals("1 Message(s) sent", Installation.status(frame));
		SwingUtilities.invokeAndWait(() -> frame.TelefonnummerManuell.dispatchEvent(new KeyEvent(frame.TelefonnummerManuell,
				KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_F1, KeyEvent.CHAR_UNDEFINED)));
		assertNotNull(frame.helpFrame);
	}
}
