/*
 * Main window of a Swing front end that gathers recipient, message and options in tabbed forms,
 * turns them into arguments for the external ./sendsms program run on a sendThread, and shows its
 * output, a logfile and a sortable journal. Startup reads sendsms.rc from the home directory, then
 * sendsms.cfg, sendsms.pro and the phonebook, and only after that applies expert mode, whose
 * visibility rules need the list sizes just read. Several combo boxes share Vectors that are
 * refilled in place. While sendSMSChild is set, the send button and F5 cancel the job instead of
 * starting one. Exiting kills a running child process and saves the settings first.
 */
package com.lorvito.sendsms;

import com.lorvito.htmlview.HtmlViewFrame;
import com.lorvito.textedit.TextEditFrame;
import com.lorvito.util.BAIAbout;
import com.lorvito.util.IniFile;
import com.lorvito.util.SortButtonRenderer;
import com.lorvito.util.TableSorter;
import com.borland.jb.io.AsciiInputStream;
import com.borland.jb.io.AsciiOutputStream;
import com.borland.jbcl.control.BevelPanel;
import com.borland.jbcl.control.GroupBox;
import com.borland.jbcl.control.SplitPanel;
import com.borland.jbcl.control.TabsetPanel;
import com.borland.jbcl.layout.PaneConstraints;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.MenuItem;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Hauptfenster von sendsmsgui.
 */
public class SendSMSFrame extends JFrame implements KeyListener {
	/**
	 * Format in the default locale, used to show journal dates in cells and tooltips and as the
	 * second parse attempt in OpenJournal.
	 */
	SimpleDateFormat df = new SimpleDateFormat("EEE, dd. MMM. yyyy, HH:mm:ss");
	/**
	 * Same pattern with US English day and month names; OpenJournal tries it first, so journal
	 * lines written with English names parse whatever the default locale is.
	 */
	SimpleDateFormat dfUS = new SimpleDateFormat("EEE, dd. MMM. yyyy, HH:mm:ss", new Locale("en", "US"));
	/**
	 * Null while no help window is open; helpFrame_windowClosed sets it back to null, so
	 * helpHelp_actionPerformed either builds a new window or brings the existing one to the front.
	 */
	HtmlViewFrame helpFrame=null;
	String ProgramName="SendSMS (Visual-SMS) V1.0.1";
	ResourceBundle res = ResourceBundle.getBundle("com.lorvito.sendsms.SendSMSRes");
	/**
	 * Backs the charset combo; send_actionPerformed maps the selected index 0, 1, 2 to iso8859,
	 * cp850 and binary, so the order of the entries added in jbInit must stay as it is.
	 */
	Vector charsets=new Vector();
	/**
	 * One Vector backs all three device combos (manual, phonebook and group tab), so each ReadCfg
	 * refill changes all of them at once.
	 */
	Vector device=new Vector();
	Vector provider=new Vector();
	/**
	 * Phonebook entries in the form "key; [chapter]", with a single blank placeholder at index 0,
	 * filled by ReadPbk.
	 */
	Vector phonebook=new Vector();
	/**
	 * Rows of the journal table, each a Vector holding exactly as many cells as journalHeader has
	 * names; rebuilt on every OpenJournal.
	 */
	Vector journalData=new Vector();
	/**
	 * Column names, looked up from the resource bundle; their order is the column order of each
	 * tab-separated journal line and the index order used by the journal popup handlers.
	 */
	Vector journalHeader=new Vector();
	JMenuBar menuBar1 = new JMenuBar();
	JMenu menuFile = new JMenu();
	JMenuItem menuFileExit = new JMenuItem();
	JMenu menuConfig = new JMenu();
	JMenuItem menuConfigCfg = new JMenuItem();
	JMenuItem menuConfigPro = new JMenuItem();
	JMenuItem menuConfigPbk = new JMenuItem();
	JCheckBoxMenuItem menuConfigExpert = new JCheckBoxMenuItem();
	JMenu menuHelp = new JMenu();
	JMenuItem menuHelpHelp = new JMenuItem();
	JMenuItem menuHelpAbout = new JMenuItem();
	JToolBar toolBar = new JToolBar();
	JLabel statusBar = new JLabel();
	JButton send = new JButton();
	JButton help = new JButton();
	JButton exit = new JButton();
 	ImageIcon iconImage=null;
	ImageIcon sendImage=null;
	ImageIcon helpImage=null;
	ImageIcon exitImage=null;
	boolean exitFlag;
	TabsetPanel tabsetPanel1 = new TabsetPanel();
	BevelPanel SMS = new BevelPanel();
	JTextArea Loganzeige = new JTextArea();
	SplitPanel splitPanel1 = new SplitPanel();
	GroupBox Empfänger = new GroupBox();
	GroupBox Nachricht = new GroupBox();
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	GridBagLayout gridBagLayout2 = new GridBagLayout();
	GridBagLayout gridBagLayout3 = new GridBagLayout();
	TabsetPanel tabsetPanel2 = new TabsetPanel();
	BevelPanel Manuell = new BevelPanel();
	BevelPanel Telefonbuch = new BevelPanel();
	BevelPanel Gruppe = new BevelPanel();
	JLabel TelefonnummerManuellL = new JLabel();
	JLabel ProviderL = new JLabel();
	JLabel GerätManuellL = new JLabel();
	JTextField TelefonnummerManuell = new JTextField();
	/**
	 * A JComboBox built on a Vector keeps that Vector as its data, which is why ReadPro, ReadCfg
	 * and ReadPbk only clear and refill the Vectors and never replace the combo models.
	 */
	JComboBox Provider = new JComboBox(provider);
	JComboBox GerätManuell = new JComboBox(device);
	GridBagLayout gridBagLayout4 = new GridBagLayout();
	GridBagLayout gridBagLayout5 = new GridBagLayout();
	GridBagLayout gridBagLayout6 = new GridBagLayout();
	JLabel TelefonnummerPbkL = new JLabel();
	JLabel GerätPbkL = new JLabel();
	JComboBox TelefonnummerPbk = new JComboBox(phonebook);
	JComboBox GerätPbk = new JComboBox(device);
	JLabel jLabel1 = new JLabel();
	JTextField DateiGruppe = new JTextField();
	JButton SelectGruppe = new JButton();
	JLabel GerätGruppeL = new JLabel();
	JComboBox GerätGruppe = new JComboBox(device);
	JFileChooser jFileChooser1 = new JFileChooser(".");
	JScrollPane Logdatei = new JScrollPane();
	TabsetPanel tabsetPanel3 = new TabsetPanel();
	JPanel Text = new JPanel();
	GridBagLayout gridBagLayout7 = new GridBagLayout();
	BevelPanel Datei = new BevelPanel();
	GridBagLayout gridBagLayout8 = new GridBagLayout();
	JLabel jLabel2 = new JLabel();
	JTextField DateiDatei = new JTextField();
	JButton selectFile = new JButton();
	JScrollPane jScrollPane2 = new JScrollPane();
	JTextArea jTextArea1 = new JTextArea();
	JComboBox charset = new JComboBox(charsets);
	JLabel jLabel3 = new JLabel();
	BevelPanel Optionen = new BevelPanel();
	GridBagLayout gridBagLayout9 = new GridBagLayout();
	JLabel AbsenderL = new JLabel();
	JTextField Absender = new JTextField();
	JLabel jLabel5 = new JLabel();
	JTextField DateiUserexit = new JTextField();
	JButton selectUserexit = new JButton();
	JCheckBox confirm = new JCheckBox();
	JCheckBox Empfangen = new JCheckBox();
	JCheckBox verbose = new JCheckBox();
	JLabel ModusL = new JLabel();
	JRadioButton senden = new JRadioButton();
	JRadioButton spoolen = new JRadioButton();
	JRadioButton auto = new JRadioButton();
	ButtonGroup sendMode = new ButtonGroup();
	JLabel jLabel4 = new JLabel();
	JTextField Deferred = new JTextField();
	JLabel jLabel6 = new JLabel();
	JCheckBox deferredLokal = new JCheckBox();
	/**
	 * Set by ReadCfg from the Logfile key and reset to empty first, so a sendsms.cfg without that
	 * key leaves no logfile to show.
	 */
	String LogFileName="";
	/**
	 * Per-user journal path: the home directory, a separator, the user name and ".sms", e.g.
	 * <home>/demo.sms for a user named demo; passed to sendsms as -Xjournal=, read by OpenJournal
	 * and deleted by popupDel_actionPerformed.
	 */
	String JournalFileName=new StringBuffer()
								.append(System.getProperty("user.home"))
								.append(System.getProperty("file.separator"))
								.append(System.getProperty("user.name"))
								.append(".sms")
								.toString();
	TitledBorder titledBorder1;
	JLabel jLabel7 = new JLabel();
	JTextField Validity = new JTextField();
	JLabel jLabel8 = new JLabel();
	PopupMenu LogfilePopup = new PopupMenu();
	PopupMenu JournalPopup = new PopupMenu();
	MenuItem popupReload=new MenuItem(res.getString("Anzeige"));
	MenuItem popupCancel=new MenuItem(res.getString("Nachricht_auf_SMSC_l"));
	MenuItem popupStatus=new MenuItem(res.getString("Status_der_Nachricht"));
	MenuItem popupShow=new MenuItem(res.getString("Nachricht_anzeigen"));
	MenuItem popupDel=new MenuItem(res.getString("Journal_l_schen"));
	JScrollPane SendSMS = new JScrollPane();
	JTextArea Output = new JTextArea();
	/**
	 * Non-null from the start of a job until it is cleared, either by
	 * tabsetPanel1_selectionChanged once the thread has ended or by the cancel path; its state
	 * decides whether the send button starts or cancels.
	 */
	sendThread sendSMSChild=null;
	JScrollPane Journal = new JScrollPane();
	JTable JournalData = new JTable();
	/**
	 * These three flags come from the [SMSGUI] section of sendsms.cfg, where only the value "1"
	 * means true; a missing file or key keeps the previous value.
	 */
	boolean cfgEditable=true;
	boolean proEditable=true;
	boolean showLogfile=true;
    JLabel jLabel9 = new JLabel();
    JTextField PbkFileName = new JTextField();
	/**
	 * Name of the phonebook last loaded; ReadPbk reloads only when the text field differs from it,
	 * and configPbk_windowOpened empties it to force a reload of the same file.
	 */
	String pbkFileName="";
    JButton selectPbk = new JButton();
    JCheckBox startupLogo = new JCheckBox();
    JPanel jPanel1 = new JPanel();
    JCheckBox immediateDisplay = new JCheckBox();
    JCheckBox replyPathRequest = new JCheckBox();
    JLabel jLabel10 = new JLabel();
	/**
	 * Holds the strings "1" to "255"; the selected index plus one is the split count, so index 0
	 * stands for a count of 1.
	 */
	Vector splitcount=new Vector();
    JComboBox splitCount;
    JLabel jLabel11 = new JLabel();
    JTextField UDH = new JTextField();

	/**
	 * Konstruktor für SendSMSFrame.
	 */
	public SendSMSFrame(boolean exitFlag) {
		// Kept from the caller; the rest of the setup happens in jbInit.
		this.exitFlag=exitFlag;
		// Enables window events so the overridden processWindowEvent also sees them.
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		try {
			// An exception here is only printed, so the frame can stay partly built: any step
			// after the failing one in jbInit is skipped.
			jbInit();
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Initialisieren der GUI-Komponenten.
	 */
	void jbInit() throws Exception {
		
		// The frame's own key listener covers key events that reach the frame itself; the
		// dispatcher below covers those sent to its child components.
		addKeyListener(this);
		// der Frame selbst hat nie den Fokus: F1/F5 aus seinen Komponenten an keyPressed weiterreichen
		KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(new KeyEventDispatcher() {
			public boolean dispatchKeyEvent(KeyEvent e) {
				// Only KEY_PRESSED events from other components, and only while this window has
				// the focus, are forwarded; events aimed at the frame itself are left to the
				// listener above so they are not handled twice. Returning false lets normal
				// dispatch continue, so text fields still receive the keys.
				if ((e.getID()==KeyEvent.KEY_PRESSED)&&(e.getComponent()!=SendSMSFrame.this)&&isFocused()) keyPressed(e);
				return false;
			}
		});
		
		/*
		 * Festlegen der möglichen Zeichensätze
		 */
		charsets.addElement("ISO-8859_1");
		// Order matters: index 0 is ISO-8859-1, 1 is CP-850 and 2 is binary, matching the switch
		// in send_actionPerformed.
		charsets.addElement("CP-850");
		charsets.addElement("binary (HEX coded)");
		
		/*
		 * Festlegen der Spaltenüberschriften für die Versandtabelle
		 */
		journalHeader.addElement(res.getString("Status"));
		// Column order must match the tab-separated fields of a journal line: 0 status, 1 date, 2
		// provider, 3 message ID, 4 originator, 5 recipient, 6 text; the popup handlers read cells
		// by these indices.
		journalHeader.addElement(res.getString("Datum"));
		journalHeader.addElement(res.getString("Netzanbieter"));
		journalHeader.addElement(res.getString("MsgID"));
		journalHeader.addElement(res.getString("Absender"));
		journalHeader.addElement(res.getString("Empf_nger"));
		journalHeader.addElement(res.getString("SMS"));
		
		titledBorder1 = new TitledBorder("");
		addWindowListener(new SendSMSFrame_this_windowAdapter(this));
		// Icons are loaded from the classpath, so the image files must ship inside the
		// application's resources.
		iconImage=new ImageIcon(SendSMSFrame.class.getResource("/com/lorvito/images/baiwhite.gif"));
		sendImage=new ImageIcon(SendSMSFrame.class.getResource("/com/lorvito/images/send.gif"));
		helpImage=new ImageIcon(SendSMSFrame.class.getResource("/com/lorvito/images/help.gif"));
		exitImage=new ImageIcon(SendSMSFrame.class.getResource("/com/lorvito/images/exit.gif"));
		setIconImage(iconImage.getImage());
		tabsetPanel1.setFont(new Font("Dialog", Font.BOLD, 12));
		tabsetPanel1.setLabels(new String[] {
			res.getString("SMS"),
			res.getString("SendSMS"),
			res.getString("Journal"),
			res.getString("Optionen")
		});
		// Each tab change runs the selection adapter, and tabsetPanel1_selectionChanged holds the
		// logic that refreshes the send button and the journal, logfile and phonebook tabs.
		tabsetPanel1.addSelectionListener(new SendSMSFrame_tabsetPanel1_selectionAdapter(this));
		// The split count combo is created here rather than with the fields because its Vector has
		// to be filled first; index 0 then shows "1".
		splitcount.removeAllElements();
		for(int i=1;i<256;i++) splitcount.addElement(Integer.toString(i,10));
		splitCount=new JComboBox(splitcount);
		splitCount.setSelectedIndex(0);
		Empfänger.setLabel(res.getString("Empf_nger"));
		Empfänger.setToolTipText(res.getString("legen_Sie_hier_den"));
		Empfänger.setLayout(gridBagLayout2);
		Nachricht.setLabel(res.getString("Nachricht"));
		Nachricht.setToolTipText(res.getString("specify_your_message"));
		Nachricht.setLayout(gridBagLayout3);
		SMS.setLayout(gridBagLayout1);
		Manuell.setToolTipText(res.getString("Empf_nger_manuell"));
		Manuell.setLayout(gridBagLayout4);
		Telefonbuch.setToolTipText(res.getString("Empf_nger_aus"));
		Telefonbuch.setLayout(gridBagLayout5);
		Gruppe.setToolTipText(res.getString("Nachricht_an_mehrer"));
		Gruppe.setLayout(gridBagLayout6);
		TelefonnummerManuellL.setText(res.getString("Telefonnummer"));
		ProviderL.setText(res.getString("Netzanbieter"));
		GerätManuellL.setText(res.getString("Ger_t"));
		TelefonnummerManuell.setToolTipText(res.getString("Telefonnummer_des"));
		Provider.setToolTipText(res.getString("Netzbetreiber_ber_den"));
		GerätManuell.setToolTipText(res.getString("Ger_t_das_zum"));
		TelefonnummerPbkL.setToolTipText("");
		TelefonnummerPbkL.setText(res.getString("Telefonnummer"));
		GerätPbkL.setToolTipText("");
		GerätPbkL.setText(res.getString("Ger_t"));
		TelefonnummerPbk.setToolTipText(res.getString("whlen_Sie_den_Empf"));
		GerätPbk.setToolTipText(res.getString("Ger_t_das_zum"));
		jLabel1.setText(res.getString("Geben_Sie_den_Namen"));
		SelectGruppe.setToolTipText(res.getString("Klicken_Sie_hier_um"));
		SelectGruppe.setText(res.getString("Gruppe_ausw_hlen"));
		SelectGruppe.addActionListener(new SendSMSFrame_SelectGruppe_actionAdapter(this));
		DateiGruppe.setToolTipText(res.getString("Geben_Sie_hier_den"));
		GerätGruppeL.setText(res.getString("Ger_t"));
		GerätGruppe.setToolTipText(res.getString("Ger_t_das_zum"));
		jFileChooser1.setName("");
		Loganzeige.setTabSize(3);
		Loganzeige.setToolTipText(res.getString("SendSMS_Logfile"));
		Output.setWrapStyleWord(true);
		Output.setTabSize(3);
		Output.setToolTipText(res.getString("Ausgabe_von_SendSMS"));
		Output.setEditable(false);
		jTextArea1.setLineWrap(true);
		jTextArea1.setWrapStyleWord(true);
		Journal.setBorder(BorderFactory.createEtchedBorder());
		Journal.setMinimumSize(new Dimension(24, 24));
		Journal.setPreferredSize(new Dimension(4, 21));
		Empfangen.setToolTipText(res.getString("Empfangsnachrichten"));
		Empfangen.setText(res.getString("Nachrichten_empfangen"));
		Empfangen.setActionCommand(res.getString("Empfangen"));
		Empfangen.addActionListener(new SendSMSFrame_Empfangen_actionAdapter(this));
		jLabel9.setText(res.getString("Geben_Sie_hier_den1"));
		selectPbk.setToolTipText(res.getString("Klicken_Sie_hier_um"));
		selectPbk.setText(res.getString("Datei_ausw_hlen"));
		selectPbk.addActionListener(new SendSMSFrame_selectPbk_actionAdapter(this));
		PbkFileName.setToolTipText(res.getString("Telefonbuch_um_Namen"));
		// Default phonebook name, relative to the working directory; RestoreSendSMSRc may replace
		// it with the saved Phonebook value.
		PbkFileName.setText("sendsms.pbk");
		startupLogo.setToolTipText(res.getString("gibt_an_ob_bei_jedem"));
		startupLogo.setSelected(true);
		startupLogo.setText(res.getString("Logo_beim"));
		immediateDisplay.setToolTipText(res.getString("immediateTooltip"));
		immediateDisplay.setText(res.getString("immediateDisplay"));
		replyPathRequest.setToolTipText(res.getString("replyPathTooltip"));
		replyPathRequest.setText("ReplyPathRequest");					//$NON-NLS-1$
		jLabel10.setText(res.getString("Split count"));					//$NON-NLS-1$
		splitCount.setToolTipText(res.getString("splitCountTooltip"));	//$NON-NLS-1$
		jLabel11.setText("UserDataHeader");								//$NON-NLS-1$
		UDH.setToolTipText(res.getString("udhTooltip"));				//$NON-NLS-1$
		
		Loganzeige.add(LogfilePopup);
		// The logfile popup is attached to the text area, and its mouse adapter decides when to
		// show it.
		Loganzeige.addMouseListener(new SendSMSFrame_Loganzeige_mouseAdapter(this));
		Text.setLayout(gridBagLayout7);
		tabsetPanel3.setLabels(null);
		Datei.setLayout(gridBagLayout8);
		jLabel2.setText(res.getString("Geben_Sie_den_Namen1"));
		selectFile.setToolTipText(res.getString("Klicken_Sie_hier_um"));
		selectFile.setText(res.getString("Datei_ausw_hlen"));
		selectFile.addActionListener(new SendSMSFrame_selectFile_actionAdapter(this));
		menuConfigPro.setToolTipText(res.getString("Netzbetreiberdefinit"));
		menuConfigPbk.setToolTipText(res.getString("Telefonbuch"));
		menuConfigCfg.setToolTipText(res.getString("Konfiguration_Ger_te"));
		menuConfigExpert.setToolTipText(res.getString("Expertenmodus_weitere"));
		menuConfigExpert.addChangeListener(new SendSMSFrame_menuConfigExpert_changeAdapter(this));
		menuHelpHelp.setToolTipText(res.getString("Hilfe_anzeigen"));
		menuHelpAbout.setToolTipText(res.getString("Herstellerinformatio"));
		menuFileExit.setToolTipText(res.getString("Programm_beenden"));
		jTextArea1.setToolTipText(res.getString("Geben_Sie_hier_Ihren"));
		DateiDatei.setToolTipText(res.getString("Name_der_Datei_die"));
		charset.setToolTipText(res.getString("Zeichensatz_der_Datei"));
		jLabel3.setText(res.getString("Zeichensatz"));
		Optionen.setLayout(gridBagLayout9);
		Optionen.setToolTipText(res.getString("weitere_Optionen"));
		AbsenderL.setText(res.getString("Absender"));
		jLabel5.setText(res.getString("Geben_Sie_hier_einen"));
		selectUserexit.setToolTipText(res.getString("Klicken_Sie_hier_um"));
		selectUserexit.setActionCommand("selectUserexit");
		selectUserexit.setText(res.getString("Datei_ausw_hlen"));
		selectUserexit.addActionListener(new SendSMSFrame_selectUserexit_actionAdapter(this));
		confirm.setToolTipText(res.getString("der_Netzbetreiber"));
		confirm.setText(res.getString("Zustellbest_tigung"));
		verbose.setToolTipText(res.getString("SendSMS_mit_ausf"));
		verbose.setText(res.getString("verbose"));
		ModusL.setText(res.getString("Nachricht"));
		Absender.setToolTipText(res.getString("Absender_der"));
		// Defaults the originator to the login name; a saved Originator value in sendsms.rc
		// overrides it during RestoreSendSMSRc.
		Absender.setText(System.getProperty("user.name"));
		DateiUserexit.setToolTipText(res.getString("Userexit_Programm_das")+res.getString("Versand_aufgerufen"));
		statusBar.setBorder(BorderFactory.createLineBorder(Color.black));
		statusBar.setMaximumSize(new Dimension(3, 17));
		statusBar.setMinimumSize(new Dimension(3, 17));
		statusBar.setPreferredSize(new Dimension(3, 17));
		senden.setToolTipText(res.getString("Nachricht_wird_direkt"));
		senden.setText(res.getString("direkt_senden"));
		spoolen.setToolTipText(res.getString("Nachricht_wird"));
		spoolen.setText(res.getString("spoolen"));
		auto.setToolTipText(res.getString("falls_ein_Server_l"));
		auto.setText(res.getString("auto"));
		jLabel4.setText(res.getString("Zeitversetzter"));
		jLabel6.setText("(<hhmmDDMMYYYY> | +<min>)");
		Deferred.setToolTipText(res.getString("absolute_Uhrzeit"));
		deferredLokal.setToolTipText(res.getString("zeitversetzter"));
		deferredLokal.setText(res.getString("lokal"));
		jLabel7.setText(res.getString("Gltigkeitsdauer"));
		Validity.setToolTipText(res.getString("absolute_Uhrzeit1")+res.getString("_gel_scht_wird_falls"));
		jLabel8.setText("(<hhmmDDMMYYYY> | +<min>)");
		// The ButtonGroup keeps exactly one mode selected, so SaveSendSMSRc writes a single Mode
		// line and send_actionPerformed adds at most one of -n and -s.
		sendMode.add(senden);
		sendMode.add(spoolen);
		sendMode.add(auto);
		// Auto is the default; in this mode send_actionPerformed adds neither -n nor -s.
		auto.setSelected(true);
		getContentPane().add(toolBar, BorderLayout.NORTH);
		// Closing the window does nothing by itself; processWindowEvent turns WINDOW_CLOSING into
		// fileExit_actionPerformed, so settings are saved on every close.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		setSize(new Dimension(785, 674));
		setTitle(ProgramName+res.getString("_c_Hersteller"));
		toolBar.add(send, null);
		toolBar.add(help, null);
		toolBar.add(exit, null);
		send.setFont(new java.awt.Font("Dialog", Font.PLAIN, 13));
		send.setIcon(sendImage);
		send.addActionListener(new SendSMSFrame_send_actionAdapter(this));
		help.setFont(new java.awt.Font("Dialog", Font.PLAIN, 13));
		help.setToolTipText(res.getString("Hilfe"));
		help.setIcon(helpImage);
		help.addActionListener(new SendSMSFrame_help_actionAdapter(this));
		exit.setFont(new java.awt.Font("Dialog", Font.PLAIN, 13));
		exit.setToolTipText(res.getString("Exit"));
		exit.setIcon(exitImage);
		exit.addActionListener(new SendSMSFrame_exit_actionAdapter(this));
		menuFile.setText(res.getString("File"));
		menuFileExit.setText(res.getString("Exit"));
		menuFileExit.addActionListener(new SendSMSFrame_menuFileExit_actionAdapter(this));
		menuHelp.setText(res.getString("Help"));
		menuHelpHelp.setText(res.getString("Help"));
		menuHelpAbout.setText(res.getString("Info"));
		menuHelpHelp.addActionListener(new SendSMSFrame_menuHelpHelp_actionAdapter(this));
		menuHelpAbout.addActionListener(new SendSMSFrame_menuHelpAbout_actionAdapter(this));
		menuFile.add(menuFileExit);
		menuConfig.setText(res.getString("Einstellungen"));
		menuConfigCfg.setText(res.getString("Ger_te"));
		menuConfigPro.setText(res.getString("Netzbetreiber"));
		menuConfigPbk.setText(res.getString("Telefonbuch1"));
		menuConfigExpert.setText(res.getString("Expertenmodus"));
		menuConfigCfg.addActionListener(new SendSMSFrame_menuConfigCfg_actionAdapter(this));
		menuConfigPro.addActionListener(new SendSMSFrame_menuConfigPro_actionAdapter(this));
		menuConfigPbk.addActionListener(new SendSMSFrame_menuConfigPbk_actionAdapter(this));
		popupReload.addActionListener(new SendSMSFrame_popupReload_actionAdapter(this));
		popupDel.addActionListener(new SendSMSFrame_popupDel_actionAdapter(this));
		popupCancel.addActionListener(new SendSMSFrame_popupCancel_actionAdapter(this));
		popupStatus.addActionListener(new SendSMSFrame_popupStatus_actionAdapter(this));
		popupShow.addActionListener(new SendSMSFrame_popupShow_actionAdapter(this));
		menuHelp.add(menuHelpHelp);
		menuHelp.addSeparator();
		menuHelp.add(menuHelpAbout);
		menuBar1.add(menuFile);
		menuBar1.add(menuConfig);
		menuBar1.add(menuHelp);
		setJMenuBar(menuBar1);
		// Starts the status bar with black text and only the two-space padding.
		StatusBarMessage("",false);
		getContentPane().add(statusBar, BorderLayout.SOUTH);
		getContentPane().add(tabsetPanel1, BorderLayout.CENTER);
		tabsetPanel1.add(SMS, res.getString("SMS"));
		SMS.add(splitPanel1, new GridBagConstraints(1, 1, 1, 1, 1.0, 1.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		splitPanel1.add(Empfänger, new PaneConstraints(res.getString("Empf_nger"), res.getString("Empf_nger"), "Root", 1.0F));
		Empfänger.add(tabsetPanel2, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		tabsetPanel2.add(Manuell, res.getString("Manuell"));
		Manuell.add(TelefonnummerManuellL, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 0), 0, 0));
		Manuell.add(ProviderL, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 0), 0, 0));
		Manuell.add(GerätManuellL, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 0), 0, 0));
		Manuell.add(TelefonnummerManuell, new GridBagConstraints(1, 0, 0, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 10), 0, 0));
		Manuell.add(Provider, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 10), 0, 0));
		Manuell.add(GerätManuell, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 10), 0, 0));
		Telefonbuch.add(TelefonnummerPbkL, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 0), 0, 0));
		Telefonbuch.add(GerätPbkL, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 0), 0, 0));
		Telefonbuch.add(TelefonnummerPbk, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 10), 0, 0));
		Telefonbuch.add(GerätPbk, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 10), 0, 0));
		tabsetPanel2.add(Gruppe, res.getString("Gruppe"));
		Gruppe.add(jLabel1, new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 10), 0, 0));
		Gruppe.add(DateiGruppe, new GridBagConstraints(0, 1, 2, 1, 2.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));
		Gruppe.add(SelectGruppe, new GridBagConstraints(2, 1, 1, 1, 0.5, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 10), 0, 0));
		Gruppe.add(GerätGruppeL, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 0), 0, 0));
		Gruppe.add(GerätGruppe, new GridBagConstraints(1, 2, 2, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 10), 0, 0));
		// The message group goes into the split panel next to the recipient group, with 0.6 as its
		// pane proportion.
		splitPanel1.add(Nachricht,  new PaneConstraints(res.getString("Nachricht"), null, null, 0.6F));
		Nachricht.add(tabsetPanel3, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		tabsetPanel3.add(Text, res.getString("Text"));
		Text.add(jScrollPane2, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 10, 10, 10), 0, 0));
		jScrollPane2.getViewport().add(jTextArea1, null);
		tabsetPanel3.add(Datei, res.getString("Datei"));
		Datei.add(jLabel2, new GridBagConstraints(0, 0, 3, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 0), 0, 0));
		Datei.add(DateiDatei, new GridBagConstraints(0, 1, 2, 1, 2.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));
		Datei.add(selectFile, new GridBagConstraints(2, 1, 1, 1, 0.5, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 10), 0, 0));
		Datei.add(charset, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 10, 0), 0, 0));
		Datei.add(jLabel3, new GridBagConstraints(1, 2, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 10, 0), 0, 0));
		// Optionen rows, from top: 0 and 1 phonebook file, 2 and 3 user exit, 4 originator, 5
		// deferred time, 6 validity, 7 send mode, 8 to 12 check boxes, split count and UDH, 13 an
		// empty panel.
		tabsetPanel1.add(Optionen, res.getString("Optionen"));
		Optionen.add(AbsenderL, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 0), 0, 0));
		Optionen.add(Absender, new GridBagConstraints(1, 4, 5, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 10), 0, 0));
		Optionen.add(jLabel5, new GridBagConstraints(0, 2, 4, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 0), 0, 0));
		Optionen.add(DateiUserexit, new GridBagConstraints(0, 3, 4, 1, 2.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));
		Optionen.add(selectUserexit, new GridBagConstraints(4, 3, 2, 1, 0.5, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 10), 0, 0));
		Optionen.add(confirm, new GridBagConstraints(0, 8, 2, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 0), 0, 0));
		Optionen.add(verbose, new GridBagConstraints(0, 10, 2, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 0), 0, 0));
		Optionen.add(ModusL, new GridBagConstraints(0, 7, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 0), 0, 0));
		Optionen.add(senden, new GridBagConstraints(2, 7, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 0), 0, 0));
		Optionen.add(spoolen, new GridBagConstraints(1, 7, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 0), 0, 0));
		Optionen.add(auto, new GridBagConstraints(3, 7, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 10), 0, 0));
		Optionen.add(jLabel4, new GridBagConstraints(0, 5, 2, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 0), 0, 0));
		Optionen.add(Deferred, new GridBagConstraints(2, 5, 1, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 0), 0, 0));
		Optionen.add(jLabel6, new GridBagConstraints(3, 5, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 0), 0, 0));
		Optionen.add(deferredLokal, new GridBagConstraints(4, 5, 2, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 10), 0, 0));
		Optionen.add(jLabel7, new GridBagConstraints(0, 6, 2, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 0), 0, 0));
		Optionen.add(Validity, new GridBagConstraints(2, 6, 1, 1, 1.0, 0.0
				,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 0), 0, 0));
		Optionen.add(jLabel8, new GridBagConstraints(3, 6, 1, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 0), 0, 0));
		Optionen.add(Empfangen, new GridBagConstraints(3, 9, 4, 1, 1.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 10), 0, 0));
		Optionen.add(jLabel9, new GridBagConstraints(0, 0, 4, 1, 0.0, 0.0
				,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 0), 0, 0));
        Optionen.add(PbkFileName, new GridBagConstraints(0, 1, 4, 1, 1.0, 0.0
        		,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0), 0, 0));
        Optionen.add(selectPbk, new GridBagConstraints(4, 1, 2, 1, 1.0, 0.0
        		,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 10), 0, 0));
        Optionen.add(startupLogo, new GridBagConstraints(3, 10, 2, 1, 0.0, 0.0
        		,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 0), 0, 0));
		// The empty panel in row 13 is the only item with vertical weight, so it takes the spare
		// height and keeps the option rows packed at the top.
		Optionen.add(jPanel1, new GridBagConstraints(0, 13, 6, 1, 1.0, 1.0
				,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        Optionen.add(immediateDisplay, new GridBagConstraints(3, 8, 3, 1, 0.0, 0.0
        		,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 0), 0, 0));
        Optionen.add(replyPathRequest, new GridBagConstraints(0, 9, 2, 1, 1.0, 0.0
        		,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 0), 0, 0));
        Optionen.add(jLabel10, new GridBagConstraints(0, 11, 2, 1, 0.0, 0.0
        		,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 0), 0, 0));
        Optionen.add(splitCount, new GridBagConstraints(2, 11, 1, 1, 0.0, 0.0
        		,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 0), 0, 0));
        Optionen.add(jLabel11, new GridBagConstraints(0, 12, 2, 1, 0.0, 0.0
        		,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 0), 0, 0));
        Optionen.add(UDH, new GridBagConstraints(2, 12, 1, 1, 0.0, 0.0
        		,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 0), 0, 0));
		// The SendSMS tab shows the output of the child process; the journal and logfile tabs are
		// later added or removed depending on whether their files can be read.
		tabsetPanel1.add(SendSMS, res.getString("SendSMS"));
		tabsetPanel1.add(Journal, res.getString("Journal"));
		SendSMS.getViewport().add(Output, null);
		Logdatei.getViewport().add(Loganzeige, null);
		// Starts on the SMS tab with the manual recipient and the text message selected.
		tabsetPanel1.setSelectedIndex(0);
		tabsetPanel2.setSelectedIndex(0);
		tabsetPanel3.setSelectedIndex(0);
		Loganzeige.setEditable(false);
		Loganzeige.setWrapStyleWord(true);
		// Expert mode starts off; RestoreSendSMSRc may turn it on from the saved Expert value.
		menuConfigExpert.setSelected(false);
		
		/*
		 * Positionieren des Fensters: in der Mitte
		 */
		Dimension screenSize =  Toolkit.getDefaultToolkit().getScreenSize();
		// Centres the frame, first limiting its size to the screen; e.g. a 785x674 frame on a
		// 1280x1024 screen goes to (247, 175). A saved Location read right afterwards overrides
		// this.
		Dimension frameSize = this.getSize();
		if (frameSize.height > screenSize.height) frameSize.height = screenSize.height;
		if (frameSize.width > screenSize.width) frameSize.width = screenSize.width;
		setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
		
		// Order matters: the rc file restores expert mode, the phonebook name, position and size
		// before the lists are read; ReadCfg and ReadPro fill the device and provider Vectors; and
		// menuConfigExpert_stateChanged runs last because its visibility rules check those list
		// sizes.
		RestoreSendSMSRc();
		ReadCfg();
		ReadPro();
		// Loads the phonebook if the rc file has not already done so; when RestoreSendSMSRc loaded
		// the same name, pbkFileName matches and this call does nothing.
		ReadPbk();
		StatusBarMessage("",false);
		menuConfigExpert_stateChanged();
	}
	
	/**
	 * Aufbauen des Einstellungsmenüs korrekt (Expertenmenü bedingt).
	 */
	void GenConfigMenu() {
		// Rebuilds the settings menu from scratch on every call. The expert check box is always
		// present; the three editor items appear only in expert mode and only when their files can
		// be written (a missing file counts as not writable), and for sendsms.cfg and sendsms.pro
		// also only when cfgEditable or proEditable allow it.
		File f=new File("sendsms.cfg");
		boolean state=menuConfigExpert.isSelected();
		menuConfig.removeAll();
		menuConfig.add(menuConfigExpert);
		if (state) {
			menuConfig.addSeparator();
			if (f.canWrite() && cfgEditable) menuConfig.add(menuConfigCfg);
			f=new File("sendsms.pro");
			if (f.canWrite() && proEditable) menuConfig.add(menuConfigPro);
			// The phonebook item follows the name currently in the text field, which need not be
			// the file that was last loaded.
			f=new File(PbkFileName.getText());
			if (f.canWrite()) menuConfig.add(menuConfigPbk);
		}
	}
	/**
	 * Setzt den StatusBar text.
	 * @param msg auszugebende Meldung
	 * @param error kritisch, 'rot' und beep bei true
	 */
	void StatusBarMessage(String msg,boolean error) {
		// An empty message clears the text while also resetting the colour, which is how the read
		// methods clear old errors after a successful load.
		if (error) {
			Toolkit.getDefaultToolkit().beep();
			statusBar.setForeground(Color.red);
		}
		else {
			statusBar.setForeground(Color.black);
		}
		// Two leading spaces keep the text off the status bar's left border.
		statusBar.setText("  "+msg);
	}
	/**
	 * User-personalisierte Einstellungen werden gespeichert.
	 */
	void SaveSendSMSRc() {
		// Writes sendsms.rc in the home directory, using the keys RestoreSendSMSRc reads. The old
		// file is deleted and created again; if creation fails nothing is written, and any
		// IOException is dropped without a message.
		File f=new File(new StringBuffer()
								.append(System.getProperty("user.home"))
								.append(System.getProperty("file.separator"))
								.append("sendsms.rc").toString());
		try {
			f.delete();
			if (f.createNewFile()) {
				FileOutputStream fs=new FileOutputStream(f);
				AsciiOutputStream stream=new AsciiOutputStream(fs);
				stream.writeln("[SMSGUI]");
				Point p=this.getLocation();
				// Window geometry is stored as "x,y" and "width,height", e.g. Location=120,80 and
				// Size=785,674, the form RestoreSendSMSRc splits at the comma.
				stream.writeln(new StringBuffer().append("Location=").append(p.x).append(",").append(p.y).toString());
				Dimension d=this.getSize();
				stream.writeln(new StringBuffer().append("Size=").append(d.width).append(",").append(d.height).toString());
				stream.writeln("Expert="+menuConfigExpert.isSelected());
				stream.writeln("Verbose="+verbose.isSelected());
				stream.writeln("Logo="+startupLogo.isSelected());
				stream.writeln("Confirm="+confirm.isSelected());
				stream.writeln("ImmediateDisplay="+immediateDisplay.isSelected());
				stream.writeln("ReplyPathRequest="+replyPathRequest.isSelected());
				// Stored as a count rather than an index: index 2 is written as SplitCount=3, and
				// RestoreSendSMSRc subtracts one again.
				stream.writeln(new StringBuffer().append("SplitCount=").append(splitCount.getSelectedIndex()+1).toString());
				stream.writeln("Receive="+Empfangen.isSelected());
				stream.writeln("DeferredLocal="+deferredLokal.isSelected());
				// Only relative times starting with '+' are kept, e.g. "+30"; an absolute
				// <hhmmDDMMYYYY> time is not stored, and an empty field writes no line.
				if (Deferred.getText().trim().compareTo("")!=0) {
					if (Deferred.getText().trim().charAt(0)=='+') stream.writeln("Deferred="+Deferred.getText());
				}
				if (UDH.getText().trim().compareTo("")!=0) stream.writeln("UDH="+UDH.getText());
				if (Validity.getText().trim().compareTo("")!=0) {
					if (Validity.getText().trim().charAt(0)=='+') stream.writeln("Validity="+Validity.getText());
				}
				if (PbkFileName.getText().trim().compareTo("")!=0) stream.writeln("Phonebook="+PbkFileName.getText());
				// Originator is always written, even when empty, so an emptied field also restores
				// as empty instead of falling back to the login name.
				stream.writeln("Originator="+Absender.getText());
				if (DateiUserexit.getText().trim().compareTo("")!=0) stream.writeln("Userexit="+DateiUserexit.getText());
				// The radio buttons share one group, so exactly one of these three lines is
				// written.
				if (senden.isSelected()) stream.writeln("Mode=send");
				if (spoolen.isSelected()) stream.writeln("Mode=spool");
				if (auto.isSelected()) stream.writeln("Mode=auto");
				try {
					stream.close();
					fs.close();
				}
				catch (IOException e) {}
			}
		}
		catch (IOException e) {}
	}
	/**
	 * User-personalisierte Einstellungen werden nachgeladen.
	 */
	void RestoreSendSMSRc() {
		// Applies only keys in the [SMSGUI] section of ~/sendsms.rc, matching key names
		// case-insensitively; a file that cannot be opened leaves all defaults in place.
		IniFile iniFile=new IniFile(new StringBuffer()
								.append(System.getProperty("user.home"))
								.append(System.getProperty("file.separator"))
								.append("sendsms.rc")
								.toString());
		if (iniFile.Open()!=-1) {
			int state;
			// Lines are read until ReadLine returns -1; only those with state 1, which carry a key
			// and a value, are applied.
			while((state=iniFile.ReadLine())!=-1) {
				if (state==1) {
					if (iniFile.GetChapter().compareToIgnoreCase("SMSGUI")==0) {
						if (iniFile.GetKey().compareToIgnoreCase("Expert")==0) {
							// Boolean keys become true only for the value "true" in any case; any
							// other value, e.g. "yes", sets false.
							menuConfigExpert.setSelected((iniFile.GetValue().compareToIgnoreCase("true")==0));
						}
						if (iniFile.GetKey().compareToIgnoreCase("Verbose")==0) {
							verbose.setSelected((iniFile.GetValue().compareToIgnoreCase("true")==0));
						}
						if (iniFile.GetKey().compareToIgnoreCase("Logo")==0) {
							startupLogo.setSelected((iniFile.GetValue().compareToIgnoreCase("true")==0));
						}
						if (iniFile.GetKey().compareToIgnoreCase("Confirm")==0) {
							confirm.setSelected((iniFile.GetValue().compareToIgnoreCase("true")==0));
						}
						if (iniFile.GetKey().compareToIgnoreCase("ImmediateDisplay")==0) {
							immediateDisplay.setSelected((iniFile.GetValue().compareToIgnoreCase("true")==0));
						}
						if (iniFile.GetKey().compareToIgnoreCase("ReplyPathRequest")==0) {
							replyPathRequest.setSelected((iniFile.GetValue().compareToIgnoreCase("true")==0));
						}
						if (iniFile.GetKey().compareToIgnoreCase("Receive")==0) {
							Empfangen.setSelected((iniFile.GetValue().compareToIgnoreCase("true")==0));
						}
						if (iniFile.GetKey().compareToIgnoreCase("DeferredLocal")==0) {
							deferredLokal.setSelected((iniFile.GetValue().compareToIgnoreCase("true")==0));
						}
						if (iniFile.GetKey().compareToIgnoreCase("SplitCount")==0) {
							// Converts the stored count back to an index, e.g. SplitCount=3
							// selects index 2, the entry "3"; the valid stored range is 1 to 255.
							splitCount.setSelectedIndex(Integer.parseInt(iniFile.GetValue(),10)-1);
						}
						if (iniFile.GetKey().compareToIgnoreCase("UDH")==0) {
							UDH.setText(iniFile.GetValue());
						}
						if (iniFile.GetKey().compareToIgnoreCase("Deferred")==0) {
							Deferred.setText(iniFile.GetValue());
						}
						if (iniFile.GetKey().compareToIgnoreCase("Validity")==0) {
							Validity.setText(iniFile.GetValue());
						}
						if (iniFile.GetKey().compareToIgnoreCase("Phonebook")==0) {
							PbkFileName.setText(iniFile.GetValue());
							// The phonebook is loaded as soon as its name is read, so the later
							// ReadPbk in jbInit finds the same name in pbkFileName and skips
							// reloading.
							ReadPbk();
						}
						if (iniFile.GetKey().compareToIgnoreCase("Originator")==0) {
							Absender.setText(iniFile.GetValue());
						}
						if (iniFile.GetKey().compareToIgnoreCase("Userexit")==0) {
							DateiUserexit.setText(iniFile.GetValue());
						}
						if (iniFile.GetKey().compareToIgnoreCase("Mode")==0) {
							if (iniFile.GetValue().compareToIgnoreCase("send")==0) senden.setSelected(true);
							if (iniFile.GetValue().compareToIgnoreCase("spool")==0) spoolen.setSelected(true);
							if (iniFile.GetValue().compareToIgnoreCase("auto")==0) auto.setSelected(true);
						}
						if (iniFile.GetKey().compareToIgnoreCase("Location")==0) {
							Point p=new Point();
							int idx;
							String position=iniFile.GetValue();
							// Splits at the first comma and trims both halves, so "120, 80" gives
							// (120, 80); a value without a comma or with a non-numeric part is
							// ignored and the position stays as it was.
							if ((idx=position.indexOf(','))>=0) {
								try {
									p.x=Integer.parseInt(position.substring(0,idx).trim(),10);
									p.y=Integer.parseInt(position.substring(idx+1,position.length()).trim(),10);
									this.setLocation(p);
								}
								catch(NumberFormatException nfe) {}
							}
						}
						if (iniFile.GetKey().compareToIgnoreCase("Size")==0) {
							Dimension d=new Dimension();
							int idx;
							String size=iniFile.GetValue();
							if ((idx=size.indexOf(','))>=0) {
								try {
									d.width=Integer.parseInt(size.substring(0,idx).trim(),10);
									d.height=Integer.parseInt(size.substring(idx+1,size.length()).trim(),10);
									this.setSize(d);
								}
								catch(NumberFormatException nfe) {}
							}
						}
					}
				}
			}
			iniFile.Close();
		}
	}
	/**
	 * sendsmsgui wird beendet, dabei werden die Einstellungen gespeichert.
	 */
	void fileExit_actionPerformed(ActionEvent e) {
		// Shared by the menu, the exit button and window closing, which pass null. A running child
		// process is destroyed first so it does not outlive the GUI; settings are saved before
		// System.exit, which never returns.
		if ((this.sendSMSChild!=null)
			&&(this.sendSMSChild.isAlive())
			&&(this.sendSMSChild.pid!=null)) this.sendSMSChild.pid.destroy();
		SaveSendSMSRc();
		System.exit(0);
	}
	/**
	 * Reloads whichever of the two file views is currently selected; with any other tab selected
	 * it does nothing.
	 */
	public void popupReload_actionPerformed(ActionEvent e) {
		if (tabsetPanel1.getSelectedTab().compareTo(res.getString("Logdatei"))==0) OpenLogFile(LogFileName);
		if (tabsetPanel1.getSelectedTab().compareTo(res.getString("Journal"))==0) OpenJournal();
	}
	public void popupDel_actionPerformed(ActionEvent e) {
		// Deletes the journal file, then leaves the Journal tab; with the file gone,
		// tabsetPanel1_selectionChanged removes the Journal tab whenever it runs.
		File f=new File(JournalFileName);
		f.delete();
		tabsetPanel1.setSelectedTab(res.getString("SMS"));
	}
	public void popupCancel_actionPerformed(ActionEvent e) {
		// Expects a selected row; JournalData_mousePressed selects the row under the pointer
		// before it shows the popup.
		int selectedRow=JournalData.getSelectedRow();
		// All 20 slots start as empty strings, so the echo loop below stops at the first unused
		// slot.
		String[] argv=new String[20];
		int arglen=0;
		for(int i=0;i<argv.length;i++) argv[i]="";
		argv[arglen++]="./sendsms";
		argv[arglen++]="-a"+"DELETE";
		// Builds "./sendsms -aDELETE -p<provider> <recipient> <message ID>" from columns 2, 5 and
		// 3 of the row; with provider X, recipient 0123 and ID 42 the status bar shows "./sendsms
		// -aDELETE -pX 0123 42", plus -v if verbose is ticked.
		argv[arglen++]="-p"+JournalData.getValueAt(selectedRow,2).toString().trim();
		argv[arglen++]=JournalData.getValueAt(selectedRow,5).toString().trim();
		argv[arglen++]=JournalData.getValueAt(selectedRow,3).toString().trim();
		String originator=Absender.getText().trim();
		if (originator.compareTo("")!=0) 
			argv[arglen++]=new StringBuffer().append("\"-o").append(originator).append("\"").toString();
		String userexit=DateiUserexit.getText().trim();
		if (userexit.compareTo("")!=0) 
			argv[arglen++]=new StringBuffer().append("\"-u").append(userexit).append("\"").toString();
		if (verbose.isSelected()) argv[arglen++]="-v";
		// The status bar echo is built before the two -X options are appended, so they never
		// appear in it.
		int i=1;
		String outmsg=argv[0];
		while (argv[i].compareTo("")!=0) outmsg=outmsg+" "+argv[i++];
		StatusBarMessage(outmsg,false);
		argv[arglen++]="-X"+"outputCP=ISO8859";
		argv[arglen++]="-X"+"journal="+JournalFileName;
		// Replaces any finished job; the new thread makes the send button act as cancel until it
		// is cleared again.
		this.sendSMSChild=new sendThread(this,argv);
		this.sendSMSChild.start();
		// Shows the output tab so the user sees what the child process prints.
		tabsetPanel1.setSelectedTab(res.getString("SendSMS"));
	}
	public void popupStatus_actionPerformed(ActionEvent e) {
		int selectedRow=JournalData.getSelectedRow();
		String[] argv=new String[20];
		int arglen=0;
		for(int i=0;i<argv.length;i++) argv[i]="";
		argv[arglen++]="./sendsms";
		argv[arglen++]="-a"+"STATUS";
		// Same argument layout as popupCancel_actionPerformed, but with the STATUS action, which
		// asks for the delivery state of the message in this row.
		argv[arglen++]="-p"+JournalData.getValueAt(selectedRow,2).toString().trim();
		argv[arglen++]=JournalData.getValueAt(selectedRow,5).toString().trim();
		argv[arglen++]=JournalData.getValueAt(selectedRow,3).toString().trim();
		String originator=Absender.getText().trim();
		if (originator.compareTo("")!=0) 
			argv[arglen++]=new StringBuffer().append("\"-o").append(originator).append("\"").toString();
		String userexit=DateiUserexit.getText().trim();
		if (userexit.compareTo("")!=0) 
			argv[arglen++]=new StringBuffer().append("\"-u").append(userexit).append("\"").toString();
		if (verbose.isSelected()) argv[arglen++]="-v";
		int i=1;
		String outmsg=argv[0];
		while (argv[i].compareTo("")!=0) outmsg=outmsg+" "+argv[i++];
		StatusBarMessage(outmsg,false);
		argv[arglen++]="-X"+"outputCP=ISO8859";
		argv[arglen++]="-X"+"journal="+JournalFileName;
		this.sendSMSChild=new sendThread(this,argv);
		this.sendSMSChild.start();
		tabsetPanel1.setSelectedTab(res.getString("SendSMS"));
	}
	/**
	 * Lays out the selected row like a mail message: From is column 4, Date column 1, To column 5,
	 * the subject is the message ID from column 3, then the provider in parentheses if present,
	 * then the status text; column 6, the text, forms the body.
	 */
	public void popupShow_actionPerformed(ActionEvent e) {
		int selectedRow=JournalData.getSelectedRow();
		// View column indices are used directly; this matches the model because OpenJournal
		// forbids column reordering.
		String msg="From: "+(JournalData.getValueAt(selectedRow,4))+"\n";
		msg+="Date: "+(JournalData.getValueAt(selectedRow,1))+"\n";
		msg+="To: "+(JournalData.getValueAt(selectedRow,5))+"\n";
		msg+="Subject: MsgID "+(JournalData.getValueAt(selectedRow,3));
		if (JournalData.getValueAt(selectedRow,2).toString().trim().compareTo("")!=0)
			msg+=" ("+(JournalData.getValueAt(selectedRow,2))+")";
		msg+=" "+(JournalData.getValueAt(selectedRow,0))+"\n";
		msg+="Content-Type: text/plain;  charset=ISO-8859-1\n";
		msg+="X-Mailer: "+ProgramName+"\n\n";
		msg+=(JournalData.getValueAt(selectedRow,6))+"\n";
		JOptionPane myPane=new JOptionPane(msg,JOptionPane.INFORMATION_MESSAGE,JOptionPane.DEFAULT_OPTION);
		JDialog mDlg=myPane.createDialog(this,res.getString("SendSMS1"));
		// The dialog is modal, so this call returns only after the user closes it.
		mDlg.show();
	}
	public void helpHelp_actionPerformed(ActionEvent e) {
		if (helpFrame==null) {
			URL url;
			try {
				// The manual is opened through a relative file URL, so it is found relative to the
				// working directory; its file name comes from the resource bundle.
				url=new URL("file:"+"./"+res.getString("handbuch_htm"));
				// The window listener below clears helpFrame on close, so the next call builds a
				// fresh viewer.
				helpFrame=new HtmlViewFrame(url,false);
				helpFrame.addWindowListener(new SendSMSFrame_helpFrame_windowAdapter(this));
			}
			catch(MalformedURLException mue) {
				// Reported as not found, in red with a beep, and helpFrame stays null, so the next
				// F1 tries again.
				StatusBarMessage(res.getString("handbuch_htm")+res.getString("nicht_gefunden"),true);
			}
		}
		else helpFrame.toFront();
	}
	void helpFrame_windowClosed(WindowEvent e) {
		helpFrame=null;
	}
	public void configCfg_actionPerformed(ActionEvent e) {
		// The opened and closed events of this editor drive configCfg_windowOpened and
		// configCfg_windowClosed.
		TextEditFrame textEditFrame=new TextEditFrame("sendsms.cfg",false);
		textEditFrame.addWindowListener(new SendSMSFrame_configCfg_windowAdapter(this));
	}
	public void configPro_actionPerformed(ActionEvent e) {
		TextEditFrame textEditFrame=new TextEditFrame("sendsms.pro",false);
		textEditFrame.addWindowListener(new SendSMSFrame_configPro_windowAdapter(this));
	}
	public void configPbk_actionPerformed(ActionEvent e) {
		// Edits the file named in the text field at the time of the call.
		TextEditFrame textEditFrame=new TextEditFrame(PbkFileName.getText(),false);
		textEditFrame.addWindowListener(new SendSMSFrame_configPbk_windowAdapter(this));
	}
	void configCfg_windowOpened(WindowEvent e) {
		// Acts as a toggle: while the menu item is enabled the call counts as the editor opening,
		// and the item is disabled so only one editor runs; a call while it is disabled rereads
		// sendsms.cfg to pick up the edits.
		if (menuConfigCfg.isEnabled()) menuConfigCfg.setEnabled(false);
		else ReadCfg();
	}
	void configCfg_windowClosed(WindowEvent e) {
		// Lets the editor be opened again once its window is gone.
		menuConfigCfg.setEnabled(true);
	}
	void configPro_windowOpened(WindowEvent e) {
		// Same toggle as for sendsms.cfg: the first call disables the menu item, a later call
		// rereads the provider list.
		if (menuConfigPro.isEnabled()) menuConfigPro.setEnabled(false);
		else ReadPro();
	}
	void configPro_windowClosed(WindowEvent e) {
		menuConfigPro.setEnabled(true);
	}
	void configPbk_windowOpened(WindowEvent e) {
		// Emptying pbkFileName makes ReadPbk reload even though the file name has not changed.
		if (menuConfigPbk.isEnabled()) menuConfigPbk.setEnabled(false);
		else { pbkFileName=""; ReadPbk(); }
	}
	void configPbk_windowClosed(WindowEvent e) {
		menuConfigPbk.setEnabled(true);
	}
	void helpAbout_actionPerformed(ActionEvent e) {
		BAIAbout baidlg=new BAIAbout(this,ProgramName);
		Dimension dlgSize=baidlg.getPreferredSize();
		Dimension frmSize=getSize();
		Point loc=getLocation();
		// Centres the dialog over the frame; e.g. a 300x200 dialog over a 785x674 frame at (100,
		// 50) goes to (342, 287).
		baidlg.setLocation((frmSize.width-dlgSize.width)/2+loc.x,(frmSize.height-dlgSize.height)/2+loc.y);
		baidlg.setModal(true);
		baidlg.show();
	}
	/**
	 * Überladen für eigene Ereignisbehandlung für Fensterereignisse.
	 */
	protected void processWindowEvent(WindowEvent e) {
		// The default handling runs first; closing then always goes through
		// fileExit_actionPerformed, which saves the settings and ends the VM.
		super.processWindowEvent(e);
		if (e.getID() == WindowEvent.WINDOW_CLOSING) fileExit_actionPerformed(null);
	}
	void this_windowOpened(WindowEvent e) {
		// The startup logo is the modal about dialog, shown only when the option is ticked.
		if (startupLogo.isSelected()) helpAbout_actionPerformed(null);
		charset.setSelectedIndex(0);
		// Focus starts on the manual phone number field so the user can type at once.
		TelefonnummerManuell.requestFocus();
	}
	void SelectGruppe_actionPerformed(ActionEvent e) {
		// The file chooser is shared by all four select buttons, so title, tooltips and mode are
		// set again each time. It opens at the path in the text field; for a file rather than a
		// folder, JFileChooser uses the parent folder.
		File f=new File(DateiGruppe.getText());
		jFileChooser1.setFileSelectionMode(JFileChooser.FILES_ONLY);
		jFileChooser1.setCurrentDirectory(f.getAbsoluteFile());
		jFileChooser1.setSelectedFile(f);
		jFileChooser1.setDialogTitle(res.getString("Gruppendatei"));
		jFileChooser1.setToolTipText(res.getString("Whlen_Sie_eine"));
		jFileChooser1.setApproveButtonToolTipText(res.getString("Fenster_schlie_en_und"));
		// The field changes only when the user approves; cancelling keeps the old text.
		if (jFileChooser1.showDialog(this,res.getString("Ausw_hlen"))==JFileChooser.APPROVE_OPTION) {
			DateiGruppe.setText(jFileChooser1.getSelectedFile().getPath());
		}
	}
	/**
	 * Öffnet das Logfile im Anzeigefenster, danach wird ans Ende gescrollt.
	 * @param LogFileName Name der Logdatei
	 */
	void OpenLogFile(String LogFileName) {
		// Reads the whole file into one buffer sized from its length at the time of the call, then
		// shows it with the view at the end; any IOException, including a missing file, is
		// reported in red with the file name.
		try {
			File file=new File(LogFileName);
			int filesize=(int)file.length();
			int buflen=0;
			InputStreamReader stream=new FileReader(file);
			char[] buffer=new char[filesize];
			try {
				/* endet auch, wenn das Logfile beim Lesen wächst */
				while ((buflen<filesize)&&stream.ready()) { buflen+=stream.read(buffer,buflen,filesize-buflen); }
			}
			finally {
				stream.close();
			}
			// Only the characters actually read are shown, which can be fewer than the buffer
			// holds.
			Loganzeige.setText(new String(buffer,0,buflen));
			/* Scrolling ans Ende */
			Logdatei.getVerticalScrollBar().setValue(Logdatei.getVerticalScrollBar().getMaximum());
		}
		catch (IOException e) {
			StatusBarMessage(res.getString("Fehler_beim_ffnen_der")+LogFileName,true);
		}
	}
	/**
	 * Rebuilds the journal table from the file on every call and creates a new table, sorter and
	 * renderer each time; a missing file is reported in red and leaves the old table in place.
	 */
	void OpenJournal() {
		try {
			File f=new File(JournalFileName);
			FileInputStream fs=new FileInputStream(f);
			AsciiInputStream stream=new AsciiInputStream(fs);
			/*
			 * Tabelleninhalt löschen
			 */
			journalData.removeAllElements();
			// Each non-empty line is split at tabs into the columns of journalHeader; lines with
			// fewer fields than columns are dropped.
			String zeile="";
			/*
			 * Menge von Journal abfragen
			 */
			try {
				while((zeile=stream.readLine())!=null) {
					zeile=zeile.trim();
					if (zeile.length()>0) {
						Vector dataLine=new Vector();
						/*
						 * String by String abfüllen
						 */
						int tabpos;
						// Takes one tab-separated field per column; with no tab left, the rest of
						// the line becomes the last cell. Tabs beyond the seventh column end the
						// loop, so text after a seventh tab is not kept.
						for(int i=0;(zeile.length()>0)&&(i<journalHeader.size());i++) {
							if ((tabpos=zeile.indexOf('\t'))>=0) {
								Object zellenInhalt=zeile.substring(0,tabpos).trim();
								// The status field holds a numeric code turned into text: 1 sent,
								// 2 received, 3 status, 4 deleted, -1 error; any other number, or
								// text that is not a number (treated as -5), shows as unknown.
								if (((String)journalHeader.elementAt(i)).compareTo(res.getString("Status"))==0) {
									int status;
									try {
										status=Integer.parseInt((String)zellenInhalt,10);
									}
									catch(NumberFormatException nfe) { status=-5; }
									switch (status) {
										case 1: zellenInhalt=res.getString("gesendet"); break;
										case 2: zellenInhalt=res.getString("empfangen"); break;
										case 3: zellenInhalt=res.getString("Status"); break;
										case 4: zellenInhalt=res.getString("gel_scht"); break;
										case -1: zellenInhalt=res.getString("Fehler"); break;
										default: zellenInhalt=res.getString("unbekannt");								
									}
								}
								else if (((String)journalHeader.elementAt(i)).compareTo(res.getString("Datum"))==0) {
									Date d=new Date(0);		// Datum immer initialisieren
									try {
										// Parses the rest of the line starting at the date field;
										// DateFormat.parse reads only from the start and ignores
										// the tab and later fields. If both formats fail, the cell
										// keeps the epoch date set just above.
										d=dfUS.parse(zeile);
									}
									catch(ParseException pe) {
										try {
											d=df.parse(zeile);
										}
										catch(ParseException pe1) {}
									}
									zellenInhalt=d; 
								}
								dataLine.addElement(zellenInhalt);
								// Cuts the consumed field and its tab off the front, so the next
								// loop pass starts at the following field.
								zeile=zeile.substring(tabpos+1,zeile.length());
							}
							else {
								// Emptying the line ends the loop after this last field.
								dataLine.addElement(zeile); zeile="";
							}
						}
						/* Nur vollständige Zeilen werden berücksichtigt */
						if (dataLine.size()==journalHeader.size()) journalData.addElement(dataLine);
					}
				}
			}
			catch (IOException ex) {}

			// Close errors are ignored; rows already read are still shown, as they are after a
			// read error above.
			try {
				stream.close();
				fs.close();
			}
			catch (IOException ex) {}

			JournalTableModel jtm=new JournalTableModel();
			jtm.setHeader(journalHeader);
			jtm.setData(journalData);

			// The sorter wraps the model and listens on the header, so clicking a column header
			// sorts the rows.
			TableSorter sorter=new TableSorter(jtm);
			SortButtonRenderer renderer=new SortButtonRenderer();
			// Replaces the table field, so the popup handlers from here on read the new table;
			// popup and mouse listener must be attached again because they belonged to the old
			// one.
			JournalData=new JournalTable(this,sorter);
			sorter.addMouseListenerToHeaderInTable(JournalData,renderer);

			JournalData.add(JournalPopup);
			JournalData.addMouseListener(new SendSMSFrame_JournalData_mouseAdapter(this));
			JournalData.setToolTipText(res.getString("SendSMS_Journal"));
			JournalData.setColumnSelectionAllowed(false);
			JournalData.setCellSelectionEnabled(false);
			JournalData.enableInputMethods(false);
			// setze Selektion auf Zeile
			ListSelectionModel sm;
			sm=JournalData.getSelectionModel();
			// Single row selection matches the popup actions, which always work on one row.
			sm.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// Reordering für Spalten nicht zulassen
			JournalData.getTableHeader().setReorderingAllowed(false);

			JournalRenderer rd=new JournalRenderer(this);
			// One renderer serves date and string cells and formats dates with df.
			JournalData.setDefaultRenderer(java.util.Date.class,rd);
			JournalData.setDefaultRenderer(String.class,rd);
			
			TableColumn datum=null;
			for(int i=0;i<journalHeader.size();i++) {
				TableColumn column=JournalData.getColumnModel().getColumn(i);
				column.setHeaderRenderer(renderer);
				// The message text column gets 300 pixels, the date 200 and all others 100.
				if (((String)journalHeader.elementAt(i)).compareTo(res.getString("SMS"))==0) column.setPreferredWidth(300);
				else if (((String)journalHeader.elementAt(i)).compareTo(res.getString("Datum"))==0) {
					column.setPreferredWidth(200);
				}
				else column.setPreferredWidth(100);
			}
			// The viewport shows only the newest table, replacing the one from the last call.
			Journal.getViewport().add(JournalData, null);
			JournalData.setAutoResizeMode(JTable.AUTO_RESIZE_NEXT_COLUMN);
		}
		catch(FileNotFoundException fnf) {
			StatusBarMessage(res.getString("Fehler_beim_ffnen_des"),true);
		}
		// Runs on both paths, so after a missing file the layout is still refreshed and the view
		// still scrolled.
		validate();
		/* Scrolling ans Ende */
		Journal.getVerticalScrollBar().setValue(Journal.getVerticalScrollBar().getMaximum());
	}
	/**
	 * Runs on each change of the main tab: clears a finished job, refreshes the send button, shows
	 * or hides the Journal tab depending on whether the journal file can be read, then loads the
	 * content for the tab now selected.
	 */
	void tabsetPanel1_selectionChanged() {
		File jf=new File(JournalFileName);

		// A thread that has ended is dropped here, which turns the send button back from cancel to
		// send.
		if ((sendSMSChild!=null)&&(!sendSMSChild.isAlive())) sendSMSChild=null;
		Empfangen_actionPerformed();
		
		String selectedTab=tabsetPanel1.getSelectedTab();
		if (!jf.canRead()) {
			// If Journal was selected but has to be removed, the selection falls back to SMS
			// before the tab disappears.
			if (selectedTab.compareToIgnoreCase(res.getString("Journal"))==0) selectedTab=res.getString("SMS");
			tabsetPanel1.removeTab(res.getString("Journal"));
		}
		else {
			tabsetPanel1.add(Journal,res.getString("Journal"));
		}
		// Restores the tab after the Journal tab may have been added or removed.
		tabsetPanel1.setSelectedTab(selectedTab);

		if (tabsetPanel1.getSelectedTab().compareToIgnoreCase(res.getString("Logdatei"))==0) OpenLogFile(LogFileName);
		if ((tabsetPanel1.getSelectedTab().compareToIgnoreCase(res.getString("Journal"))==0)
				&&(jf.canRead())) OpenJournal();
		// Going back to the SMS tab rereads the phonebook, which only loads when the name in the
		// options field has changed.
		if ((tabsetPanel1.getSelectedTab().compareToIgnoreCase(res.getString("SMS"))==0)) ReadPbk();
	}
	void selectFile_actionPerformed(ActionEvent e) {
		// Same chooser pattern as for the group file; it fills the message file field on the Datei
		// tab.
		File f=new File(DateiDatei.getText());
		jFileChooser1.setFileSelectionMode(JFileChooser.FILES_ONLY);
		jFileChooser1.setCurrentDirectory(f.getAbsoluteFile());
		jFileChooser1.setSelectedFile(f);
		jFileChooser1.setDialogTitle(res.getString("Nachrichtendatei"));
		jFileChooser1.setToolTipText(res.getString("Whlen_Sie_eine1"));
		jFileChooser1.setApproveButtonToolTipText(res.getString("Fenster_schlie_en_und"));
		if (jFileChooser1.showDialog(this,res.getString("Ausw_hlen"))==JFileChooser.APPROVE_OPTION) {
			DateiDatei.setText(jFileChooser1.getSelectedFile().getPath());
		}
	}
	void selectUserexit_actionPerformed(ActionEvent e) {
		// Same chooser pattern; the chosen program path is sent with -u on every send, status or
		// cancel call.
		File f=new File(DateiUserexit.getText());
		jFileChooser1.setFileSelectionMode(JFileChooser.FILES_ONLY);
		jFileChooser1.setCurrentDirectory(f.getAbsoluteFile());
		jFileChooser1.setSelectedFile(f);
		jFileChooser1.setDialogTitle(res.getString("Userexit"));
		jFileChooser1.setToolTipText(res.getString("Whlen_Sie_eine2"));
		jFileChooser1.setApproveButtonToolTipText(res.getString("Fenster_schlie_en_und"));
		if (jFileChooser1.showDialog(this,res.getString("Ausw_hlen"))==JFileChooser.APPROVE_OPTION) {
			DateiUserexit.setText(jFileChooser1.getSelectedFile().getPath());
		}
	}
	void selectPbk_actionPerformed(ActionEvent e) {
		// Only fills the field; the phonebook itself loads when the SMS tab is next selected or
		// the settings menu is rebuilt.
		File f=new File(PbkFileName.getText());
		jFileChooser1.setFileSelectionMode(JFileChooser.FILES_ONLY);
		jFileChooser1.setCurrentDirectory(f.getAbsoluteFile());
		jFileChooser1.setSelectedFile(f);
		jFileChooser1.setDialogTitle(res.getString("Telefonbuch1"));
		jFileChooser1.setToolTipText(res.getString("Whlen_Sie_eine3"));
		jFileChooser1.setApproveButtonToolTipText(res.getString("Fenster_schlie_en_und"));
		if (jFileChooser1.showDialog(this,res.getString("Ausw_hlen"))==JFileChooser.APPROVE_OPTION) {
			PbkFileName.setText(jFileChooser1.getSelectedFile().getPath());
		}
	}
	/**
	 * Applies expert mode: it shows or hides the provider and device choices, adds or removes the
	 * Optionen, Gruppe and Datei tabs, then rebuilds the settings menu for the new mode.
	 */
	void menuConfigExpert_stateChanged() {
		boolean expert=menuConfigExpert.isSelected();
		String originalTab=tabsetPanel1.getSelectedTab();

		// A combo is shown only when it offers a real choice: more than two entries means the
		// blank placeholder plus at least two providers or devices, so a single configured one
		// stays hidden.
		Provider.setVisible(expert&&(provider.size()>2));
		ProviderL.setVisible(expert&&(provider.size()>2));
		GerätManuell.setVisible(expert&&(device.size()>2));
		GerätManuellL.setVisible(expert&&(device.size()>2));
		GerätPbk.setVisible(expert&&(device.size()>2));
		GerätPbkL.setVisible(expert&&(device.size()>2));
		GerätGruppe.setVisible(expert&&(device.size()>2));
		GerätGruppeL.setVisible(expert&&(device.size()>2));

		String selectedTab=tabsetPanel1.getSelectedTab();
		// SMS is selected while tabs are added or removed, and the remembered tab is selected
		// again afterwards.
		tabsetPanel1.setSelectedTab(res.getString("SMS"));
		if (expert) {
			tabsetPanel1.add(Optionen,res.getString("Optionen"));
			tabsetPanel2.add(Gruppe,res.getString("Gruppe"));
			tabsetPanel3.add(Datei,res.getString("Datei"));
		}
		else {
			// Before a tab is removed in normal mode, any selection on it falls back to SMS,
			// Manuell or Text.
			if (selectedTab==res.getString("Optionen")) selectedTab=res.getString("SMS");
			tabsetPanel1.removeTab(res.getString("Optionen"));
			if (tabsetPanel2.getSelectedTab()==res.getString("Gruppe")) tabsetPanel2.setSelectedTab(res.getString("Manuell"));
			tabsetPanel2.removeTab(res.getString("Gruppe"));
			if (tabsetPanel3.getSelectedTab()==res.getString("Datei")) tabsetPanel3.setSelectedTab(res.getString("Text"));
			tabsetPanel3.removeTab(res.getString("Datei"));
		}
		tabsetPanel1.setSelectedTab(selectedTab);

		GenConfigMenu();
		validate();
	}
	/**
	 * Rereads sendsms.cfg: device names from [Device] sections, the Logfile key from the unnamed
	 * or [SendSMS] section, and the three SMSGUI flags; it then shows or hides the logfile tab and
	 * rebuilds the settings menu.
	 */
	void ReadCfg() {
		IniFile iniFile=new IniFile("sendsms.cfg");
		int prov=Provider.getSelectedIndex();
		/* Geräteliste einlesen */
		device.removeAllElements();
		// The single-space placeholder trims to empty in send_actionPerformed, so leaving it
		// selected adds no -d option.
		device.addElement(" ");
		LogFileName="";
		if (iniFile.Open()!=-1) {
			int state;
			while((state=iniFile.ReadLine())!=-1) {
				// Each Name key in any [Device] section adds one entry, so several such sections
				// give several devices.
				if ((state==1)&&(iniFile.GetChapter().compareToIgnoreCase("Device")==0)) {
					if (iniFile.GetKey().compareToIgnoreCase("Name")==0) {
						device.addElement(iniFile.GetValue());
					}
				}
				else if ((state==1)&&((iniFile.GetChapter().compareTo("")==0)||(iniFile.GetChapter().compareToIgnoreCase("SendSMS")==0))) {
					if (iniFile.GetKey().compareToIgnoreCase("Logfile")==0) LogFileName=iniFile.GetValue();
				}
				else if ((state==1)&&(iniFile.GetChapter().compareToIgnoreCase("SMSGUI")==0)) {
					if (iniFile.GetKey().compareToIgnoreCase("cfgEditable")==0) {
						cfgEditable=(iniFile.GetValue().compareTo("1")==0);
					}
					if (iniFile.GetKey().compareToIgnoreCase("proEditable")==0) {
						proEditable=(iniFile.GetValue().compareTo("1")==0);
					}
					if (iniFile.GetKey().compareToIgnoreCase("showLogfile")==0) {
						showLogfile=(iniFile.GetValue().compareTo("1")==0);
					}
				}
			}
			iniFile.Close();
			StatusBarMessage("",false);
		}
		else {
			// A missing file is reported in red; the device list then holds only the placeholder
			// and LogFileName stays empty.
			StatusBarMessage(res.getString("sendsms_cfg_nicht"),true);
		}
		File f=new File(LogFileName);
		String selectedTab=tabsetPanel1.getSelectedTab();
		tabsetPanel1.setSelectedTab(res.getString("SMS"));
		// The logfile tab exists only when showLogfile is on and the file named by Logfile can be
		// read.
		if (showLogfile&&(f.canRead())) {
			tabsetPanel1.add(Logdatei,res.getString("Logdatei"));
		}
		else {
			if (selectedTab==res.getString("Logdatei")) selectedTab=res.getString("SMS");
			tabsetPanel1.removeTab(res.getString("Logdatei"));
		}
		tabsetPanel1.setSelectedTab(selectedTab);

		GenConfigMenu();

		// All three device combos are reset to the blank placeholder, because the list they show
		// may have changed.
		GerätManuell.setSelectedIndex(0);
		GerätPbk.setSelectedIndex(0);
		GerätGruppe.setSelectedIndex(0);
	}
	void ReadPro() {
		IniFile iniFile=new IniFile("sendsms.pro");
		/* Providerliste einlesen */
		provider.removeAllElements();
		// As with devices, the blank first entry means no -p option is sent.
		provider.addElement(" ");
		if (iniFile.Open()!=-1) {
			int state;
			while((state=iniFile.ReadLine())!=-1) {
				// Each line with state 2 adds its section name as a provider, so the providers are
				// the section names of sendsms.pro.
				if (state==2) {
					provider.addElement(iniFile.GetChapter());
				}
			}
			iniFile.Close();
			StatusBarMessage("",false);
		}
		else {
			StatusBarMessage(res.getString("sendsms_pro_nicht"),true);
		}
		// Resets the choice to the blank entry after the list changes.
		Provider.setSelectedIndex(0);
	}
	void ReadPbk() {
		// Loads only when the name in the text field differs from the one last loaded. pbkFileName
		// is updated before the open, so a file that fails to open is not tried again until the
		// name changes.
		if (pbkFileName.compareTo(PbkFileName.getText())!=0) {
			IniFile iniFile=new IniFile(PbkFileName.getText());
			pbkFileName=PbkFileName.getText();
			/* Telefonbuchliste einlesen */
			phonebook.removeAllElements();
			phonebook.addElement(" ");
			int state;
			if (iniFile.Open()!=-1) {
				while((state=iniFile.ReadLine())!=-1) {
					if (state==1) {
						// Each key line becomes "key; [chapter]", e.g. key Home in section ProvA
						// gives "Home; [ProvA]"; send_actionPerformed later splits this back into
						// recipient and provider.
						phonebook.addElement(new StringBuffer()
							.append(iniFile.GetKey())
							.append("; [")
							.append(iniFile.GetChapter())
							.append("]")
							.toString());
					}
				}
				iniFile.Close();
				StatusBarMessage("",false);
			}
			else {
				StatusBarMessage(PbkFileName.getText()+res.getString("nicht_gefunden"),true);
			}
			TelefonnummerPbk.setSelectedIndex(0);
			String selectedTab=tabsetPanel2.getSelectedTab();
			tabsetPanel2.setSelectedTab(res.getString("Manuell"));
			// The Telefonbuch tab exists only when there is at least one entry besides the
			// placeholder; if it was selected but is removed, the selection falls back to Manuell.
			if (phonebook.size()<2) {
				if (selectedTab==res.getString("Telefonbuch1")) selectedTab=res.getString("Manuell");
				tabsetPanel2.removeTab(res.getString("Telefonbuch1"));
			}
			else {
				tabsetPanel2.add(Telefonbuch,res.getString("Telefonbuch1"));
			}
			tabsetPanel2.setSelectedTab(selectedTab);
		}
	}
	/**
	 * Depending on the platform the popup trigger comes with the press or with the release, which
	 * is why both events end up here; the popup offers only reload.
	 */
	void Loganzeige_mousePressed(MouseEvent e) {
		if (e.isPopupTrigger()) {
			LogfilePopup.removeAll();
			LogfilePopup.add(popupReload);
			LogfilePopup.show(e.getComponent(),e.getX(),e.getY());
		}
		super.processMouseEvent(e);
	}
	void Loganzeige_mouseReleased(MouseEvent e) {
		Loganzeige_mousePressed(e);
	}
	/**
	 * Refreshes the send button: while idle it has the help button's background and a tooltip for
	 * sending or, with the receive box ticked, for receiving; while a job runs it is red with a
	 * cancel tooltip.
	 */
	void Empfangen_actionPerformed() {
		if (sendSMSChild==null) {
			send.setBackground(help.getBackground());
			if (Empfangen.isSelected())
				send.setToolTipText(res.getString("SendSMS_Empfang"));
			else
				send.setToolTipText(res.getString("SendSMS_Versand"));
		}
		else {
			send.setToolTipText(res.getString("SendSMS_abbrechen"));
			send.setBackground(Color.red);
		}
	}
	/**
	 * Any press selects the row under the pointer. For the popup trigger it builds a menu with
	 * Show always, Status and Cancel only for rows whose status text is sent or status, then
	 * Reload and Delete.
	 */
	void JournalData_mousePressed(MouseEvent e) {
		if (e.isPopupTrigger()) {
			Point p=new Point();
			p.x=e.getX();p.y=e.getY();
			int selectedRow=JournalData.rowAtPoint(p);
			// Selecting the row first makes getSelectedRow in the popup handlers return the row
			// that was clicked.
			JournalData.getSelectionModel().setSelectionInterval(selectedRow,selectedRow);
			JournalPopup.removeAll();
			JournalPopup.add(popupShow);
			if ((JournalData.getValueAt(selectedRow,0)).toString().trim().compareToIgnoreCase(res.getString("gesendet"))==0
					||(JournalData.getValueAt(selectedRow,0)).toString().trim().compareToIgnoreCase(res.getString("Status"))==0) {
				JournalPopup.add(popupStatus);
			}
			if ((JournalData.getValueAt(selectedRow,0)).toString().trim().compareToIgnoreCase(res.getString("gesendet"))==0
					||(JournalData.getValueAt(selectedRow,0)).toString().trim().compareToIgnoreCase(res.getString("Status"))==0) {
				JournalPopup.add(popupCancel);
			}
			JournalPopup.addSeparator();
			JournalPopup.add(popupReload);
			JournalPopup.add(popupDel);
			JournalPopup.show(e.getComponent(),e.getX(),e.getY());
		}
		else {
			Point p=new Point();
			p.x=e.getX();p.y=e.getY();
			int selectedRow=JournalData.rowAtPoint(p);
			JournalData.getSelectionModel().setSelectionInterval(selectedRow,selectedRow);
		}
		super.processMouseEvent(e);
	}
	/**
	 * Releases take the same path, because some platforms send the popup trigger only on release.
	 */
	void JournalData_mouseReleased(MouseEvent e) {
		JournalData_mousePressed(e);
	}
	/**
	 * Starts a job when none is running and cancels the running one otherwise; the button, F5 and
	 * the null event from keyTyped all arrive here.
	 */
	public void send_actionPerformed(ActionEvent e) {
		if (sendSMSChild==null) {
			String telefon="";
			String provider="";
			String empfaenger="";
			String gruppe="";
			String nachricht="";
			String Datei="";
			String charsetname="iso8859";
	
			// The recipient comes from the selected recipient tab; provider and device are read
			// only in expert mode, because their combos are hidden otherwise.
			if (tabsetPanel2.getSelectedTab().compareToIgnoreCase(res.getString("Manuell"))==0) {
				telefon=TelefonnummerManuell.getText();
				if (menuConfigExpert.isSelected()) {
					provider=Provider.getSelectedItem().toString();
					empfaenger=GerätManuell.getSelectedItem().toString();
				}
			}
			else if (tabsetPanel2.getSelectedTab().compareToIgnoreCase(res.getString("Telefonbuch1"))==0) {
				String pbkentry=TelefonnummerPbk.getSelectedItem().toString().trim();
				telefon=pbkentry;
				if (pbkentry.compareTo("")!=0) {
					int g=pbkentry.indexOf(';');
					if (g>=0) {
						// "Home; [ProvA]" gives provider "ProvA" with the brackets removed and
						// recipient "Home"; an entry without ';' is used whole as the recipient.
						provider=pbkentry.substring(g+1,pbkentry.length()).trim();
						if ((provider.charAt(0)=='[')&&(provider.charAt(provider.length()-1)==']'))
							provider=provider.substring(1,provider.length()-1);
						telefon=pbkentry.substring(0,g);
					}
				}
				if (menuConfigExpert.isSelected()) {
					empfaenger=GerätPbk.getSelectedItem().toString();
				}
			}
			else if (menuConfigExpert.isSelected()&&(tabsetPanel2.getSelectedTab().compareToIgnoreCase(res.getString("Gruppe"))==0)) {
				// Group sending exists only in expert mode; the file name is later passed with a
				// leading '@'.
				gruppe=DateiGruppe.getText();
				empfaenger=GerätGruppe.getSelectedItem().toString();
			}
			// The message is read unless expert mode and receiving are both on; the Datei tab
			// counts only in expert mode.
			if (!menuConfigExpert.isSelected()||(!Empfangen.isSelected())) {
				if (tabsetPanel3.getSelectedTab().compareToIgnoreCase(res.getString("Text"))==0) {
					nachricht=jTextArea1.getText();
				}
				else if (menuConfigExpert.isSelected()&&(tabsetPanel3.getSelectedTab().compareToIgnoreCase(res.getString("Datei"))==0)) {
					Datei=DateiDatei.getText();
					// The index follows the order of the charsets Vector; any other index falls
					// back to iso8859.
					switch (charset.getSelectedIndex()) {
						case 0: charsetname="iso8859";break;
						case 1: charsetname="cp850";break;
						case 2: charsetname="binary";break;
						default: charsetname="iso8859";break;
					}
				}
			}
			telefon=telefon.trim();
			provider=provider.trim();
			empfaenger=empfaenger.trim();
			gruppe=gruppe.trim();
			Datei=Datei.trim();
			charsetname=charsetname.trim();
			// Checks the recipient first, then the message, and both only when not receiving; on
			// failure an error is shown in red and the SMS tab selected.
			if (!Empfangen.isSelected()&&(telefon.compareTo("")==0)&&(gruppe.compareTo("")==0)) {
				StatusBarMessage(res.getString("Kein_Empf_nger"),true);
				tabsetPanel1.setSelectedTab(res.getString("SMS"));
			} else if (!Empfangen.isSelected()&&(nachricht.compareTo("")==0)&&(Datei.compareTo("")==0)) {
				StatusBarMessage(res.getString("Keine_Nachricht"),true);
				tabsetPanel1.setSelectedTab(res.getString("SMS"));
			}
			else {
				int arglen=0;
				// Forty empty slots; the echo loop below relies on the first unused slot being
				// empty.
				String[] argv={"","","","","","","","","","",
						"","","","","","","","","","",
						"","","","","","","","","","",
						"","","","","","","","","",""};
				argv[arglen++]="./sendsms";
				if (provider.compareTo("")!=0) argv[arglen++]=new StringBuffer().append("\"-p").append(provider).append("\"").toString();
				// Phone number and group are exclusive: the group is used only when no number is
				// set, written as "@file" in quotes.
				if (telefon.compareTo("")!=0) argv[arglen++]=new StringBuffer().append("\"").append(telefon).append("\"").toString();
				else if (gruppe.compareTo("")!=0) argv[arglen++]=new StringBuffer().append("\"@").append(gruppe).append("\"").toString();
				if (empfaenger.compareTo("")!=0) argv[arglen++]=new StringBuffer().append("\"-d").append(empfaenger).append("\"").toString();
				if (nachricht.compareTo("")!=0) argv[arglen++]=new StringBuffer().append("\"").append(nachricht).append("\"").toString();
				else if (Datei.compareTo("")!=0) {
					// A message file is passed with -f and its charset with -t, e.g. -tcp850 for
					// the second entry.
					argv[arglen++]=new StringBuffer().append("\"-f").append(Datei).append("\"").toString();
					if (charsetname.compareTo("")!=0) argv[arglen++]="-t"+charsetname;
				}
				// All further options are sent only in expert mode, even if the fields hold values
				// from sendsms.rc.
				if (menuConfigExpert.isSelected()) {
					String originator=Absender.getText().trim();
					if (originator.compareTo("")!=0) 
						argv[arglen++]=new StringBuffer().append("\"-o").append(originator).append("\"").toString();
					String deferred=Deferred.getText().trim();
					if (deferred.compareTo("")!=0) {
						// The deferred time goes as -S when the local box is ticked and as -D
						// otherwise, e.g. -D+30.
						if (deferredLokal.isSelected()) argv[arglen++]="-S"+deferred;
						else argv[arglen++]="-D"+deferred;
					}
					String validity=Validity.getText().trim();
					if (validity.compareTo("")!=0) argv[arglen++]="-V"+validity;
					// Direct sending adds -n and spooling -s; auto adds nothing.
					if (senden.isSelected()) argv[arglen++]="-n";
					if (spoolen.isSelected()) argv[arglen++]="-s";
					if (confirm.isSelected()) argv[arglen++]="-a"+"CONFIRM";
					if (Empfangen.isSelected()) argv[arglen++]="-a"+"RECEIVE";
					if (verbose.isSelected()) argv[arglen++]="-v";
					if (immediateDisplay.isSelected()) argv[arglen++]="-C0";
					if (replyPathRequest.isSelected()) argv[arglen++]="-R";
					// Index 0, a count of 1, adds nothing; index 2 adds -N3.
					if (splitCount.getSelectedIndex()>0) argv[arglen++]=new StringBuffer().append("-N").append(splitCount.getSelectedIndex()+1).toString();
					String udh=UDH.getText().trim();
					if (udh.compareTo("")!=0) argv[arglen++]=new StringBuffer().append("\"-U").append(udh).append("\"").toString();
				}
				// The user exit is sent in every mode, not only in expert mode.
				String userexit=DateiUserexit.getText().trim();
				if (userexit.compareTo("")!=0) 
					argv[arglen++]=new StringBuffer().append("\"-u").append(userexit).append("\"").toString();
				
				// For a manual number 0123 and the text Hi without expert mode, the status bar
				// shows ./sendsms "0123" "Hi"; the two -X options are appended afterwards and so
				// are not shown.
				int i=1;
				String outmsg=argv[0];
				while (argv[i].compareTo("")!=0) outmsg=outmsg+" "+argv[i++];
				StatusBarMessage(outmsg,false);
				argv[arglen++]="-X"+"outputCP=ISO8859";
				argv[arglen++]="-X"+"journal="+JournalFileName;
				// From here on sendSMSChild is set, so a further press or F5 cancels this job.
				sendSMSChild=new sendThread(this,argv);
				sendSMSChild.start();
	            tabsetPanel1.setSelectedTab(res.getString("SendSMS"));
			}
		}
		else {
			sendThread child=this.sendSMSChild;   // der sendThread setzt sendSMSChild (und pid) beim Abbrechen auf null
			Process pid=child.pid;
			// Interrupts the helper thread tid if one exists, destroys the process, then
			// interrupts the sendThread itself.
			if (child.tid!=null) child.tid.interrupt();
			if (pid!=null) pid.destroy();
			child.interrupt();
			try {
				if (pid!=null) child.join();   // ohne seinen Prozess endet der sendThread sofort; erst danach den Knopf auffrischen, sonst bleibt er rot
			}
			catch (InterruptedException ex) {}
			// The refresh clears the ended thread and turns the button back; when another tab is
			// selected, switching to SendSMS triggers the same refresh through the selection
			// listener.
			if (tabsetPanel1.getSelectedTab().compareTo(res.getString("SendSMS"))==0) tabsetPanel1_selectionChanged();
			else tabsetPanel1.setSelectedTab(res.getString("SendSMS"));
		}
	}
	/**
	 * Journal table whose tooltips show the full text of the cell under the pointer.
	 */
	static class JournalTable extends JTable {
		final SendSMSFrame frame;
		public JournalTable(SendSMSFrame frame,TableSorter tm) {
			super(tm);
			this.frame=frame;
		}
		/**
		 * The column found at the pointer is converted to a model index and then used as a view
		 * index; the two match because column reordering is turned off in OpenJournal.
		 */
		public String getToolTipText(MouseEvent e) {
			// Ermittle Spalte unter Mauskoordinaten
			int column=this.convertColumnIndexToModel(this.getColumnModel().getColumnIndexAtX(e.getX()));
			// Ermittle Zeile unter Mauskoordinaten
			int row=this.rowAtPoint(e.getPoint());
			Object value=this.getValueAt(row,column);
			// Dates are shown with the frame's df format; empty strings return null, which shows
			// no tooltip.
			if (value.getClass()==java.util.Date.class) {
				return frame.df.format((java.util.Date)value);
			}
			else {
				if (((String)value).length()==0) return null;
				else return (String)value;
			}
		}
	}
	/**
	 * One label renders every string and date cell of the journal and is set up again for each
	 * cell.
	 */
	static class JournalRenderer extends JLabel implements TableCellRenderer {
		final SendSMSFrame frame;
		public JournalRenderer(SendSMSFrame frame) {
			this.frame=frame;
			setOpaque(true); //MUST do this for background to show up.
		}
		public Component getTableCellRendererComponent(JTable table,Object value,boolean isSelected,	boolean hasFocus,int row,int column) {
			// Dates appear with the frame's df format; every other value must be a String.
			if (value.getClass()==java.util.Date.class) this.setText(frame.df.format((Date)value));
			else this.setText((String)value);
			// Selected rows take the table's selection colours, all others the normal colours,
			// because the shared label would otherwise keep the last cell's colours.
			if (isSelected) {
				setBackground(table.getSelectionBackground());
				setForeground(table.getSelectionForeground());
			} else {
				setBackground(table.getBackground());
				setForeground(table.getForeground());
			}
			return this;
		}
	}

	/**
	 * KeyListener für Hauptframe SendSMSFrame.
	 */
	public void keyTyped(KeyEvent e) {
		// F1 opens the help and F5 sends or cancels, both with a null event. The key code is set
		// for key-pressed events, which keyPressed and the dispatcher in jbInit forward here.
		switch(e.getKeyCode()) {
			case KeyEvent.VK_F1: { helpHelp_actionPerformed(null); break; }
			case KeyEvent.VK_F5: { send_actionPerformed(null); break; }
		}
	}
	/**
	 * KeyListener für Hauptframe SendSMSFrame.
	 */
	public void keyPressed(KeyEvent e) {
		// Forwards to keyTyped, where the F1 and F5 handling lives.
		keyTyped(e);
	}
	/**
	 * KeyListener für Hauptframe SendSMSFrame.
	 */
	public void keyReleased(KeyEvent e) {
	}
}
