package com.lorvito.sendsms;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SendSMSFrameClosure4 implements ActionListener {
  final SendSMSFrame frame;

  public void actionPerformed(ActionEvent e) {
    frame.Empfangen_actionPerformed();
  }

  SendSMSFrameClosure4(SendSMSFrame sendsmsframe) {
    frame = sendsmsframe;
  }
}
