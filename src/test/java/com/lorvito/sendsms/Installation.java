package com.lorvito.sendsms;

import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.function.BooleanSupplier;

/**
 * The stand-in sendsms installation from stubs/, laid into the tests' working directory.
 */
final class Installation {
	static final File HOME = new File(System.getProperty("user.home"));
	/**
	 * The journal file is named after the user, for example "alice.sms", directly in the home
	 * directory.
	 */
	static final File JOURNAL = new File(HOME, System.getProperty("user.name") + ".sms");
	static final File RC = new File(HOME, "sendsms.rc");

	private Installation() {
	}

	/** A fresh installation: no journal, log, inbox or settings left from another test. */
	static void reset() throws IOException {
		File stubs = new File(System.getProperty("stubs.dir"));
		// REPLACE_EXISTING overwrites whatever an earlier test edited, such as sendsms.cfg or the
		// phonebook.
		for (String name : new String[] {"sendsms", "sendsms.cfg", "sendsms.pro", "sendsms.pbk", "sendsms.err", "manual.htm", "handbuch.htm"})
			Files.copy(new File(stubs, name).toPath(), new File(name).toPath(), StandardCopyOption.REPLACE_EXISTING);
		// Files.copy need not carry the executable bit over, and the frame has to run this file.
		new File("sendsms").setExecutable(true);
		// The home directory may not exist yet, and the journal and rc are written there.
		HOME.mkdirs();
		for (File f : new File[] {JOURNAL, RC, new File("sendsms.log"), new File("inbox")}) f.delete();
	}

	static void write(File file, String text) throws IOException {
		// ISO-8859-1 turns every char from 0 to 255 into exactly one byte, so tests can write raw
		// bytes.
		Files.write(file.toPath(), text.getBytes(StandardCharsets.ISO_8859_1));
	}

	static String read(File file) throws IOException {
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
	}

	/** Runs the send button's handler and waits until sendsms and its threads are done. */
	static void send(SendSMSFrame frame) throws InterruptedException {
		frame.send_actionPerformed(null);
		// Stays null when nothing was started, for example on an empty recipient; the join is
		// capped at 20 s.
		Thread child = frame.sendSMSChild;
		if (child != null) child.join(20000);
	}

	static String status(SendSMSFrame frame) {
		return frame.statusBar.getText().trim();
	}

	/**
	 * Polls 200 times at 50 ms, so it fails after roughly 10 s.
	 */
	static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 200; i++) {
			if (condition.getAsBoolean()) return;
			Thread.sleep(50);
		}
		fail("timed out waiting for " + what);
	}
}
