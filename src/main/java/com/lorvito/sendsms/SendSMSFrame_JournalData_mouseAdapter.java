/*
 * Routes mouse presses and releases to the frame's matching JournalData handlers, with the event.
 * Clicks, moves and other mouse events keep the empty MouseAdapter defaults.
 */
package com.lorvito.sendsms;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class SendSMSFrame_JournalData_mouseAdapter extends MouseAdapter {
  final SendSMSFrame frame;

  public void mousePressed(MouseEvent e) {
    frame.JournalData_mousePressed(e);
  }

  public void mouseReleased(MouseEvent e) {
    frame.JournalData_mouseReleased(e);
  }

  SendSMSFrame_JournalData_mouseAdapter(SendSMSFrame sendsmsframe) {
    frame = sendsmsframe;
  }
}
