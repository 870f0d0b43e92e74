package com.lorvito.sendsms;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SendSMSFrameClosure26 extends WindowAdapter {
  final SendSMSFrame frame;

  public void windowOpened(WindowEvent e) {
    frame.configPro_windowOpened(e);
  }

  public void windowClosed(WindowEvent e) {
    frame.configPro_windowClosed(e);
  }

  SendSMSFrameClosure26(SendSMSFrame sendsmsframe) {
    frame = sendsmsframe;
  }
}
