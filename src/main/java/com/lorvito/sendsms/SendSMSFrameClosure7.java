package com.lorvito.sendsms;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SendSMSFrameClosure7 implements ActionListener {
  final SendSMSFrame frame;

  public void actionPerformed(ActionEvent e) {
    frame.selectFile_actionPerformed(e);
  }

  SendSMSFrameClosure7(SendSMSFrame sendsmsframe) {
    frame = sendsmsframe;
  }
}
