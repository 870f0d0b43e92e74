package com.lorvito.sendsms;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SendSMSFrameClosure20 implements ActionListener {
  final SendSMSFrame frame;

  public void actionPerformed(ActionEvent e) {
    frame.popupDel_actionPerformed(e);
  }

  SendSMSFrameClosure20(SendSMSFrame sendsmsframe) {
    frame = sendsmsframe;
  }
}
