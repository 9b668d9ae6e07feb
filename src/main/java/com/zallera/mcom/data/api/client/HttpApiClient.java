package com.zallera.mcom.data.api.client;

import com.zallera.mcom.data.api.ApiClient;

import retrofit2.Retrofit;

/**
 * {@link ApiClient} builds a service which then will use Retrofit to make a request by passing
 * parameters through the service. This class is a Retrofit backed implementation of
 * {@link ApiClient}.
 *
 */
public class HttpApiClient implements ApiClient {

    /** Retrofit client used to create the services. */
    public Retrofit retrofitClient;

    /**
     * CTON for client with Retrofit object.
     *
     * @param retrofitClient
     */
    public HttpApiClient(Retrofit retrofitClient) {
        this.retrofitClient = retrofitClient;
    }

    @Override
    public <T> T buildService(Class<T> type) {
        // type must be an interface. Each call returns a new proxy sharing this Retrofit's base
        // URL and converters.
        return retrofitClient.create(type);
    }
}
