/*
 * Wraps the refresh-token Retrofit service in methods that pass their arguments straight through.
 * The service is built once in the constructor from the given client and reused for every call.
 */
package com.zallera.mcom.data.authn;

import com.google.gson.JsonObject;
import com.zallera.mcom.data.api.client.HttpApiClient;
import com.zallera.mcom.data.authn.model.CodeResponse;
import com.zallera.mcom.data.authn.model.RefreshTokenResponse;

import java.util.Map;

import retrofit2.Call;

/**
 * Retrofit methods which handle refreshing access/bearer tokens
 * These return plain {@link Call}s rather than observables.
 *
 */
public class HLAuthNRefreshTokenServiceTask {

    private final HLAuthNRefreshTokenApiService service;

    public HLAuthNRefreshTokenServiceTask(HttpApiClient client) {
        // buildService delegates to the client's Retrofit create, so that client's base URL and
        // converters apply to both methods below.
        this.service = client.buildService(HLAuthNRefreshTokenApiService.class);
    }

    public Call<CodeResponse> getAuthenticationInitCodeCall(Map<String, String> headers,
                                                            String code) {
        return service.getAuthenticationInitCodeCall(headers, code);
    }

    public Call<RefreshTokenResponse> postTokenRefresh(Map<String, String> headers,
                                                       String verifier,
                                                       String code,
                                                       JsonObject json) {
       // The argument order matches the service method, so verifier and code are passed
       // positionally with no reordering.
       return service.postTokenRefresh(headers, verifier, code, json);
    }
}
