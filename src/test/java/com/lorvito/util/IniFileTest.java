/*
 * Reads a small INI file through IniFile, checking the return code of each line and the chapter,
 * key and value each line leaves behind. A second case checks the results when the file cannot be
 * opened.
 */
package com.lorvito.util;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

public class IniFileTest {

	@Test
	public void readsChaptersKeysValuesAndSkipsComments() throws Exception {
		File f = File.createTempFile("ini", ".cfg");
		f.deleteOnExit();
		// Covers a CRLF line, both comment signs, an empty line, a chapter with spaces inside its
		// brackets, a value with a trailing blank, a key without '=', and a value that contains
		// '='.
		Files.write(f.toPath(), ("top = 1\r\n; comment\n# comment\n\n[ Dev ]\nName=GSM1 \nflag\nGrüße=a=b\n")
				.getBytes(StandardCharsets.ISO_8859_1));
		IniFile ini = new IniFile(f.getPath());
		assertEquals(0, ini.Open());
		assertEquals(1, ini.ReadLine());
		assertEquals("", ini.GetChapter());
		assertEquals("top", ini.GetKey());
		assertEquals("1", ini.GetValue());
		assertEquals(0, ini.ReadLine());
		assertEquals(0, ini.ReadLine());
		assertEquals(0, ini.ReadLine());
		assertEquals(2, ini.ReadLine());
		assertEquals("Dev", ini.GetChapter());
		assertEquals(1, ini.ReadLine());
		assertEquals("Name", ini.GetKey());
		assertEquals("GSM1", ini.GetValue());
		assertEquals(1, ini.ReadLine());
		assertEquals("flag", ini.GetKey());
		assertEquals("", ini.GetValue());
		assertEquals(1, ini.ReadLine());
		assertEquals("Grüße", ini.GetKey());
		// Only the first '=' splits the line, so the rest stays in the value, and the chapter is
		// kept across key lines.
		assertEquals("a=b", ini.GetValue());
		assertEquals("Dev", ini.GetChapter());
		assertEquals(-1, ini.ReadLine());
		ini.Close();
	}

	@Test
	public void openFailsOnAMissingFile() {
		IniFile ini = new IniFile("no/such/file.cfg");
		assertEquals(-1, ini.Open());
		// After a failed Open there is no reader, so ReadLine reports the end at once.
		assertEquals(-1, ini.ReadLine());
	}
}
