/*
 * Stand-in for Borland's jb.io class AsciiInputStream (JBuilder), which no
 * registry serves: reads ISO-8859-1 text line by line. Only the members that
 * SendSMS calls.
 */
package com.borland.jb.io;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class AsciiInputStream extends FilterInputStream {

	public AsciiInputStream(InputStream in) {
		super(in);
	}

	/**
	 * Reads one line without its line break, null at the end of the stream.
	 */
	public String readLine() throws IOException {
		StringBuffer line = new StringBuffer();
		int c;
		while ((c = read()) != -1 && c != '\n') {
			if (c != '\r') line.append((char) c);
		}
		if (c == -1 && line.length() == 0) return null;
		return line.toString();
	}
}
