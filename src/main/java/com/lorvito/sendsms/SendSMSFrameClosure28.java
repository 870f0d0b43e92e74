package com.lorvito.sendsms;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class SendSMSFrameClosure28 extends MouseAdapter {
  final SendSMSFrame frame;

  public void mousePressed(MouseEvent e) {
    frame.JournalData_mousePressed(e);
  }

  public void mouseReleased(MouseEvent e) {
    frame.JournalData_mouseReleased(e);
  }

  SendSMSFrameClosure28(SendSMSFrame sendsmsframe) {
    frame = sendsmsframe;
  }
}
