package com.zallera.api.json.v3.data;

/**
 * One entry of a v3/notification/events reply.
 * Declares no fields: nothing reads this part of the reply, so Gson accepts an object here but
 * keeps none of it.
 */
public class NotificationEventsData {
}
