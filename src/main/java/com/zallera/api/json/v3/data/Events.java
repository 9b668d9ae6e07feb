package com.zallera.api.json.v3.data;

import java.util.List;

/**
 * The fields have package access, so classes in this package can read or replace the lists without
 * these accessors.
 */
public class Events {
    List<EventsToday> today;
    List<EventsEndingSoon> ending_soon;
    List<EventsUpcoming> upcoming;

    /**
     * @return the today
     */
    public List<EventsToday> getToday() {
        // Returns null, not an empty list, when nothing was set.
        return today;
    }

    /**
     * @param today the today to set
     */
    public void setToday(List<EventsToday> today) {
        this.today = today;
    }

    /**
     * @return the ending_soon
     */
    public List<EventsEndingSoon> getEnding_soon() {
        return ending_soon;
    }

    /**
     * @param ending_soon the ending_soon to set
     */
    public void setEnding_soon(List<EventsEndingSoon> ending_soon) {
        this.ending_soon = ending_soon;
    }

    /**
     * @return the upcoming
     */
    public List<EventsUpcoming> getUpcoming() {
        return upcoming;
    }

    /**
     * @param upcoming the upcoming to set
     */
    public void setUpcoming(List<EventsUpcoming> upcoming) {
        this.upcoming = upcoming;
    }
}
