/*
 * Runs the SMS command line as a child process and copies its standard output into the frame's
 * output area. A waitThread watches for the process to end and reports its exit status. When the
 * copying is done, this thread clears the frame's child reference and refreshes the SendSMS tab.
 */
package com.lorvito.sendsms;

import java.io.IOException;
import java.io.InputStream;
import java.util.ResourceBundle;

class sendThread extends Thread {
	SendSMSFrame fenster;
	ResourceBundle res = ResourceBundle.getBundle("com.lorvito.sendsms.SendSMSRes");
	String[] cmd;
	Process pid = null;
	Thread tid = null;
	
	public sendThread(SendSMSFrame sendFrame, String[] cmdline) {
		fenster = sendFrame;
		cmd = cmdline;
	}

	public void run() {
		InputStream ins;
		boolean interrupted = false;
	
		try {
// starte SendSMS-Prozess
			pid = Runtime.getRuntime().exec(cmd);
			fenster.Empfangen_actionPerformed();
// starte wartenden Thread
			tid = new waitThread(fenster, pid);
			tid.start();

// hole Verbindung zur Ausgabe und schreibe nach Output
			ins = pid.getInputStream();
			fenster.Output.setText("");   // lösche Ausgabefenster
			// Polling goes on until the waiter has seen the process exit and no buffered output
			// remains, so output written just before exit is still shown.
			while ( tid.isAlive() || (ins.available() > 0) ) {
				if ( ins.available() > 0 ) {   // Zeichen in der Warteschlange
					String dummy = "";
					while ( ins.available() > 0 ) {
						// Each byte becomes one char, with no charset decoding.
						dummy += (char)(ins.read());
					}
					fenster.Output.append(dummy);
					fenster.validate();
					try {
						Thread.currentThread().sleep(50);
					} catch (InterruptedException e) {
						interrupted = true; 
					}
					fenster.SendSMS.getVerticalScrollBar().setValue(fenster.SendSMS.getVerticalScrollBar().getMaximum());
				} else {
					try {
						Thread.currentThread().sleep(50);
					} catch (InterruptedException e) {
						interrupted = true; 
					}
				}
			}

// Aufräumen
			if ( interrupted == true ) {
				if ( tid.isAlive() ) {
					tid.interrupt();
				}
				fenster.StatusBarMessage(res.getString("SendSMS_wurde"), true);
			}
			tid = null;
			pid = null;
			fenster.sendSMSChild = null;
			if ( fenster.tabsetPanel1.getSelectedTab().compareTo(res.getString("SendSMS"))==0 )
				fenster.tabsetPanel1_selectionChanged();
			else
				fenster.tabsetPanel1.setSelectedTab(res.getString("SendSMS"));
			return;
		} catch (IOException e) {   // ./sendsms fehlt, oder seine Ausgabe wurde beim Abbrechen geschlossen
			fenster.sendSMSChild = null;
			// pid is still null only when exec itself failed; otherwise the output stream broke
			// after the process had started.
			fenster.StatusBarMessage(res.getString((pid == null) ? "SendSMS_kann_nicht" : "SendSMS_wurde"), true);
			fenster.Empfangen_actionPerformed();
		}
    }
}
