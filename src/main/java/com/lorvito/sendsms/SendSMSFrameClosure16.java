package com.lorvito.sendsms;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SendSMSFrameClosure16 implements ActionListener {
  final SendSMSFrame frame;

  public void actionPerformed(ActionEvent e) {
    frame.configCfg_actionPerformed(e);
  }

  SendSMSFrameClosure16(SendSMSFrame sendsmsframe) {
    frame = sendsmsframe;
  }
}
