package com.lorvito.sendsms;

import com.borland.jbcl.model.VectorSelectionAdapter;
import com.borland.jbcl.model.VectorSelectionEvent;

class SendSMSFrameClosure2 extends VectorSelectionAdapter {
  final SendSMSFrame frame;

  public void selectionChanged(VectorSelectionEvent e) {
    frame.tabsetPanel1_selectionChanged();
  }

  SendSMSFrameClosure2(SendSMSFrame sendsmsframe) {
    frame = sendsmsframe;
  }
}
