/*
 * Wraps one BOEvents grouping under an events property.
 */
package com.zallera.mcom.webservice.bo;

public class BOEventsData {
	private BOEvents events;

	public void setEvents(BOEvents events) {
		this.events = events;
	}

	public BOEvents getEvents() {
		return events;
	}
}
