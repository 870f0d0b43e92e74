/*
 * Passes each action event, unchanged, to the frame's send_actionPerformed. The frame is fixed at
 * construction and is not null-checked until the first event.
 */
package com.lorvito.sendsms;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SendSMSFrame_send_actionAdapter implements ActionListener {
  final SendSMSFrame frame;

  public void actionPerformed(ActionEvent e) {
    frame.send_actionPerformed(e);
  }

  SendSMSFrame_send_actionAdapter(SendSMSFrame sendsmsframe) {
    frame = sendsmsframe;
  }
}
