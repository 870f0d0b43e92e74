/*
 * German bundle chosen for German locales, with HtmlViewRes as its parent.
 */
package com.lorvito.htmlview;

import java.util.ListResourceBundle;

public class HtmlViewRes_de extends ListResourceBundle {
    /**
     * Keys must match HtmlViewRes exactly; any key missing here is served in English from the
     * parent bundle.
     */
    static final Object[][] contents = new String[][]
    {
        {"home",        "Anfang"},
        {"back",        "zurück"},
        {"next",        "vorwärts"},
        {"about",       "Info"},
        {"exit",        "Beenden"}
    };

    // Liefert für die Lokalisierung die Ressourcenschlüssel zurück
    public Object[][] getContents() {
        return contents;
    }
}
