package com.lorvito.htmlview;

import javax.swing.text.Document;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;

/**
 * HTML-Kit der Hilfeanzeige: Seiten werden vollständig geladen, bevor setPage zurückkehrt,
 * damit Titel und History immer zur angezeigten Seite passen.
 */
public class BaiHTMLEditorKit extends HTMLEditorKit {

	public Document createDefaultDocument() {
		HTMLDocument doc = (HTMLDocument) super.createDefaultDocument();
		doc.setAsynchronousLoadPriority(-1);
		return doc;
	}
}
