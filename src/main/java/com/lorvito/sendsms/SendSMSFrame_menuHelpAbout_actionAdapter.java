/*
 * Passes each action event, unchanged, to the frame's helpAbout_actionPerformed. The frame
 * reference is final, so one adapter always targets one frame.
 */
package com.lorvito.sendsms;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SendSMSFrame_menuHelpAbout_actionAdapter implements ActionListener {
  final SendSMSFrame frame;

  public void actionPerformed(ActionEvent e) {
    frame.helpAbout_actionPerformed(e);
  }

  SendSMSFrame_menuHelpAbout_actionAdapter(SendSMSFrame sendsmsframe) {
    frame = sendsmsframe;
  }
}
