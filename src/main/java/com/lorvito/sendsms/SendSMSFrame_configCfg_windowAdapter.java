/*
 * Relays window-opened and window-closed events to the frame's configCfg handlers. Every other
 * window event falls to the empty defaults of WindowAdapter.
 */
package com.lorvito.sendsms;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class SendSMSFrame_configCfg_windowAdapter extends WindowAdapter {
  final SendSMSFrame frame;

  public void windowOpened(WindowEvent e) {
    frame.configCfg_windowOpened(e);
  }

  public void windowClosed(WindowEvent e) {
    frame.configCfg_windowClosed(e);
  }

  SendSMSFrame_configCfg_windowAdapter(SendSMSFrame sendsmsframe) {
    frame = sendsmsframe;
  }
}
