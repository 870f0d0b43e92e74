package com.lorvito.sendsms;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SendSMSFrameClosure22 implements ActionListener {
  final SendSMSFrame frame;

  public void actionPerformed(ActionEvent e) {
    frame.popupStatus_actionPerformed(e);
  }

  SendSMSFrameClosure22(SendSMSFrame sendsmsframe) {
    frame = sendsmsframe;
  }
}
