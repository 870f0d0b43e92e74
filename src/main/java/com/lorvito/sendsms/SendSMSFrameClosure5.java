package com.lorvito.sendsms;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SendSMSFrameClosure5 implements ActionListener {
  final SendSMSFrame frame;

  public void actionPerformed(ActionEvent e) {
    frame.selectPbk_actionPerformed(e);
  }

  SendSMSFrameClosure5(SendSMSFrame sendsmsframe) {
    frame = sendsmsframe;
  }
}
