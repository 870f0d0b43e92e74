package com.lorvito.sendsms;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class SendSMSFrameClosure8 implements ChangeListener {
  final SendSMSFrame frame;

  public void stateChanged(ChangeEvent e) {
    frame.menuConfigExpert_stateChanged();
  }

  SendSMSFrameClosure8(SendSMSFrame sendsmsframe) {
    frame = sendsmsframe;
  }
}
