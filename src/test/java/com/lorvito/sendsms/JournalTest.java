/*
 * Checks the Journal and Logfile tabs of SendSMSFrame. Each test lays out a fresh installation
 * with a prepared journal, builds the frame, and drives the table, its header, tooltips and popup
 * actions directly. The popup actions run sendsms in frame.sendSMSChild, which the tests join
 * before they look at the results. The table is re-read from the journal when the Journal tab is
 * selected again.
 */
package com.lorvito.sendsms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Calendar;
import java.util.Date;

import javax.swing.table.JTableHeader;

import org.junit.Before;
import org.junit.Test;

public class JournalTest {
	/**
	 * Date text used in every journal line; the first test checks that the frame parses it into a
	 * Date whose year, month, day and minute match this text.
	 */
	static final String DATE = "Thu, 10. Dec. 2026, 08:15:30";

	SendSMSFrame frame;

	@Before
	public void setUp() throws Exception {
		Installation.reset();
		// Each line holds status, date, provider, MsgID, sender, recipient and text, separated by
		// tabs and written as ISO-8859-1. The last line has only five fields and must be skipped.
		Installation.write(Installation.JOURNAL,
				"1\t" + DATE + "\tD1\t100\tMe\tCarol\tfirst\n"
				+ "2\t" + DATE + "\t\t101\t0170999\tMe\tIncoming äö\n"
				+ "3\t" + DATE + "\tD1\t100\tMe\tAlice\tfirst\n"
				+ "4\t" + DATE + "\tD2\t102\tMe\tBob\tthird\n"
				+ "-1\t" + DATE + "\tD2\t103\tMe\tDave\tfailed\n"
				+ "7\t" + DATE + "\tD2\t104\tMe\tEve\tstrange\n"
				+ "1\t" + DATE + "\tD1\t105\tincomplete\n");
		frame = new SendSMSFrame(false);
		frame.tabsetPanel1.setSelectedTab("Journal");
	}

	@Test
	public void journalListsCompleteLinesWithStatusWordsAndDates() {
		assertEquals("Journal", frame.tabsetPanel1.getSelectedTab());
		// Seven lines give six rows, because the incomplete last line is dropped.
		assertEquals(6, frame.JournalData.getRowCount());
		String[] words = {"sent", "received", "Status", "removed", "error", "unknown"};
		// Status codes 1, 2, 3, 4 and -1 show as these words, in file order, and 7 shows as
		// unknown.
		for (int row = 0; row < words.length; row++) assertEquals(words[row], frame.JournalData.getValueAt(row, 0));
		assertEquals("Incoming äö", frame.JournalData.getValueAt(1, 6));
		// For the incoming line, the phone number sits in the sender column 4 and the user sits in
		// the recipient column.
		assertEquals("0170999", frame.JournalData.getValueAt(1, 4));
		Calendar c = Calendar.getInstance();
		c.setTime((Date) frame.JournalData.getValueAt(0, 1));
		assertEquals(2026, c.get(Calendar.YEAR));
		assertEquals(Calendar.DECEMBER, c.get(Calendar.MONTH));
		assertEquals(10, c.get(Calendar.DAY_OF_MONTH));
		assertEquals(15, c.get(Calendar.MINUTE));
	}

	void clickHeader(int column) {
		JTableHeader header = frame.JournalData.getTableHeader();
		Rectangle r = header.getHeaderRect(column);
		// A single left click in the middle of the column's header cell, two pixels below its top.
		// It is dispatched straight to the header rather than through the event queue.
		header.dispatchEvent(new MouseEvent(header, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
				r.x + r.width / 2, r.y + 2, 1, false, MouseEvent.BUTTON1));
	}

	@Test
	public void headerClickSortsByThatColumnAndAgainReverses() {
		clickHeader(5);
		String[] ascending = {"Alice", "Bob", "Carol", "Dave", "Eve", "Me"};
		for (int row = 0; row < ascending.length; row++) assertEquals(ascending[row], frame.JournalData.getValueAt(row, 5));
		// After the first click the table is sorted ascending by recipient. Row 0 now holds the
		// line with status 3, which shows that whole rows move and not just the column.
		assertEquals("Status", frame.JournalData.getValueAt(0, 0));
		clickHeader(5);
		for (int row = 0; row < ascending.length; row++) assertEquals(ascending[ascending.length - 1 - row], frame.JournalData.getValueAt(row, 5));
		// A click on a different column starts ascending again: a MsgID 100 row comes first and
		// 104 comes last, at row 5.
		clickHeader(3);
		assertEquals("100", frame.JournalData.getValueAt(0, 3));
		assertEquals("104", frame.JournalData.getValueAt(5, 3));
	}

	@Test
	public void tooltipShowsTheCellUnderTheMouse() {
		int rowHeight = frame.JournalData.getRowHeight();
		for (int row = 0; row < 6; row++) {
			// The x lies two pixels inside column 5 and the y lies one pixel below the top of each
			// row, so row r is hit at y = r * rowHeight + 1. The tooltip must equal that cell's
			// text.
			MouseEvent e = new MouseEvent(frame.JournalData, MouseEvent.MOUSE_MOVED, 0, 0,
					frame.JournalData.getCellRect(0, 5, true).x + 2, row * rowHeight + 1, 0, false);
			assertEquals(frame.JournalData.getValueAt(row, 5), frame.JournalData.getToolTipText(e));
		}
	}

	/**
	 * Returns the first row, in table order, whose MsgID column holds msgid, or -1 if none does.
	 */
	int rowOf(String msgid) {
		for (int row = 0; row < frame.JournalData.getRowCount(); row++)
			if (msgid.equals(frame.JournalData.getValueAt(row, 3))) return row;
		return -1;
	}

	@Test
	public void popupQueriesStatusAndRemovesTheSelectedMessage() throws Exception {
		int row = rowOf("102");
		frame.JournalData.getSelectionModel().setSelectionInterval(row, row);
		// Querying the selected message runs sendsms for it. After the join, the output names the
		// MsgID, recipient and provider, and a line with status 3 has been appended to the
		// journal.
		frame.popupStatus_actionPerformed(null);
		frame.sendSMSChild.join(20000);
		assertTrue(frame.Output.getText(), frame.Output.getText().contains("MsgID 102 to Bob (D2): status queried"));
		// The popup action leaves the Journal tab, so the tab is selected again to re-read the
		// journal. The new line becomes the seventh row, at the end, because the reloaded table
		// follows file order.
		frame.tabsetPanel1.setSelectedTab("Journal");
		assertEquals(7, frame.JournalData.getRowCount());
		assertEquals("Status", frame.JournalData.getValueAt(6, 0));
		assertEquals("Bob", frame.JournalData.getValueAt(6, 5));

		row = rowOf("100");
		frame.JournalData.getSelectionModel().setSelectionInterval(row, row);
		// Cancelling appends a line with status 4 for the same MsgID and recipient, which shows as
		// removed. The first MsgID 100 row in file order is the one that gets cancelled.
		frame.popupCancel_actionPerformed(null);
		frame.sendSMSChild.join(20000);
		frame.popupReload_actionPerformed(null);   // on the SendSMS tab: nothing to reload
		frame.tabsetPanel1.setSelectedTab("Journal");
		assertEquals(8, frame.JournalData.getRowCount());
		assertEquals("removed", frame.JournalData.getValueAt(7, 0));
		assertEquals("100", frame.JournalData.getValueAt(7, 3));
		assertEquals("Carol", frame.JournalData.getValueAt(7, 5));
	}

	@Test
	public void deleteJournalRemovesTheFileAndTheTab() {
		// Deleting the journal also drops its tab and falls back to the SMS tab.
		frame.popupDel_actionPerformed(null);
		assertFalse(Installation.JOURNAL.exists());
		assertEquals("SMS", frame.tabsetPanel1.getSelectedTab());
		assertFalse(StartTest.tabs(frame.tabsetPanel1).contains("Journal"));
	}

	@Test
	public void logfileTabShowsTheLogAndReloads() throws Exception {
		// The Logfile tab is only added when sendsms.log exists at the time the frame is built, so
		// a new frame is made after writing the file.
		Installation.write(new java.io.File("sendsms.log"), "first line\n");
		frame = new SendSMSFrame(false);
		assertTrue(StartTest.tabs(frame.tabsetPanel1).contains("Logfile"));
		frame.tabsetPanel1.setSelectedTab("Logfile");
		assertEquals("first line\n", frame.Loganzeige.getText());
		Installation.write(new java.io.File("sendsms.log"), "first line\nsecond line\n");
		frame.popupReload_actionPerformed(null);
		assertEquals("first line\nsecond line\n", frame.Loganzeige.getText());

		// sendsms writes the log while it is reloaded: the reload still ends
		Thread reader = new Thread(() -> { for (int i = 0; i < 3; i++) frame.popupReload_actionPerformed(null); });
		// It is a daemon thread, so a reader stuck in a reload cannot keep the test JVM alive.
		reader.setDaemon(true);
		// One line is appended before the reader starts, so the final text holds at least one new
		// line whatever the timing. The loop then keeps the file growing for as long as the reader
		// runs, capped at 100000 writes.
		java.io.FileOutputStream log = new java.io.FileOutputStream("sendsms.log", true);
		byte[] line = "2026-12-11 20:09:09 sendsms: MsgID 1 sent to 0171\n".getBytes();
		log.write(line);
		reader.start();
		for (int i = 0; reader.isAlive() && (i < 100000); i++) log.write(line);
		log.close();
		reader.join(10000);
		assertFalse("reloading a growing log hangs", reader.isAlive());
		assertTrue(frame.Loganzeige.getText().startsWith("first line\nsecond line\n2026-12-11"));
	}
}
