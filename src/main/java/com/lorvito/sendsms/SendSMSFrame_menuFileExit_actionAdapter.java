/*
 * Sends action events to fileExit_actionPerformed, the same frame handler the exit adapter calls,
 * so both triggers share one exit path.
 */
package com.lorvito.sendsms;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SendSMSFrame_menuFileExit_actionAdapter implements ActionListener {
  final SendSMSFrame frame;

  public void actionPerformed(ActionEvent e) {
    frame.fileExit_actionPerformed(e);
  }

  SendSMSFrame_menuFileExit_actionAdapter(SendSMSFrame sendsmsframe) {
    frame = sendsmsframe;
  }
}
