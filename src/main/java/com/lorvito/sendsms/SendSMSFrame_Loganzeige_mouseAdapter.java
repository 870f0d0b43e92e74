/*
 * Routes mouse presses and releases to the frame's matching Loganzeige handlers, with the event.
 * Clicks, moves and other mouse events keep the empty MouseAdapter defaults.
 */
package com.lorvito.sendsms;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class SendSMSFrame_Loganzeige_mouseAdapter extends MouseAdapter {
  final SendSMSFrame frame;

  public void mousePressed(MouseEvent e) {
    frame.Loganzeige_mousePressed(e);
  }

  public void mouseReleased(MouseEvent e) {
    frame.Loganzeige_mouseReleased(e);
  }

  SendSMSFrame_Loganzeige_mouseAdapter(SendSMSFrame sendsmsframe) {
    frame = sendsmsframe;
  }
}
