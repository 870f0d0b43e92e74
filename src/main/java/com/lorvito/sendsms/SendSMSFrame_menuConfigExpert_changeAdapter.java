/*
 * Calls the frame's menuConfigExpert_stateChanged for every ChangeEvent but drops the event, so
 * the handler gets no information about what changed.
 */
package com.lorvito.sendsms;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class SendSMSFrame_menuConfigExpert_changeAdapter implements ChangeListener {
  final SendSMSFrame frame;

  public void stateChanged(ChangeEvent e) {
    frame.menuConfigExpert_stateChanged();
  }

  SendSMSFrame_menuConfigExpert_changeAdapter(SendSMSFrame sendsmsframe) {
    frame = sendsmsframe;
  }
}
