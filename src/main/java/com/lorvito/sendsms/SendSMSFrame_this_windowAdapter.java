/*
 * Forwards only the windowOpened event, with its details, to the frame's this_windowOpened. Other
 * window events keep the empty WindowAdapter defaults.
 */
package com.lorvito.sendsms;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SendSMSFrame_this_windowAdapter extends WindowAdapter {
  final SendSMSFrame frame;

  public void windowOpened(WindowEvent e) {
    frame.this_windowOpened(e);
  }

  SendSMSFrame_this_windowAdapter(SendSMSFrame sendsmsframe) {
    frame = sendsmsframe;
  }
}
