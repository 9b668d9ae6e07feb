/*
 * One date bucket built by EventService's upcoming filter: the shared start date string and its
 * events.
 */
package com.zallera.mcom.domain.hlevent.model;

import com.zallera.mcom.data.hlevent.model.HLEvent;

import java.util.List;

public class UpcomingEvents {
    public String startDate;
    public List<HLEvent> events;


    public UpcomingEvents(String date, List<HLEvent> events) {
        this.startDate = date;
        this.events = events;
    }
}
