/*
 * Passes each action event, unchanged, to the frame's popupShow_actionPerformed. The frame is
 * fixed at construction and is not null-checked until the first event.
 */
package com.lorvito.sendsms;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SendSMSFrame_popupShow_actionAdapter implements ActionListener {
  final SendSMSFrame frame;

  public void actionPerformed(ActionEvent e) {
    frame.popupShow_actionPerformed(e);
  }

  SendSMSFrame_popupShow_actionAdapter(SendSMSFrame sendsmsframe) {
    frame = sendsmsframe;
  }
}
