/*
 * Passes each action event, unchanged, to the frame's selectFile_actionPerformed. The frame is
 * fixed at construction and is not null-checked until the first event.
 */
package com.lorvito.sendsms;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SendSMSFrame_selectFile_actionAdapter implements ActionListener {
  final SendSMSFrame frame;

  public void actionPerformed(ActionEvent e) {
    frame.selectFile_actionPerformed(e);
  }

  SendSMSFrame_selectFile_actionAdapter(SendSMSFrame sendsmsframe) {
    frame = sendsmsframe;
  }
}
