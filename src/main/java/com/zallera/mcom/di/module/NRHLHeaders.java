/*
 * Holds HTTP header names as string constants and builds a random request ID string. The ID starts
 * from a fresh random UUID. Its 128 bits are packed into 16 big-endian bytes, and the top bit of
 * the first byte is cleared. The bytes are then Base64-encoded, padding and surrounding whitespace
 * are stripped, and a fixed prefix is added.
 */
package com.zallera.mcom.di.module;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.util.UUID;

public class NRHLHeaders {
    public static final String NORD_COUNTRY_CODE = "Nord-Country-Code";
    public static final String TRUE_CLIENT_IP = "True-Client-IP";
    public static final String X_NOR_APP_ID = "X-Nor-Appiid";
    public static final String X_NOR_SCOPE = "X-Nor-Scope";
    public static final String X_NOR_CLIENT_ID = "X-Nor-Clientid";
    public static final String X_CONTENT_TYPE = "X-Content-Type";
    public static final String AUTH = "auth";
    public static final String NORD_SOURCE_PLATFORM = "Nord-Source-Platform";
    public static final String NORD_OCP_VERSION = "Nord-Ocp-Version";
    public static final String NORD_BRAND_CODE = "Nord-Brand-Code";
    public static final String NORD_SOURCE_CHANNEL = "Nord-Source-Channel";
    public static final String NORD_CLIENT_ID = "Nord-Client-Id";
    public static final String USER_ID = "UserId";
    public static final String NORD_REQUEST_ID = "Nord-Request-Id";
    public static final String AUTHORIZATION = "Authorization";
    public static final String ACCEPT = "Accept";

    public static final String USER_AGENT = "User-Agent";
    public static final String CONTENT_TYPE = "Content-Type";
    public static final String CACHE_CONTROL = "cache-control";
    public static final String NEWRELIC = "Newrelic";
    public static final String TRACE_CONTEXT = "TraceContext";
    public static final String HOST = "Host";


    /**
     * Generates a unique, URL-safe Base64 encoded ID for each request
     * from a random UUID, without padding.
     */
    public static String getNordRequestId(){
        UUID uuid = UUID.randomUUID();
        // Sixteen bytes hold exactly the two longs written next, so array() returns the whole
        // buffer with no unused space.
        ByteBuffer byteBuffer = ByteBuffer.allocate(16);
        // ByteBuffer defaults to big-endian order, so the most significant bits become bytes 0 to
        // 7 and the least significant bits become bytes 8 to 15.
        byteBuffer.putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits());
        byte[] b = byteBuffer.array();
        // Clears the highest bit of the first byte, for example 0xC3 becomes 0x43. The first
        // encoded character comes from that byte's top six bits, so it is always one of the first
        // 32 Base64 alphabet characters.
        b[0] &= 0x7F;
        // Sixteen bytes encode to 22 significant characters plus two '=' padding characters.
        // Removing the padding and trimming any line break the encoder appends leaves 22
        // characters after the prefix.
        return "NRHL_Android_"+android.util.Base64.encodeToString(b, 8).replace("=","").trim();

    }


}
