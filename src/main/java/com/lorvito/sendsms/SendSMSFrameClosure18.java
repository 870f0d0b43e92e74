package com.lorvito.sendsms;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SendSMSFrameClosure18 implements ActionListener {
  final SendSMSFrame frame;

  public void actionPerformed(ActionEvent e) {
    frame.configPbk_actionPerformed(e);
  }

  SendSMSFrameClosure18(SendSMSFrame sendsmsframe) {
    frame = sendsmsframe;
  }
}
