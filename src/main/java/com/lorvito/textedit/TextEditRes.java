/*
 * Supplies the default English user-interface strings as a ListResourceBundle, used for any locale
 * without a more specific bundle.
 */
package com.lorvito.textedit;

import java.util.ListResourceBundle;

public class TextEditRes extends ListResourceBundle
{
	/**
	 * Each row pairs a key with its text; both error texts end in a trailing space.
	 */
	static final Object[][] contents = new String[][]
	{
		{
			"save",
			"Save"
		},
		{
			"about",
			"About"
		},
		{
			"exit",
			"Exit"
		},
		{
			"errorSaveFile",
			"Error saving file "
		},
		{
			"saveChanges",
			"Save changes?"
		},
		{
			"unnamed",
			"unnamed"
		},
		{
			"errorOpenFile",
			"Error opening file "
		}
	};

	public Object[][] getContents()
	{
		return contents;
	}
}
