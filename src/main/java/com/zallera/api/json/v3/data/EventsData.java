package com.zallera.api.json.v3.data;

/**
 * Wrapper holding one Events under the name events; null until setEvents runs.
 */
public class EventsData {

    private Events events;

    public Events getEvents() {
        return events;
    }

    public void setEvents(Events events) {
        this.events = events;
    }
}
