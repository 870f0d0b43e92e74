/*
 * Forwards each action event to the frame's configPbk_actionPerformed, which is also the prefix of
 * the configPbk window handlers reached through another adapter.
 */
package com.lorvito.sendsms;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SendSMSFrame_menuConfigPbk_actionAdapter implements ActionListener {
  final SendSMSFrame frame;

  public void actionPerformed(ActionEvent e) {
    frame.configPbk_actionPerformed(e);
  }

  SendSMSFrame_menuConfigPbk_actionAdapter(SendSMSFrame sendsmsframe) {
    frame = sendsmsframe;
  }
}
