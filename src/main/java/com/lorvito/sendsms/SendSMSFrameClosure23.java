package com.lorvito.sendsms;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SendSMSFrameClosure23 implements ActionListener {
  final SendSMSFrame frame;

  public void actionPerformed(ActionEvent e) {
    frame.popupShow_actionPerformed(e);
  }

  SendSMSFrameClosure23(SendSMSFrame sendsmsframe) {
    frame = sendsmsframe;
  }
}
