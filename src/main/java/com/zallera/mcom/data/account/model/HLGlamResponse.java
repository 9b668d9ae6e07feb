/*
 * Response envelope pairing a GlamData payload with any API error messages.
 */
package com.zallera.mcom.data.account.model;

import com.zallera.mcom.data.api.model.HLApiMessage;

import java.util.List;

public class HLGlamResponse {
    public GlamData data;
    public List<HLApiMessage> errors;

}
