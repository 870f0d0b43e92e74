/*
 * Sends action events to helpHelp_actionPerformed, the same frame handler the help adapter calls,
 * so both triggers share one path.
 */
package com.lorvito.sendsms;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SendSMSFrame_menuHelpHelp_actionAdapter implements ActionListener {
  final SendSMSFrame frame;
  public void actionPerformed(ActionEvent e) {
    frame.helpHelp_actionPerformed(e);
  }
  SendSMSFrame_menuHelpHelp_actionAdapter(SendSMSFrame sendsmsframe) {
    frame = sendsmsframe;
  }
}
