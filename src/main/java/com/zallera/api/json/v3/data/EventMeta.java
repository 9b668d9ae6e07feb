/*
 * Holds an event's flags and text: two boolean flags, a status string and a seal URL string, each
 * with a plain getter and setter.
 */
package com.zallera.api.json.v3.data;

public class EventMeta {
    /**
     * Primitive booleans read false until set, so an absent value looks the same as an explicit
     * false.
     */
    private boolean exclusive;
    private String status;
    private boolean private_event;
    private String seal_url;

    public boolean isExclusive() {
        return exclusive;
    }
    public void setExclusive(boolean exclusive) {
        this.exclusive = exclusive;
    }
    public String getStatus() {
        return status;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public boolean isPrivate_event() {
        return private_event;
    }
    public void setPrivate_event(boolean private_event) {
        this.private_event = private_event;
    }
    public String getSeal_url() {
        return seal_url;
    }
    public void setSeal_url(String seal_url) {
        this.seal_url = seal_url;
    }
}
