/*
 * Launches the program: applies the system look and feel, then builds, validates and shows the
 * main frame.
 */
package com.lorvito.sendsms;

import javax.swing.UIManager;

public class SendSMS {
  public SendSMS() {
    SendSMSFrame frame = new SendSMSFrame(true);
    frame.validate();
    frame.setVisible(true);
  }

  public static void main(String[] args) {
    // Any failure is ignored, so Swing keeps its default look.
    try {
      UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
    }
    catch (Exception exception) {
    }

    SendSMS aSendSMS = new SendSMS();
  }
}
