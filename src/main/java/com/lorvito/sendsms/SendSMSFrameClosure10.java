package com.lorvito.sendsms;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SendSMSFrameClosure10 implements ActionListener {
  final SendSMSFrame frame;

  public void actionPerformed(ActionEvent e) {
    frame.send_actionPerformed(e);
  }

  SendSMSFrameClosure10(SendSMSFrame sendsmsframe) {
    frame = sendsmsframe;
  }
}
