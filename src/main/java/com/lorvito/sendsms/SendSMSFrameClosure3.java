package com.lorvito.sendsms;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SendSMSFrameClosure3 implements ActionListener {
  final SendSMSFrame frame;

  public void actionPerformed(ActionEvent e) {
    frame.SelectGruppe_actionPerformed(e);
  }

  SendSMSFrameClosure3(SendSMSFrame sendsmsframe) {
    frame = sendsmsframe;
  }
}
