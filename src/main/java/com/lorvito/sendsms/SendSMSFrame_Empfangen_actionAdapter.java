/*
 * Forwards each action event to the frame's Empfangen_actionPerformed handler without passing the
 * event, so the handler receives no source or command details.
 */
package com.lorvito.sendsms;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SendSMSFrame_Empfangen_actionAdapter implements ActionListener {
  final SendSMSFrame frame;

  public void actionPerformed(ActionEvent e) {
    frame.Empfangen_actionPerformed();
  }

  SendSMSFrame_Empfangen_actionAdapter(SendSMSFrame sendsmsframe) {
    frame = sendsmsframe;
  }
}
