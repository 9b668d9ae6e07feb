package com.zallera.api.json.v3.data;

/**
 * One list element of today's events.
 * Declares no fields: nothing reads this part of the reply, so Gson accepts an object here but
 * keeps none of it.
 */
public class EventsToday {
}
