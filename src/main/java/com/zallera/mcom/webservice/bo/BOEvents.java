/*
 * Sorts events into three lists, today, ending_soon and upcoming, each of its own wrapper type
 * whose getEvent() yields a BOEvent.
 */
package com.zallera.mcom.webservice.bo;

import java.util.List;

public class BOEvents {
	
	/**
	 * Fields are package-private, so classes in this package can read or replace the lists without
	 * the setters.
	 */
	List<BOEventsToday> today;
	List<BOEventsEndingSoon> ending_soon;
	List<BOEventsUpcoming> upcoming;
	
	public List<BOEventsToday> getToday() {
		return today;
	}
	public void setToday(List<BOEventsToday> today) {
		this.today = today;
	}
	public List<BOEventsEndingSoon> getEnding_soon() {
		return ending_soon;
	}
	public void setEnding_soon(List<BOEventsEndingSoon> ending_soon) {
		this.ending_soon = ending_soon;
	}
	public List<BOEventsUpcoming> getUpcoming() {
		return upcoming;
	}
	public void setUpcoming(List<BOEventsUpcoming> upcoming) {
		this.upcoming = upcoming;
	}
	
}
