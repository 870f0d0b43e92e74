/*
 * Shows a Swing window for editing one text file, with toolbar buttons to save, show an about
 * dialog and close, and a status label that shows the file name plus " *" while there are unsaved
 * edits. A dirty flag is set by the document1_* methods and cleared by a load or save;
 * updateCaption mirrors it in the status label and the save button. Every way of closing goes
 * through okToAbandon, which may save or cancel. F1 from any focused component opens the about
 * dialog through a global key dispatcher, which has to be removed when the frame is disposed.
 */
package com.lorvito.textedit;

import com.lorvito.util.BAIAbout;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToolBar;
import javax.swing.WindowConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.text.Document;

public class TextEditFrame extends JFrame implements KeyListener
{
	private String appName ="TextEdit V1.0";
	private JToolBar toolBar = new JToolBar();
	private ResourceBundle resources = ResourceBundle.getBundle("com.lorvito.textedit.TextEditRes");
	private JLabel statusLabel = new JLabel();
	private BorderLayout borderLayout = new BorderLayout();
	private JScrollPane scrollPane = new JScrollPane();
	private JTextArea textArea = new JTextArea();
	private String fileName = null;
	/**
	 * Starts false; the " *" marker and the enabled save button both follow this flag.
	 */
	boolean dirty = false;
	private Document document;
	private JButton saveButton = new JButton();
	private JButton aboutButton = new JButton();
	private JButton exitButton = new JButton();
	private ImageIcon appIcon = null;
	private ImageIcon saveIcon = null;
	private ImageIcon helpIcon = null;
	private ImageIcon exitIcon = null;

	/**
	 * True ends the whole JVM on close; false only disposes this frame.
	 */
	private boolean exitOnClose;
	/**
	 * Kept so the dispatcher can be unregistered from the global focus manager on dispose;
	 * otherwise it would stay registered.
	 */
	private KeyEventDispatcher keyDispatcher = null;

	/**Construct the frame*/
	public TextEditFrame(String fileName, boolean exitOnClose)
	{
    this.exitOnClose = exitOnClose;
		// Needed so processWindowEvent receives window events, including the closing event.
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		try
		{
			// Assigned before initialize because initialize opens this file when it is not null.
			this.fileName = fileName;
			initialize();

			updateCaption();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**Initialize the form*/
	private void initialize() throws Exception
	{
		this.addKeyListener(this);
		// der Frame selbst hat nie den Fokus: F1 aus seinen Komponenten an keyPressed weiterreichen
		KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(
			keyDispatcher = new KeyEventDispatcher()
			{
				public boolean dispatchKeyEvent(KeyEvent e)
				{
					// Presses on the frame itself already reach keyPressed through the
					// KeyListener, so they are skipped here to avoid a second call. Returning
					// false lets the event continue to its normal target.
					if ((e.getID() == KeyEvent.KEY_PRESSED) && (e.getComponent() != TextEditFrame.this) && isFocused())
						keyPressed(e);
					return false;
				}
			}
		);

		appIcon = new ImageIcon(TextEditFrame.class.getResource("/com/lorvito/images/baiwhite.gif"));
		saveIcon = new ImageIcon(TextEditFrame.class.getResource("/com/lorvito/images/save.gif"));
		helpIcon = new ImageIcon(TextEditFrame.class.getResource("/com/lorvito/images/help.gif"));
		exitIcon = new ImageIcon(TextEditFrame.class.getResource("/com/lorvito/images/exit.gif"));

		this.setIconImage(appIcon.getImage());

		document = textArea.getDocument();
		this.getContentPane().setLayout(borderLayout);
		this.getContentPane().add(toolBar, BorderLayout.NORTH);
		// The window never closes by itself; closing is handled in processWindowEvent, so the user
		// can cancel or save first.
		this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		this.setTitle(appName + " (c) Sample Software Works");
		statusLabel.setText(" ");
		toolBar.add(saveButton, null);
		toolBar.add(aboutButton, null);
		toolBar.add(exitButton, null);
    saveButton.setFont(new java.awt.Font("Dialog", Font.PLAIN, 13));
    saveButton.setToolTipText(resources.getString("save"));
    saveButton.setIcon(saveIcon);
    saveButton.addActionListener(
      new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          save_actionPerformed(e);
        }
      }
    );
		aboutButton.setFont(new java.awt.Font("Dialog", Font.PLAIN, 13));
		aboutButton.setToolTipText(resources.getString("about"));
		aboutButton.setIcon(helpIcon);
    aboutButton.addActionListener(
      new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          help_actionPerformed(e);
        }
      }
    );
		exitButton.setFont(new java.awt.Font("Dialog", Font.PLAIN, 13));
		exitButton.setToolTipText(resources.getString("exit"));
		exitButton.setIcon(exitIcon);
    exitButton.addActionListener(
      new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          exit_actionPerformed(e);
        }
      }
    );

		textArea.setWrapStyleWord(true);

		// Registered before openFile, so setText while loading marks the document dirty; openFile
		// then resets the flag afterwards.
		document.addDocumentListener(
			new TextEditFrame_document1_documentAdapter(this));
		this.getContentPane().add(statusLabel, BorderLayout.SOUTH);
		this.getContentPane().add(scrollPane, BorderLayout.CENTER);
		scrollPane.getViewport().add(textArea, null);

		if (fileName != null)   // without a file name the document stays empty and unnamed
			openFile(fileName);

		Dimension sizeScreen = Toolkit.getDefaultToolkit().getScreenSize();
		// Two thirds of the screen in each direction, placed at the top. For a 1920x1080 screen
		// this gives 1280x720 at (640, 0).
		this.setSize(sizeScreen.width/3*2,sizeScreen.height/3*2);
		this.setLocation(sizeScreen.width/3,0);
		this.validate();
		this.setVisible(true);
	}

  void exit_actionPerformed(ActionEvent e)
  {
    if(okToAbandon()) 
    {
    if ( exitOnClose )
      System.exit(0);
    else
    {
      // Removed before dispose so that a closed frame no longer receives F1 presses.
      KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher(keyDispatcher);
      dispose();
    }
    }
  }

  void save_actionPerformed(ActionEvent e)
  {
    saveFile();
  }

  void help_actionPerformed(ActionEvent e)
  {
    BAIAbout dlg = new BAIAbout(this, appName);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = this.getSize();
    Point loc = this.getLocation();
    // Centres the dialog on the frame. For a 1280x720 frame at (640, 0) and a 400x300 dialog: x =
    // 880/2 + 640 = 1080, y = 420/2 + 0 = 210.
    dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.setModal(true);
    dlg.show();
  }
	
  /**Open file*/
	void openFile(String fileName)
	{
		try
		{
			File file = new File(fileName);
			// The length in bytes is the buffer size. The decoded text can be shorter, so only the
			// first pos chars are used.
			int len = (int)file.length();
			int pos = 0;
			InputStreamReader isr = new FileReader(file);
			char[] buf = new char[len];
			try
			{
				while((pos < len) && isr.ready())   // ends even if the file grows while it is read
				{
					pos += isr.read(buf, pos, len - pos);
				}
			}
			finally
			{
				isr.close();
			}
			// An empty file gives an empty text.
			textArea.setText(new String(buf,0,pos));
			// Only set after a successful read. On an IOException the text and the old name stay
			// unchanged, and only the status label reports the error.
			this.fileName = fileName;
			dirty = false;
			updateCaption();
		}
		catch(IOException ioe)
		{
			statusLabel.setText(resources.getString("errorOpenFile") + fileName);
		}
	}

	/**Save file*/
	boolean saveFile()
	{
		try
		{
			File file = new File(fileName);
			FileWriter writer = new FileWriter(file);
			try
			{
				writer.write(textArea.getText());
			}
			finally
			{
				writer.close();
			}
			dirty = false;
			updateCaption();
			// Goes to the superclass, so the WINDOW_OPENED event reaches registered window
			// listeners without passing through the closing check in the override.
			super.processWindowEvent(new WindowEvent(this, WindowEvent.WINDOW_OPENED));
			return true;
		}
		catch(IOException ioe)
		{
			statusLabel.setText(resources.getString("errorSaveFile") + fileName);
			return false;
		}
	}

	/**
	 * Returns true when the document is clean. Yes returns the save result, so a failed save keeps
	 * the window open. No discards the edits. Cancel, or closing the dialog, returns false.
	 */
	boolean okToAbandon()
	{
		if (!dirty)
			return true;
		switch(JOptionPane.showConfirmDialog(this, resources.getString("saveChanges"), "TextEdit", JOptionPane.YES_NO_CANCEL_OPTION))
		{
			case JOptionPane.YES_OPTION:
				return saveFile();
			case JOptionPane.NO_OPTION:
				return true;
			default:
				return false;
		}
	}

	/**
	 * The caption goes to the status label; the title bar stays fixed.
	 */
	void updateCaption()
	{	
		String caption;
		if (fileName == null)
			caption = resources.getString("unnamed");
		else
			caption = fileName;
		if (dirty)
			caption += " *";
		statusLabel.setText(caption);
		saveButton.setEnabled(dirty);
	}

	/**Exit action performed*/
	public void fileExit_actionPerformed(ActionEvent e)
	{
		exit_actionPerformed(e);   // which asks to save the changes
	}
	
	/**Overridden so we can exit when window is closed*/
	protected void processWindowEvent(WindowEvent e)
	{
		// Only WINDOW_CLOSING runs the exit path. If okToAbandon refuses, the frame stays open
		// because of DO_NOTHING_ON_CLOSE.
		super.processWindowEvent(e);
		if (e.getID() == WindowEvent.WINDOW_CLOSING)
			fileExit_actionPerformed(null);
	}

	/**
	 * Forwards action events to fileExit_actionPerformed, so they get the same save prompt as the
	 * exit button.
	 */
	class TextEditFrame_menuFileExit_ActionAdapter implements ActionListener
	{
		TextEditFrame adaptee;

		TextEditFrame_menuFileExit_ActionAdapter(TextEditFrame adaptee)
		{
			this.adaptee = adaptee;
		}
		public void actionPerformed(ActionEvent e)
		{
			adaptee.fileExit_actionPerformed(e);
		}
	}

	void document1_changedUpdate(DocumentEvent e)
	{
		// The caption is only updated on the first change after a load or save, not on every
		// keystroke.
		if (!dirty)
		{
			dirty = true;
			updateCaption();
		}
	}

	void document1_insertUpdate(DocumentEvent e)
	{
		if (!dirty)
		{
			dirty = true;
			updateCaption();
		}
	}

	void document1_removeUpdate(DocumentEvent e)
	{
		if (!dirty)
		{
			dirty = true;
			updateCaption();
		}
	}

  public void keyTyped(KeyEvent e)
  {
    // KEY_TYPED events carry VK_UNDEFINED as their key code, so F1 only matches when this method
    // is called from keyPressed.
    switch(e.getKeyCode())
    {
      case KeyEvent.VK_F1:
        help_actionPerformed(null);
      break;
    }
  }

  public void keyPressed(KeyEvent e)
  {
    // Reached both from the frame's own KeyListener and from the global dispatcher.
    keyTyped(e);
  }

  public void keyReleased(KeyEvent e)
  {
  }

}
