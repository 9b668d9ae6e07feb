/*
 * Runs one call on Volley's queue. getHeaders and getBody shape the outgoing request, and
 * parseNetworkResponse turns the reply bytes into a T on Volley's worker thread. deliverResponse
 * then hands that T to the listener on the delivery thread. A charset or JSON syntax failure
 * becomes a ParseError, which Volley routes to the error listener instead.
 */
package com.zallera.api.request;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * Volley request whose reply body is mapped by Gson onto clazz. The optional JSON body is sent as
 * UTF-8 application/json.
 */
public class GsonRequest<T> extends Request<T> {

    private static final String PROTOCOL_CHARSET = "utf-8";

    /**
     * One Gson per request, with default settings, so clazz's field names must match the reply's
     * keys.
     */
    private final Gson mGson = new Gson();
    private final Class<T> mClazz;
    private final Map<String, String> mHeaders;
    private final JSONObject mBody;
    private final Response.Listener<T> mListener;

    /**
     * GET request.
     */
    public GsonRequest(String url, Class<T> clazz, Map<String, String> headers,
                       Response.Listener<T> listener, Response.ErrorListener errorListener) {
        // Passes a null body, so getBody sends nothing.
        this(Method.GET, url, clazz, headers, null, listener, errorListener);
    }

    public GsonRequest(int method, String url, Class<T> clazz, Map<String, String> headers, JSONObject body,
                       Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        mClazz = clazz;
        mHeaders = headers;
        mBody = body;
        mListener = listener;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // With null headers, Volley's default applies: an empty map.
        return mHeaders != null ? mHeaders : super.getHeaders();
    }

    @Override
    public String getBodyContentType() {
        // Reported even when mBody is null, for example on a GET, where no body bytes are sent.
        return "application/json; charset=" + PROTOCOL_CHARSET;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        if (mBody == null) {
            return null;
        }
        try {
            return mBody.toString().getBytes(PROTOCOL_CHARSET);
        } catch (UnsupportedEncodingException e) {
            // Java guarantees UTF-8, so this branch is not expected to run. If it did, null would
            // send no body.
            return null;
        }
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the reply's Content-Type header and falls back to UTF-8 when
            // none is named. For example, "text/html; charset=ISO-8859-1" decodes as Latin-1.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));
            // The cache headers let Volley store this reply. An empty body makes Gson return null,
            // which is delivered as a success with a null T.
            return Response.success(mGson.fromJson(json, mClazz), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JsonSyntaxException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        // With no listener, the parsed result is dropped.
        if (mListener != null) {
            mListener.onResponse(response);
        }
    }
}
