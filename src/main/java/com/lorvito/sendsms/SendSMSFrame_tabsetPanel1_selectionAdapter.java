/*
 * Overrides only selectionChanged of the JBCL VectorSelectionAdapter. It calls the frame's
 * tabsetPanel1_selectionChanged and discards the event, so no selection details reach that
 * handler.
 */
package com.lorvito.sendsms;

import com.borland.jbcl.model.VectorSelectionAdapter;
import com.borland.jbcl.model.VectorSelectionEvent;

class SendSMSFrame_tabsetPanel1_selectionAdapter extends VectorSelectionAdapter {
  final SendSMSFrame frame;

  public void selectionChanged(VectorSelectionEvent e) {
    frame.tabsetPanel1_selectionChanged();
  }

  SendSMSFrame_tabsetPanel1_selectionAdapter(SendSMSFrame sendsmsframe) {
    frame = sendsmsframe;
  }
}
