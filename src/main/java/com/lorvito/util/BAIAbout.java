/*
 * Builds a fixed-size dialog that shows the program name beside a logo loaded from the classpath,
 * with an OK button that disposes it.
 */
package com.lorvito.util;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Info-Dialog: Logo und Programmname, OK schließt ihn.
 */
public class BAIAbout extends JDialog {
	JLabel programLabel = new JLabel();
	JButton ok = new JButton("OK");

	public BAIAbout(Frame owner, String programName) {
		super(owner, programName);
		programLabel.setText(programName);
		// The logo is looked up as a classpath resource, so the image must be packaged under
		// exactly this path.
		programLabel.setIcon(new ImageIcon(BAIAbout.class.getResource("/com/lorvito/images/baiwhite.gif")));
		programLabel.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
		ok.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
		JPanel buttons = new JPanel(new FlowLayout());
		buttons.add(ok);
		getContentPane().add(programLabel, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		// Making OK the default button lets Enter close the dialog as well as a click.
		getRootPane().setDefaultButton(ok);
		setResizable(false);
		// pack must run after all components are added so the dialog takes their preferred sizes.
		pack();
	}
}
