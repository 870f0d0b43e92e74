/*
 * Stand-in for Borland's JBCL class VectorSelectionEvent (JBuilder), which no
 * registry serves: tells that the selection of its source changed.
 */
package com.borland.jbcl.model;

import java.util.EventObject;

public class VectorSelectionEvent extends EventObject {

	public VectorSelectionEvent(Object source) {
		super(source);
	}
}
