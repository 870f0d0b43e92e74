/*
 * Waits on the child process started by sendThread and turns its exit code into a status-bar
 * message. A positive code is a count of received or sent messages and zero is a no-messages
 * notice. A negative code is looked up in the file sendsms.err. The frame's Empfangen selection
 * picks the receive or send wording, and an interrupt while waiting is reported as an abort.
 */
package com.lorvito.sendsms;

import com.borland.jb.io.AsciiInputStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ResourceBundle;

class waitThread extends Thread {
	SendSMSFrame fenster;
	ResourceBundle res = ResourceBundle.getBundle("com.lorvito.sendsms.SendSMSRes");
	Process pid;

	/**
	 * Only negative codes are handled. Each non-empty line, after text following ';' or '#' is
	 * dropped, has a five-character code field, with the message starting at index 6. For example,
	 * '-0003 Modem busy' with errCode -3 gives 'ERR=-3, <Modem busy>'. With no matching line or no
	 * file the message is just 'ERR=-3'.
	 */
	public void GetErrorMsg(int errCode) {
		if ( errCode < 0 ) {
			FileInputStream fin;
			File in;
			AsciiInputStream ain;
			String line;
			int g_errorCode;
			String err;			

			err = "";
			try {
				in = new File("sendsms.err");
				fin = new FileInputStream(in);
				ain = new AsciiInputStream(fin);
				g_errorCode = 1;
				try {
					// Reading stops right after the first matching line, so a later line with the
					// same code is never used.
					while ( ((line = ain.readLine()) != null) && (g_errorCode != errCode) ) {
						int i;
						if ( (i = line.indexOf(';')) >= 0 )
								line = line.substring(0,i);
						if ( (i = line.indexOf('#')) >= 0 )
								line = line.substring(0,i);
						line = line.trim();    // entferne alle führenden und folgenden Whitespaces
						// The reset on each line keeps a blank or unparsable line from counting as
						// a match, since 1 is never a negative errCode.
						g_errorCode = 1;
						if ( line.length() > 0 ) {
							try {
								g_errorCode = Integer.parseInt(line.substring(0,5).trim(),10);
								if ( g_errorCode == errCode )
									err = ", <" + line.substring(6,line.length()).trim() + ">";
							} catch (NumberFormatException e) { /*Nothing*/ }
						}
					}
				} catch (IOException e) { /*Nothing*/ }
				try {
					ain.close();
					fin.close();
				} catch (IOException e) { /*Nothing*/ }
			} catch (FileNotFoundException e) { /*Nothing*/ }
			fenster.StatusBarMessage("ERR=" + errCode + err, true);
		}
	}

	public waitThread(SendSMSFrame sendFrame, Process sendpid) {
		fenster = sendFrame;
		pid = sendpid;
	}
	public void run() {
        try {
// warten bis der Prozess fertig ist
            int ev = pid.waitFor();
            if (isInterrupted()) throw new InterruptedException();   // abgebrochen: waitFor() kam erst durch destroy() zurück
            pid = null;   // pid war von sendThread übergeben worden
// Fehlermeldungen sind unter "sendsms.err" zu finden,
// ev > 0 ist Anzahl empfangener bzw. versendeter Nachrichten, ev = 0 ist nichts empfangen bzw. versendet
            if (ev > 0) {
		if (fenster.Empfangen.isSelected())
		        fenster.StatusBarMessage(ev + res.getString("Nachricht_en"), false);
		else
		        fenster.StatusBarMessage(ev + res.getString("Nachricht_en1"), false);
	    } else if (ev == 0) {
		if (fenster.Empfangen.isSelected())
		        fenster.StatusBarMessage(res.getString("keine_Nachrichten"), true);
		else
		        fenster.StatusBarMessage(res.getString("Nachricht_NICHT"), true);
	    } else {
		GetErrorMsg(ev);
	    }
        } catch (InterruptedException e) {
            fenster.StatusBarMessage(res.getString("SendSMS_wurde"), true);
        }
    }
}
