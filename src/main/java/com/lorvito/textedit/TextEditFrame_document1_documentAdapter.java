/*
 * Relays Swing document notifications to a TextEditFrame by calling its document1_ handler that
 * matches each event kind.
 */
package com.lorvito.textedit;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class TextEditFrame_document1_documentAdapter implements DocumentListener
{
	TextEditFrame adaptee;

	TextEditFrame_document1_documentAdapter(TextEditFrame adaptee)
	{
		this.adaptee = adaptee;
	}
	/**
	 * Swing calls this for attribute changes, not for text inserts or removals; the event is
	 * passed on unchanged.
	 */
	public void changedUpdate(DocumentEvent e)
	{
		adaptee.document1_changedUpdate(e);
	}
	public void insertUpdate(DocumentEvent e)
	{
		adaptee.document1_insertUpdate(e);
	}
	public void removeUpdate(DocumentEvent e)
	{
		adaptee.document1_removeUpdate(e);
	}
}
