package com.lorvito.sendsms;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SendSMSFrameClosure15 implements ActionListener {
  final SendSMSFrame frame;

  public void actionPerformed(ActionEvent e) {
    frame.helpAbout_actionPerformed(e);
  }

  SendSMSFrameClosure15(SendSMSFrame sendsmsframe) {
    frame = sendsmsframe;
  }
}
