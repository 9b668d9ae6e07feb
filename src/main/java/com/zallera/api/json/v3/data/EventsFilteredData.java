package com.zallera.api.json.v3.data;

import java.util.List;

public class EventsFilteredData {

    private List<EventsFiltered> events;

    /**
     * @param events the events to set
     */
    public void setEvents(List<EventsFiltered> events) {
        // Keeps the given list reference, so later changes to that list show through getEvents.
        this.events = events;
    }

    /**
     * @return the events
     */
    public List<EventsFiltered> getEvents() {
        return events;
    }

}
