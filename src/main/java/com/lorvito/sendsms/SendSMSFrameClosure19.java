package com.lorvito.sendsms;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SendSMSFrameClosure19 implements ActionListener {
  final SendSMSFrame frame;

  public void actionPerformed(ActionEvent e) {
    frame.popupReload_actionPerformed(e);
  }

  SendSMSFrameClosure19(SendSMSFrame sendsmsframe) {
    frame = sendsmsframe;
  }
}
