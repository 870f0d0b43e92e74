/*
 * Supplies German text for the same seven keys as TextEditRes; ResourceBundle picks this class for
 * German locales by its _de suffix.
 */
package com.lorvito.textedit;

import java.util.ListResourceBundle;

public class TextEditRes_de extends ListResourceBundle
{
	static final Object[][] contents = new String[][]
	{
		{
			"save",
			"Sichern"
		},
		{
			"about",
			"Info"
		},
		{
			"exit",
			"Beenden"
		},
		{
			"errorSaveFile",
			"Fehler beim Speichern der Datei "
		},
		{
			"saveChanges",
			"Änderungen speichern?"
		},
		{
			"unnamed",
			"unbenannt"
		},
		{
			"errorOpenFile",
			"Fehler beim Öffnen der Datei "
		}
	};

	/**
	 * Returns the shared static table itself, so every call hands back the same array.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
