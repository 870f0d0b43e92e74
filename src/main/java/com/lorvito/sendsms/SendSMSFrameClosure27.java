package com.lorvito.sendsms;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SendSMSFrameClosure27 extends WindowAdapter {
  final SendSMSFrame frame;

  public void windowOpened(WindowEvent e) {
    frame.configPbk_windowOpened(e);
  }

  public void windowClosed(WindowEvent e) {
    frame.configPbk_windowClosed(e);
  }

  SendSMSFrameClosure27(SendSMSFrame sendsmsframe) {
    frame = sendsmsframe;
  }
}
