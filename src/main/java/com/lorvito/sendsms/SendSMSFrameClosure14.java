package com.lorvito.sendsms;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SendSMSFrameClosure14 implements ActionListener {
  final SendSMSFrame frame;
  public void actionPerformed(ActionEvent e) {
    frame.helpHelp_actionPerformed(e);
  }
  SendSMSFrameClosure14(SendSMSFrame sendsmsframe) {
    frame = sendsmsframe;
  }
}
