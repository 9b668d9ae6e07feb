package com.zallera.api.task;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zallera.api.request.HLResponseData;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * GET whose reply is parsed by Gson onto clazz and handed on as HLResponseData. isModified is
 * false when the server answered 304 Not Modified to Volley's cached copy, so pollers can skip
 * remapping unchanged data; removing the URL from the Volley cache forces a full, modified reply.
 */
abstract class HLResponseDataRequest<T> extends Request<HLResponseData> {

    private final Gson mGson = new Gson();
    private final Class<T> mClazz;
    private final Map<String, String> mHeaders;
    private final Response.Listener<HLResponseData> mListener;

    HLResponseDataRequest(String url, Class<T> clazz, Map<String, String> headers,
                          Response.Listener<HLResponseData> listener, Response.ErrorListener errorListener) {
        super(Method.GET, url, errorListener);
        mClazz = clazz;
        mHeaders = headers;
        mListener = listener;
    }

    /**
     * The part of the parsed reply that callers receive through getData().
     */
    protected abstract Object dataOf(T parsed);

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return mHeaders;
    }

    @Override
    protected Response<HLResponseData> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
            T parsed = mGson.fromJson(json, mClazz);
            return Response.success(new HLResponseData(dataOf(parsed), !response.notModified),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JsonSyntaxException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(HLResponseData response) {
        mListener.onResponse(response);
    }
}
