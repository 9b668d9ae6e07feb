package com.zallera.api.request;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import java.util.Map;

/**
 * Sends an already serialized JSON body (T names the kind of body, a JSONObject for the member
 * calls) and hands the raw NetworkResponse to the listener, so callers can read the status and
 * headers such as Location.
 */
public class HLJsonRequest<T> extends JsonRequest<NetworkResponse> {

    private final Map<String, String> mHeaders;

    public HLJsonRequest(int method, String url, Map<String, String> headers, String requestBody,
                         Response.Listener<NetworkResponse> listener, Response.ErrorListener errorListener) {
        super(method, url, requestBody, listener, errorListener);
        mHeaders = headers;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return mHeaders != null ? mHeaders : super.getHeaders();
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }
}
