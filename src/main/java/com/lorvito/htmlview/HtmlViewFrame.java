/*
 * A Swing window that shows HTML pages in a read-only editor pane, with a toolbar for home, back,
 * forward, about and exit, and a linear browsing history. The constructor stores the start URL and
 * mode, then initComponents builds the UI, loads the start page, seeds the history and finally
 * shows the window. Home and link activation call setPage and then addHist, which drops any
 * forward entries and refreshes button states and title, while back and forward only move
 * historyIndex over stored URLs. A global key dispatcher routes F1 from focused child components
 * to the About dialog; exit either ends the JVM or removes that dispatcher and disposes the frame.
 */
package com.lorvito.htmlview;

import com.lorvito.util.BAIAbout;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.event.HyperlinkEvent;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLFrameHyperlinkEvent;

/**
 * Überschrift:  Frame für HTML-Anzeige
 */

public class HtmlViewFrame extends JFrame implements KeyListener {
    private String appName          = "HtmlView V1.0";
    private JToolBar toolBar        = new JToolBar();
    private ResourceBundle bundle   = ResourceBundle.getBundle("com.lorvito.htmlview.HtmlViewRes");
    private BorderLayout layout     = new BorderLayout();
    private JScrollPane scrollPane  = new JScrollPane();
    private JEditorPane editorPane  = new JEditorPane();
    private ImageIcon logoIcon      = null;
    private ImageIcon homeIcon      = null;
    private ImageIcon prevIcon      = null;
    private ImageIcon nextIcon      = null;
    private ImageIcon helpIcon      = null;
    private ImageIcon exitIcon      = null;
    private JButton homeButton      = new JButton();
    private JButton helpButton      = new JButton();
    private JButton nextButton      = new JButton();
    private JButton prevButton      = new JButton();
    private JButton exitButton      = new JButton();
    private URL startUrl            = null;
    /**
     * Visited URLs in order; historyIndex marks the one currently shown. Once initComponents has
     * run, history holds at least the start URL, so elementAt(historyIndex) is valid in every
     * handler.
     */
    private Vector history          = new Vector();
    private int historyIndex        = 0;
    /**
     * True makes exit end the whole JVM; false closes only this window.
     */
    private boolean standalone      = false;
    /**
     * Kept in a field so exit can unregister it from the global KeyboardFocusManager, which would
     * otherwise keep calling into the disposed frame.
     */
    private KeyEventDispatcher keyDispatcher = null;

    public HtmlViewFrame(URL startUrl, boolean standalone) {
        this.startUrl   = startUrl;
        this.standalone = standalone;
        // Needed so processWindowEvent receives WINDOW_CLOSING and can route it to the exit logic.
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        try {
            // Any exception during setup is swallowed; because setVisible is the last step of
            // initComponents, a failure leaves a frame that is never shown.
            initComponents();
        }
        catch(Exception e) { }
    }

    // Methode zur Initialisierung der Komponenten
    private void initComponents() throws Exception {

        addKeyListener(this);
        // der Frame selbst hat nie den Fokus: F1 aus seinen Komponenten an keyPressed weiterreichen
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(keyDispatcher = new KeyEventDispatcher() {
            public boolean dispatchKeyEvent(KeyEvent e) {
                // Handles only KEY_PRESSED from components other than the frame, whose own
                // KeyListener already covers it, so F1 is not handled twice; isFocused keeps F1 in
                // other windows from opening this dialog. Returning false lets normal dispatch
                // continue.
                if ((e.getID() == KeyEvent.KEY_PRESSED) && (e.getComponent() != HtmlViewFrame.this) && isFocused()) keyPressed(e);
                return false;
            }
        });

        // Zuweisung von Bildern
        logoIcon = new ImageIcon(HtmlViewFrame.class.getResource("/com/lorvito/images/baiwhite.gif"));
        homeIcon = new ImageIcon(HtmlViewFrame.class.getResource("/com/lorvito/images/home.gif"));
        prevIcon = new ImageIcon(HtmlViewFrame.class.getResource("/com/lorvito/images/prev.gif"));
        nextIcon = new ImageIcon(HtmlViewFrame.class.getResource("/com/lorvito/images/next.gif"));
        helpIcon = new ImageIcon(HtmlViewFrame.class.getResource("/com/lorvito/images/help.gif"));
        exitIcon = new ImageIcon(HtmlViewFrame.class.getResource("/com/lorvito/images/exit.gif"));
        setIconImage(logoIcon.getImage());

        // Frame-Einstellungen
        getContentPane().setLayout(layout);
        setTitle(appName + " (c) Beispiel Software");

        // Einstellungen der Textkomponente
        editorPane.setEditorKitForContentType("text/html", new BaiHTMLEditorKit());
        // A non-editable pane is what makes link clicks arrive as hyperlink events instead of
        // edits.
        editorPane.setEditable(false);
        editorPane.addHyperlinkListener(new javax.swing.event.HyperlinkListener() {
            public void hyperlinkUpdate(HyperlinkEvent e) {
                jEditorPane1_hyperlinkUpdate(e);
            }
        });
        getContentPane().add(scrollPane, BorderLayout.CENTER);
        getContentPane().add(toolBar, BorderLayout.NORTH);
        scrollPane.getViewport().add(editorPane, null);

        // Hinzufügen der Elemente zur Werkzeugleiste
        toolBar.add(homeButton,     null);
        toolBar.add(prevButton,     null);
        toolBar.add(nextButton,     null);
        toolBar.add(helpButton,     null);
        toolBar.add(exitButton,     null);

        // Einstellungen der Werkzeugleiste
        homeButton.setFont(new java.awt.Font("Dialog", Font.PLAIN, 13));
        homeButton.setToolTipText(bundle.getString("home"));
        homeButton.setIcon(homeIcon);
        homeButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                home_actionPerformed(e);
            }
        });
        prevButton.setFont(new java.awt.Font("Dialog", Font.PLAIN, 13));
        prevButton.setToolTipText(bundle.getString("back"));
        prevButton.setIcon(prevIcon);
        prevButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                prev_actionPerformed(e);
            }
        });
        nextButton.setFont(new java.awt.Font("Dialog", Font.PLAIN, 13));
        nextButton.setToolTipText(bundle.getString("next"));
        nextButton.setIcon(nextIcon);
        nextButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                next_actionPerformed(e);
            }
        });
        helpButton.setFont(new java.awt.Font("Dialog", Font.PLAIN, 13));
        helpButton.setToolTipText(bundle.getString("about"));
        helpButton.setIcon(helpIcon);
        helpButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                help_actionPerformed(e);
            }
        });
        exitButton.setFont(new java.awt.Font("Dialog", Font.PLAIN, 13));
        exitButton.setToolTipText(bundle.getString("exit"));
        exitButton.setIcon(exitIcon);
        exitButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                exit_actionPerformed(e);
            }
        });

        // Anzeigen der Startadresse (fehlt sie, wird das Fenster trotzdem angezeigt)
        try {
            // A failed load is only printed, so the window still appears, just empty.
            editorPane.setPage(startUrl);
        }
        catch(Throwable t) {
            t.printStackTrace();
        }
        // Runs even if setPage failed, so the start URL always becomes history entry 0 and the
        // back and forward buttons start disabled.
        addHist(startUrl, historyIndex);

        // Validieren / Anzeigen des Hauptfensters
        validate();
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Integer division before doubling: a 1920x1080 screen gives 1280x720, placed at x=640,
        // y=0, so the window touches the right screen edge.
        setSize((screenSize.width/3)*2, (screenSize.height/3)*2);
        setLocation(screenSize.width / 3, 0);
        setVisible(true);
    }

    // Listener für Aktion "Beenden"-Button
    void exit_actionPerformed(ActionEvent e) {
        if (standalone) {
            System.exit(0);
        }
        else {
            // The dispatcher must go before dispose, since it is registered globally and not on
            // this frame.
            KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher(keyDispatcher);
            dispose();
        }
    }

    // Listener für Aktion "Home"-Button
    void home_actionPerformed(ActionEvent e) {
        // Skips reloading and re-adding when the current entry already equals the start URL; the
        // title is refreshed either way.
        if (!startUrl.equals(history.elementAt(historyIndex))) {
            try {
                editorPane.setPage(startUrl);
                addHist(startUrl, historyIndex);
            }
            catch(Throwable t) {
                t.printStackTrace();
            }
        }
        setTitle(appName + " (c) Beispiel Software: " + history.elementAt(historyIndex));
    }

    // Listener für Aktion "Zurück"-Button
    void prev_actionPerformed(ActionEvent e) {
        // Moves back without changing history; e.g. with [A,B,C] at index 2 it shows B at index 1
        // and both buttons end up enabled.
        if (historyIndex > 0) {
            historyIndex--;
            try {
                editorPane.setPage((URL) history.elementAt(historyIndex));
            }
            catch(Throwable t) {
                t.printStackTrace();
            }
        }
        prevButton.setEnabled(historyIndex > 0);
        nextButton.setEnabled(historyIndex < history.size() - 1);
        setTitle(appName + " (c) Beispiel Software: " + history.elementAt(historyIndex));
    }

    // Listener für Aktion "Vorwärts"-Button
    void next_actionPerformed(ActionEvent e) {
        // Moves forward only if a later entry exists; the buttons and title are recomputed whether
        // or not the index changed.
        if (historyIndex < history.size() - 1) {
            historyIndex++;
            try {
                editorPane.setPage((URL) history.elementAt(historyIndex));
            }
            catch(Throwable t) {
                t.printStackTrace();
            }
        }
        prevButton.setEnabled(historyIndex > 0);
        nextButton.setEnabled(historyIndex < history.size() - 1);
        setTitle(appName + " (c) Beispiel Software: " + history.elementAt(historyIndex));
    }

    // Listener für Aktion "Help"-Button
    void help_actionPerformed(ActionEvent e) {
        BAIAbout dlg = new BAIAbout(this, appName);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = getSize();
        java.awt.Point loc = getLocation();
        // Centers the dialog over the frame: a 1280x720 frame at (640,0) with a 400x300 dialog
        // gives (440+640, 210+0) = (1080, 210).
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
        dlg.setModal(true);
        // Modal, so this call blocks until the dialog is closed.
        dlg.show();
    }

    // Overridden so we can exit when window is closed
    // Aufruf des Methode der Superklasse
    // Beenden bei Schließen des Fensters
    protected void processWindowEvent(WindowEvent e) {
        // The superclass runs first so registered window listeners still fire; the closing event
        // then takes the same path as the exit button, which ignores its event argument.
        super.processWindowEvent(e);
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
            exit_actionPerformed(null);
        }
    }

    // Listener für Hyperlink
    // Sprung zum nächsten HMTL-Dokument
    void jEditorPane1_hyperlinkUpdate(HyperlinkEvent e) {
        if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
            // Links aimed at frames are handed to the document so only the target frame is
            // replaced; they are not recorded in history.
            if (e instanceof HTMLFrameHyperlinkEvent) {
                HTMLFrameHyperlinkEvent  evt = (HTMLFrameHyperlinkEvent)e;
                HTMLDocument doc = (HTMLDocument)editorPane.getDocument();
                doc.processHTMLFrameHyperlinkEvent(evt);
            } else {
                URL url = e.getURL();
                // A link without a resolvable URL is ignored, and a link to the page already shown
                // is neither reloaded nor added twice.
                if ((url != null) && !url.equals(history.elementAt(historyIndex))) {
                    try {
                        editorPane.setPage(url);
                        addHist(url, historyIndex);
                    }
                    catch(Throwable t) {
                        t.printStackTrace();
                    }
                }
            }
        } else if (e.getEventType() == HyperlinkEvent.EventType.ENTERED) {
            editorPane.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        } else if (e.getEventType() == HyperlinkEvent.EventType.EXITED) {
            editorPane.setCursor(Cursor.getDefaultCursor());
        }
    }

    // Aufnahme neuer History-Adressen
    void addHist(URL url, int historyIndex) {
        // The parameter shadows the field. At the last entry, or with empty history (0 >= -1), the
        // URL is appended; otherwise it overwrites the next slot and the list is cut after it:
        // [A,B,C] at index 0 plus D gives [A,D,C], then setSize(2) yields [A,D] at index 1.
        if (historyIndex >= history.size() - 1) {
            history.addElement(url);
            this.historyIndex = history.size() - 1;
        }
        else {
            history.setElementAt(url, historyIndex + 1);
            history.setSize(historyIndex + 2);
            this.historyIndex = historyIndex + 1;
        }
        // Recomputed after every insert: back is enabled only past the first entry, forward only
        // before the last, which after addHist is never the case.
        prevButton.setEnabled(this.historyIndex > 0);
        nextButton.setEnabled(this.historyIndex < history.size() - 1);
        setTitle(appName + " (c) Beispiel Software: " + history.elementAt(this.historyIndex));
    }

    // Listener für KeyPresses
    public void keyTyped(KeyEvent e) {
      // For KEY_TYPED events getKeyCode returns VK_UNDEFINED, so F1 is matched here only when the
      // event comes through keyPressed.
      switch(e.getKeyCode()) {
        case KeyEvent.VK_F1:
          help_actionPerformed(null);
          break;
        default:
          break;
      }
    }

    // keyPressed leitet an keyTyped weiter
    public void keyPressed(KeyEvent e) {
        // Called both by the frame's own listener and by the global dispatcher for events from
        // child components.
        keyTyped(e);
    }

    // keyReleased nicht genutzt
    public void keyReleased(KeyEvent e) {
    }
}
