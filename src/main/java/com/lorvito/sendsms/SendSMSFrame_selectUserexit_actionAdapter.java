/*
 * Passes each action event, unchanged, to the frame's selectUserexit_actionPerformed. The frame
 * reference is final and set once, and it is not null-checked before use.
 */
package com.lorvito.sendsms;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SendSMSFrame_selectUserexit_actionAdapter implements ActionListener {
  final SendSMSFrame frame;

  public void actionPerformed(ActionEvent e) {
    frame.selectUserexit_actionPerformed(e);
  }

  SendSMSFrame_selectUserexit_actionAdapter(SendSMSFrame sendsmsframe) {
    frame = sendsmsframe;
  }
}
