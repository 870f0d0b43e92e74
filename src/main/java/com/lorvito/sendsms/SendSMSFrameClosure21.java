package com.lorvito.sendsms;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SendSMSFrameClosure21 implements ActionListener {
  final SendSMSFrame frame;

  public void actionPerformed(ActionEvent e) {
    frame.popupCancel_actionPerformed(e);
  }

  SendSMSFrameClosure21(SendSMSFrame sendsmsframe) {
    frame = sendsmsframe;
  }
}
