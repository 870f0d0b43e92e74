/*
 * Drives the send button of SendSMSFrame from its input fields and checks what the sendsms program
 * in the working directory reports: the status bar text, the Output area, the journal and the log.
 * Installation.send runs send_actionPerformed and joins frame.sendSMSChild, so each assertion sees
 * a finished run. The cancel test calls the handler directly instead, to catch sendsms while it is
 * still running. Each test starts from Installation.reset, with no journal, log or settings.
 */
package com.lorvito.sendsms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;

public class SendTest {
	SendSMSFrame frame;

	@Before
	public void setUp() throws Exception {
		Installation.reset();
		// The frame reads the configuration, provider and phonebook files that reset copies in, so
		// it is built only after reset.
		frame = new SendSMSFrame(false);
	}

	@Test
	public void sendsToANumberAndJournalsIt() throws Exception {
		frame.TelefonnummerManuell.setText("01712345678");
		frame.jTextArea1.setText("Hällo Welt");
		Installation.send(frame);
		assertEquals("1 Message(s) sent", Installation.status(frame));
		assertTrue(frame.Output.getText(), frame.Output.getText().contains("sent to 01712345678: Hällo Welt"));
		String journal = Installation.read(Installation.JOURNAL);
		// The journal line starts with status 1 and ends with the recipient and the text. Read
		// back as ISO-8859-1, the umlaut comes back unchanged.
		assertTrue(journal, journal.startsWith("1\t"));
		assertTrue(journal, journal.endsWith("\t01712345678\tHällo Welt\n"));
		// After sending, the SendSMS tab is shown, and the Journal tab appears now that the
		// journal exists.
		assertEquals("SendSMS", frame.tabsetPanel1.getSelectedTab());
		assertTrue(StartTest.tabs(frame.tabsetPanel1).contains("Journal"));
		// The frame clears sendSMSChild once sendsms and its threads have finished.
		assertNull(frame.sendSMSChild);
	}

	@Test
	public void emptyRecipientOrTextRunsNothing() throws Exception {
		frame.jTextArea1.setText("text");
		Installation.send(frame);
		// Without a recipient, the handler stops with a status message before starting sendsms.
		// The second send has a recipient but no text.
		assertEquals("No recipient specified", Installation.status(frame));
		frame.TelefonnummerManuell.setText("0171");
		frame.jTextArea1.setText("");
		Installation.send(frame);
		assertEquals("No message specified", Installation.status(frame));
		// No child thread and no journal show that sendsms was never started in either case.
		assertNull(frame.sendSMSChild);
		assertFalse(Installation.JOURNAL.exists());
	}

	@Test
	public void sendsToAPhonebookEntryThroughItsProvider() throws Exception {
		frame.tabsetPanel2.setSelectedTab("Phonebook");
		// A phonebook entry reads as the name, a semicolon, then the provider in brackets. The
		// journal stores the name and the provider, while the log shows the number sendsms looked
		// up.
		frame.TelefonnummerPbk.setSelectedItem("Alice; [D1]");
		frame.jTextArea1.setText("hi");
		Installation.send(frame);
		assertEquals("1 Message(s) sent", Installation.status(frame));
		String journal = Installation.read(Installation.JOURNAL);
		assertTrue(journal, journal.contains("\tD1\t"));
		assertTrue(journal, journal.endsWith("\tAlice\thi\n"));
		assertTrue(Installation.read(new File("sendsms.log")).contains("sent to 01711234567 (D1)"));
	}

	@Test
	public void expertSendsAGroupAFileAndEveryOption() throws Exception {
		frame.menuConfigExpert.setSelected(true);
		// The group file holds one number, one phonebook name and one name found nowhere. So two
		// messages go out, and the third recipient is reported as not found.
		Installation.write(new File("group"), "01711111\nBob\nNobody\n");
		Installation.write(new File("message.txt"), "Gr\u0081\u00e1e\n");   // Grüße in CP850
		// The user exit appends its arguments to userexit.log on each call. Two lines at the end
		// show it ran once per sent message.
		Installation.write(new File("userexit"), "#!/bin/sh\necho \"$@\" >> userexit.log\n");
		new File("userexit").setExecutable(true);
		new File("userexit.log").delete();
		frame.tabsetPanel2.setSelectedTab("Group");
		frame.DateiGruppe.setText("group");
		frame.GerätGruppe.setSelectedItem("GSM2");
		frame.tabsetPanel3.setSelectedTab("File");
		frame.DateiDatei.setText("message.txt");
		// Index 1 of the charset choice is passed as -t: cp850.
		frame.charset.setSelectedIndex(1);
		frame.Absender.setText("Me");
		frame.Deferred.setText("+10");
		frame.deferredLokal.setSelected(true);
		frame.Validity.setText("+60");
		frame.senden.setSelected(true);
		frame.confirm.setSelected(true);
		frame.verbose.setSelected(true);
		frame.immediateDisplay.setSelected(true);
		frame.replyPathRequest.setSelected(true);
		frame.splitCount.setSelectedIndex(2);
		frame.UDH.setText("RINGTONE");
		frame.DateiUserexit.setText("./userexit");
		Installation.send(frame);
		assertEquals("2 Message(s) sent", Installation.status(frame));
		String out = frame.Output.getText();
		// Each option is echoed as "option -x: value". For example, splitCount index 2 gives -N:
		// 3, immediate display gives -C: 0, and flags without a value end in ": ".
		for (String option : new String[] {"-d: GSM2", "-f: message.txt", "-t: cp850", "-o: Me", "-S: +10", "-V: +60",
				"-n: ", "-a: CONFIRM", "-v: ", "-C: 0", "-R: ", "-N: 3", "-U: RINGTONE", "-u: ./userexit"})
			assertTrue(option + " in " + out, out.contains("option " + option));
		assertTrue(out, out.contains("recipient Nobody not found"));
		String journal = Installation.read(Installation.JOURNAL);
		// The journal holds the text converted from CP850, so it reads back correctly as
		// ISO-8859-1.
		assertTrue(journal, journal.contains("\tMe\t01711111\tGrüße"));
		assertTrue(journal, journal.contains("\tD2\t"));
		assertEquals(2, Files.readAllLines(new File("userexit.log").toPath()).size());

		// the other choices: provider and device by hand, deferred by the provider, spooled
		frame.tabsetPanel2.setSelectedTab("Manual");
		frame.TelefonnummerManuell.setText("0172");
		frame.Provider.setSelectedItem("E-Plus");
		frame.GerätManuell.setSelectedItem("GSM1");
		frame.tabsetPanel3.setSelectedTab("Text");
		frame.jTextArea1.setText("spooled");
		// Deferred still holds +10 from the first send. Without local deferral it is passed as -D
		// instead of -S, and the cleared user exit field adds no -u.
		frame.deferredLokal.setSelected(false);
		frame.spoolen.setSelected(true);
		frame.DateiUserexit.setText("");
		Installation.send(frame);
		assertEquals("1 Message(s) sent", Installation.status(frame));
		out = frame.Output.getText();
		for (String option : new String[] {"-p: E-Plus", "-d: GSM1", "-D: +10", "-s: "})
			assertTrue(option + " in " + out, out.contains("option " + option));
	}

	@Test
	public void receiveJournalsTheIncomingMessages() throws Exception {
		frame.menuConfigExpert.setSelected(true);
		frame.Empfangen.setSelected(true);
		// Each inbox line holds a sender number and a text, written as UTF-8. The journal, read as
		// ISO-8859-1, must still show the same umlaut.
		Files.write(new File("inbox").toPath(), "0170999\tNachricht für dich\n0170888\tsecond\n".getBytes("UTF-8"));
		Installation.send(frame);
		assertEquals("2 Message(s) received", Installation.status(frame));
		String journal = Installation.read(Installation.JOURNAL);
		// Status 2 marks received messages, and the recipient stored is the user name.
		assertTrue(journal, journal.startsWith("2\t"));
		assertTrue(journal, journal.contains("\t0170999\t" + System.getProperty("user.name") + "\tNachricht für dich\n"));
		Installation.send(frame);
		// A second receive finds nothing, so the first one consumed the inbox.
		assertEquals("No message received", Installation.status(frame));
	}

	@Test
	public void sendButtonCancelsARunningSendsmsAndThenSendsAgain() throws Exception {
		// A user exit that sleeps five seconds keeps sendsms running long enough to be cancelled.
		Installation.write(new File("slow"), "#!/bin/sh\nsleep 5\n");
		new File("slow").setExecutable(true);
		frame.menuConfigExpert.setSelected(true);
		frame.DateiUserexit.setText("./slow");
		frame.TelefonnummerManuell.setText("0171");
		frame.jTextArea1.setText("slow");
		frame.send_actionPerformed(null);
		Thread running = frame.sendSMSChild;
		Installation.waitFor("sendsms to print", () -> frame.Output.getText().contains("sent to 0171"));
		// While sendsms runs, the send button is red, and a second press cancels instead of
		// sending.
		assertEquals(java.awt.Color.red, frame.send.getBackground());
		frame.send_actionPerformed(null);
		// The join must end before the user exit's sleep would, which shows the run was stopped.
		// Afterwards the button has the same background as the help button again.
		running.join(5000);
		assertFalse(running.isAlive());
		assertEquals("SendSMS cancelled", Installation.status(frame));
		assertNull(frame.sendSMSChild);
		assertEquals(frame.help.getBackground(), frame.send.getBackground());

		frame.DateiUserexit.setText("");
		Installation.send(frame);
		assertEquals("1 Message(s) sent", Installation.status(frame));
	}

	@Test
	public void missingSendsmsCannotBeStartedAndLeavesTheButtonReady() throws Exception {
		new File("sendsms").delete();
		frame.TelefonnummerManuell.setText("0171");
		frame.jTextArea1.setText("text");
		Installation.send(frame);
		// With the program deleted, the start fails, the status says so and no child thread is
		// left. A later send after reset works again.
		assertEquals("SendSMS couldn't be started", Installation.status(frame));
		assertNull(frame.sendSMSChild);
		Installation.reset();
		Installation.send(frame);
		assertEquals("1 Message(s) sent", Installation.status(frame));
	}

	@Test
	public void failedSendAndErrorCodesFromSendsmsErr() throws Exception {
		frame.TelefonnummerManuell.setText("Nobody");
		frame.jTextArea1.setText("text");
		Installation.send(frame);
		assertEquals("Message not sent", Installation.status(frame));
		// A waitThread made without a process is used here only to look up error texts. Code -3
		// gets its text after a comma, while -99, which has none, shows only the code.
		waitThread wait = new waitThread(frame, null);
		wait.GetErrorMsg(-3);
		assertEquals("ERR=-3, <PIN required>", Installation.status(frame));
		wait.GetErrorMsg(-99);
		assertEquals("ERR=-99", Installation.status(frame));
	}
}
