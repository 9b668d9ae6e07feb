package com.zallera.mcom.data.api.model;

import java.util.Map;

/**
 * Model for API messages
 *
 */
public class HLApiMessage {

    /**
     * status code for the given error/message.
     */
    public int status;

    /**
     * name of the error/message
     */
    public String name;

    /**
     * user friendly message that describes the error/message
     */
    public String message;

    /**
     * additional context for the error/message
     */
    public Map<String, String> extra;
}
