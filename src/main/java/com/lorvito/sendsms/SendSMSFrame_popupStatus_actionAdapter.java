/*
 * Passes each action event, unchanged, to the frame's popupStatus_actionPerformed. The frame is
 * fixed at construction and is not null-checked until the first event.
 */
package com.lorvito.sendsms;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SendSMSFrame_popupStatus_actionAdapter implements ActionListener {
  final SendSMSFrame frame;

  public void actionPerformed(ActionEvent e) {
    frame.popupStatus_actionPerformed(e);
  }

  SendSMSFrame_popupStatus_actionAdapter(SendSMSFrame sendsmsframe) {
    frame = sendsmsframe;
  }
}
