package com.lorvito.sendsms;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SendSMSFrameClosure13 implements ActionListener {
  final SendSMSFrame frame;

  public void actionPerformed(ActionEvent e) {
    frame.fileExit_actionPerformed(e);
  }

  SendSMSFrameClosure13(SendSMSFrame sendsmsframe) {
    frame = sendsmsframe;
  }
}
