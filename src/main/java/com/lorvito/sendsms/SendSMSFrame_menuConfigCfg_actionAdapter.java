/*
 * Forwards each action event to the frame's configCfg_actionPerformed, which is also the prefix of
 * the configCfg window handlers reached through another adapter.
 */
package com.lorvito.sendsms;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SendSMSFrame_menuConfigCfg_actionAdapter implements ActionListener {
  final SendSMSFrame frame;

  public void actionPerformed(ActionEvent e) {
    frame.configCfg_actionPerformed(e);
  }

  SendSMSFrame_menuConfigCfg_actionAdapter(SendSMSFrame sendsmsframe) {
    frame = sendsmsframe;
  }
}
