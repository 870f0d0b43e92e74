package com.lorvito.sendsms;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SendSMSFrameClosure17 implements ActionListener {
  final SendSMSFrame frame;

  public void actionPerformed(ActionEvent e) {
    frame.configPro_actionPerformed(e);
  }

  SendSMSFrameClosure17(SendSMSFrame sendsmsframe) {
    frame = sendsmsframe;
  }
}
