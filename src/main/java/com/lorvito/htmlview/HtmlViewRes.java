/*
 * Default bundle mapping five keys to English labels; ResourceBundle.getBundle falls back to it
 * when no locale-specific bundle, such as HtmlViewRes_de, matches.
 */
package com.lorvito.htmlview;

import java.util.ListResourceBundle;

public class HtmlViewRes extends ListResourceBundle {
    /**
     * Typed String[][], so storing a non-String value throws ArrayStoreException.
     */
    static final Object[][] contents = new String[][]
    {
        {"home",        "Home"},
         {"back",        "Back"},
         {"next",        "Next"},
         {"about",       "About"},
         {"exit",        "Exit"}
    };

    // Liefert für die Lokalisierung die Ressourcenschlüssel zurück
    public Object[][] getContents() {
        return contents;
    }
}
