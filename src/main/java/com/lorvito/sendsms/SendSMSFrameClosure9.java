package com.lorvito.sendsms;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SendSMSFrameClosure9 implements ActionListener {
  final SendSMSFrame frame;

  public void actionPerformed(ActionEvent e) {
    frame.selectUserexit_actionPerformed(e);
  }

  SendSMSFrameClosure9(SendSMSFrame sendsmsframe) {
    frame = sendsmsframe;
  }
}
