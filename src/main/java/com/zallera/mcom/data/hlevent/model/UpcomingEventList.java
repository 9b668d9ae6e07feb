package com.zallera.mcom.data.hlevent.model;

import java.util.List;

/**
 * This plain holder lists events directly under "events", with no HAL wrapper.
 */
public class UpcomingEventList {
    public List<HLEvent> events;
}
