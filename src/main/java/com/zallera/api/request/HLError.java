package com.zallera.api.request;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.zallera.api.json.v3.data.Errors;

import java.util.List;

/**
 * A VolleyError carrying the text to show the member. hlErrorList holds the server's error list
 * when the reply body could be read, and stays null otherwise.
 */
public class HLError extends VolleyError {

    public String hlErrorMessage;
    public List<Errors> hlErrorList;

    public HLError() {
        super();
    }

    public HLError(NetworkResponse response) {
        super(response);
    }

    public String getHLErrorMessage() {
        return hlErrorMessage;
    }
}
