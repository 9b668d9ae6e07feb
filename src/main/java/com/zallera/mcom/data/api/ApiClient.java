package com.zallera.mcom.data.api;

/**
 * Client that builds a service for the given type.
 *
 */
public interface ApiClient {
    <T> T buildService(Class<T> type);
}
