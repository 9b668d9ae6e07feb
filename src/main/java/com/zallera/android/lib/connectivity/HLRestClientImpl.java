package com.zallera.android.lib.connectivity;

import java.io.IOException;

/**
 * The HTTP client the v3 requests call. Each call returns the reply body as text and keeps the
 * status and headers of that reply until the next call.
 */
public interface HLRestClientImpl {

    public String callGet(String url) throws IOException;

    /**
     * Sends etag as If-None-Match when it is not null; a 304 reply returns an empty body.
     */
    public String callGet(String url, String etag) throws IOException;

    /**
     * Posts body as UTF-8 JSON.
     */
    public String callPost(String url, String body) throws IOException;

    public String callDelete(String url) throws IOException;

    public int getHttpStatus();

    /**
     * The named header of the last reply, or null when it had none.
     */
    public String getLastHeader(String name);
}
