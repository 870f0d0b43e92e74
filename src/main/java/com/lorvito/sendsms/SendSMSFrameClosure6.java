package com.lorvito.sendsms;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class SendSMSFrameClosure6 extends MouseAdapter {
  final SendSMSFrame frame;

  public void mousePressed(MouseEvent e) {
    frame.Loganzeige_mousePressed(e);
  }

  public void mouseReleased(MouseEvent e) {
    frame.Loganzeige_mouseReleased(e);
  }

  SendSMSFrameClosure6(SendSMSFrame sendsmsframe) {
    frame = sendsmsframe;
  }
}
