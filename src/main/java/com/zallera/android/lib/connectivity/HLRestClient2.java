/*
 * Sends GET, POST and DELETE requests through one private call method. That method sets the
 * headers, writes any JSON body, records the reply's status and header map in fields, and returns
 * the body read as UTF-8 text. Each reply overwrites those fields, so getHttpStatus and
 * getLastHeader describe the latest reply received.
 */
package com.zallera.android.lib.connectivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * HLRestClientImpl over HttpURLConnection. Error replies (4xx, 5xx) return their body like any
 * other reply, so callers read the status through getHttpStatus. Not thread-safe: one client per
 * request sequence.
 */
public class HLRestClient2 implements HLRestClientImpl {

    private static final String CHARSET = "UTF-8";

    /**
     * Keeps the previous value if a call fails before a response code is read.
     */
    private int mHttpStatus;
    /**
     * Null before the first reply, which makes getLastHeader return null then.
     */
    private Map<String, List<String>> mLastHeaders;

    @Override
    public String callGet(String url) throws IOException {
        return call("GET", url, null, null);
    }

    @Override
    public String callGet(String url, String etag) throws IOException {
        return call("GET", url, etag, null);
    }

    @Override
    public String callPost(String url, String body) throws IOException {
        return call("POST", url, null, body);
    }

    @Override
    public String callDelete(String url) throws IOException {
        return call("DELETE", url, null, null);
    }

    @Override
    public int getHttpStatus() {
        return mHttpStatus;
    }

    @Override
    public String getLastHeader(String name) {
        if (mLastHeaders == null) {
            return null;
        }
        // header names are case-insensitive
        for (Map.Entry<String, List<String>> header : mLastHeaders.entrySet()) {
            // The status-line entry of the map has a null key, and equalsIgnoreCase(null) is
            // false, so that entry is skipped.
            if (name.equalsIgnoreCase(header.getKey()) && !header.getValue().isEmpty()) {
                // A repeated header yields the last value of its list.
                return header.getValue().get(header.getValue().size() - 1);
            }
        }
        return null;
    }

    private String call(String method, String url, String etag, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(method);
            connection.setRequestProperty("Accept", "application/json");
            if (etag != null) {
                connection.setRequestProperty("If-None-Match", etag);
            }
            if (body != null) {
                // Must come before getOutputStream, which throws when output is not enabled.
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=" + CHARSET);
                OutputStream out = connection.getOutputStream();
                try {
                    out.write(body.getBytes(CHARSET));
                } finally {
                    out.close();
                }
            }
            mHttpStatus = connection.getResponseCode();
            mLastHeaders = connection.getHeaderFields();
            // For status 400 and above getInputStream throws, so the error stream is read instead
            // to return the error body as text.
            InputStream in = mHttpStatus >= 400 ? connection.getErrorStream() : connection.getInputStream();
            // getErrorStream can be null when the reply has no body, which gives an empty string.
            return in == null ? "" : read(in);
        } finally {
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, count);
            }
            // Decoding once at the end keeps a multibyte UTF-8 character whole even when its bytes
            // span two reads.
            return bytes.toString(CHARSET);
        } finally {
            in.close();
        }
    }
}
