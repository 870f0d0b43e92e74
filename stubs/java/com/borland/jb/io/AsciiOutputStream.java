/*
 * Stand-in for Borland's jb.io class AsciiOutputStream (JBuilder), which no
 * registry serves: writes ISO-8859-1 text line by line. Only the members that
 * SendSMS calls.
 */
package com.borland.jb.io;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class AsciiOutputStream extends FilterOutputStream {

	public AsciiOutputStream(OutputStream out) {
		super(out);
	}

	/**
	 * Writes the text and a line break.
	 */
	public void writeln(String text) throws IOException {
		write((text + System.getProperty("line.separator")).getBytes("ISO-8859-1"));
	}
}
