/*
 * Handles only windowClosed, passing the event to the frame's helpFrame_windowClosed. Opening and
 * the other window events do nothing here.
 */
package com.lorvito.sendsms;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SendSMSFrame_helpFrame_windowAdapter extends WindowAdapter {
  final SendSMSFrame frame;

  public void windowClosed(WindowEvent e) {
    frame.helpFrame_windowClosed(e);
  }

  SendSMSFrame_helpFrame_windowAdapter(SendSMSFrame sendsmsframe) {
    frame = sendsmsframe;
  }
}
