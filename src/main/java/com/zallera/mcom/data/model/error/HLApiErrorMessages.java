/*
 * Nested error block: one message, a list of messages, and a param.
 */
package com.zallera.mcom.data.model.error;

import java.util.List;

public class HLApiErrorMessages {
    public String message;
    public List<HLErrorMessage> messages;
    public String param;
}
