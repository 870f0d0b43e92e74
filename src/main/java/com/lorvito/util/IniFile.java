package com.lorvito.util;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Liest eine INI-Datei Zeile für Zeile: [Kapitel] und Schlüssel=Wert.
 */
public class IniFile {
	private String fileName;
	private BufferedReader reader = null;
	private String chapter = "";
	private String key = "";
	private String value = "";

	public IniFile(String fileName) {
		this.fileName = fileName;
	}

	/**
	 * Öffnet die Datei.
	 * @return 0, -1 falls die Datei nicht gelesen werden kann
	 */
	public int Open() {
		try {
			reader = new BufferedReader(new InputStreamReader(new FileInputStream(fileName), "ISO-8859-1"));
			chapter = "";
			return 0;
		}
		catch (IOException e) {
			return -1;
		}
	}

	/**
	 * Liest die nächste Zeile.
	 * @return -1 am Ende, 2 für [Kapitel], 1 für Schlüssel=Wert, 0 für Leerzeilen und Kommentare (; oder #)
	 */
	public int ReadLine() {
		String line;
		try {
			line = (reader == null) ? null : reader.readLine();
		}
		catch (IOException e) {
			line = null;
		}
		if (line == null) return -1;
		line = line.trim();
		if ((line.length() == 0) || (line.charAt(0) == ';') || (line.charAt(0) == '#')) return 0;
		if ((line.charAt(0) == '[') && (line.indexOf(']') > 0)) {
			chapter = line.substring(1, line.indexOf(']')).trim();
			return 2;
		}
		int idx = line.indexOf('=');
		if (idx >= 0) {
			key = line.substring(0, idx).trim();
			value = line.substring(idx + 1).trim();
		}
		else {
			key = line;
			value = "";
		}
		return 1;
	}

	/** Kapitel der zuletzt gelesenen Zeile, "" vor dem ersten Kapitel. */
	public String GetChapter() {
		return chapter;
	}

	public String GetKey() {
		return key;
	}

	public String GetValue() {
		return value;
	}

	public void Close() {
		try {
			if (reader != null) reader.close();
		}
		catch (IOException e) {}
		reader = null;
	}
}
