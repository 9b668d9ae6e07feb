/*
 * Wraps one BOEvent as an element of the upcoming list in BOEvents.
 */
package com.zallera.mcom.webservice.bo;

public class BOEventsUpcoming {
		
	private BOEvent event;
	
	public void setEvent(BOEvent event) {
		this.event = event;
	}
	
	public BOEvent getEvent() {
		return event;
	}
}
