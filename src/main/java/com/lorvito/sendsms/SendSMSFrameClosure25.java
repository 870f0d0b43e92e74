package com.lorvito.sendsms;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SendSMSFrameClosure25 extends WindowAdapter {
  final SendSMSFrame frame;

  public void windowOpened(WindowEvent e) {
    frame.configCfg_windowOpened(e);
  }

  public void windowClosed(WindowEvent e) {
    frame.configCfg_windowClosed(e);
  }

  SendSMSFrameClosure25(SendSMSFrame sendsmsframe) {
    frame = sendsmsframe;
  }
}
