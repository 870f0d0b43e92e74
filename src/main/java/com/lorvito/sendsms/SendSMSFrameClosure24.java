package com.lorvito.sendsms;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SendSMSFrameClosure24 extends WindowAdapter {
  final SendSMSFrame frame;

  public void windowClosed(WindowEvent e) {
    frame.helpFrame_windowClosed(e);
  }

  SendSMSFrameClosure24(SendSMSFrame sendsmsframe) {
    frame = sendsmsframe;
  }
}
