package com.lorvito.sendsms;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SendSMSFrameClosure extends WindowAdapter {
  final SendSMSFrame frame;

  public void windowOpened(WindowEvent e) {
    frame.this_windowOpened(e);
  }

  SendSMSFrameClosure(SendSMSFrame sendsmsframe) {
    frame = sendsmsframe;
  }
}
