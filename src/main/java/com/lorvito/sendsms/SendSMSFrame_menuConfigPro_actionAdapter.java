/*
 * Forwards each action event to the frame's configPro_actionPerformed, which is also the prefix of
 * the configPro window handlers reached through another adapter.
 */
package com.lorvito.sendsms;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SendSMSFrame_menuConfigPro_actionAdapter implements ActionListener {
  final SendSMSFrame frame;

  public void actionPerformed(ActionEvent e) {
    frame.configPro_actionPerformed(e);
  }

  SendSMSFrame_menuConfigPro_actionAdapter(SendSMSFrame sendsmsframe) {
    frame = sendsmsframe;
  }
}
