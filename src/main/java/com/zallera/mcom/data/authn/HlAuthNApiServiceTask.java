/*
 * Forwards authentication and customer-profile requests to one of two Retrofit services built from
 * the same interface. Auth code, authorization, account creation, forgot-password and
 * password-update calls go to the service built from the first client. The ocp-prefixed calls, the
 * email update and the profile update go to the service built from the second client. Each method
 * returns the service's Observable unchanged, with no retry, mapping or error handling added here.
 */
package com.zallera.mcom.data.authn;

import com.google.gson.JsonObject;
import com.zallera.mcom.data.api.client.HttpApiClient;
import com.zallera.mcom.data.authn.model.CodeResponse;
import com.zallera.mcom.data.authn.model.CreateAccountAccessInfo;
import com.zallera.mcom.data.authn.model.Member;
import com.zallera.mcom.data.authn.model.OcpCustomersResponse;
import com.zallera.mcom.data.authn.model.OcpSignResponse;
import com.zallera.mcom.data.authn.model.UserAccessInfo;

import java.util.Map;

import retrofit2.Response;

import rx.Observable;

/**
 * Retrofit handler to make authentication api calls.
 * Each method calls the API service defined in {@link HLAuthNApiService} interface.
 *
 */
public class HlAuthNApiServiceTask {

    /** service for the api */
    private final HLAuthNApiService service;
    /** service for the ocp api */
    private final HLAuthNApiService ocpService
            ;
    /** Type of API client HTTP */
    public HttpApiClient client;

    /**
     * Both services implement HLAuthNApiService but come from different clients, so the same
     * endpoint paths resolve against each client's own Retrofit setup. Only the first client is
     * kept in the public field.
     */
    public HlAuthNApiServiceTask(HttpApiClient client, HttpApiClient ocpClient) {
        this.service = client.buildService(HLAuthNApiService.class);
        this.ocpService = ocpClient.buildService(HLAuthNApiService.class);
        this.client = client;
    }

    public Observable<Response<CodeResponse>> getAuthenticationInitCode(Map<String, String> headers, String code) {
        return service.getAuthenticationInitCode(headers, code);
    }

    public Observable<Response<CodeResponse>> getAuthenticationCode(Map<String, String> headers,
                                                                    String verifier,
                                                                    String code) {
        return service.getAuthenticationCode(headers, verifier, code);
    }

    public Observable<Response<UserAccessInfo>> postAuthenticateUser(Map<String, String> headers,
                                                                     JsonObject json) {
        return service.postAuthenticateUser(headers, json);
    }

    /**
     * Routed to ocpService, where webShopperId fills the path segment of the authorize URL.
     */
    public Observable<Response<OcpSignResponse>> ocpAuthorize(Map<String, String> headers, String webShopperId) {
        return ocpService.ocpAuthorize(headers, webShopperId);
    }

    public Observable<Response<CreateAccountAccessInfo>> postCreateAccount(Map<String, String> headers,
                                                                           JsonObject json) {
        return service.postCreateAccount(headers, json);
    }

    public Observable<Response<OcpCustomersResponse>> ocpCreateAccount(Map<String, String> headers, JsonObject json) {
        return ocpService.ocpCreateAccount(headers, json);
    }

    /**
     * The parameter order matches the service: the body comes first, then code and verifier as
     * query parameters.
     */
    public Observable<Response<JsonObject>> forgotPasswordOptions(Map<String, String> headers,
                                                                 JsonObject json,
                                                                 String code,
                                                                 String verifier) {
        return service.forgotPasswordOptions(headers, json, code, verifier);
    }

    /**
     * Uses ocpService even though the method name lacks the ocp prefix. Code and verifier are sent
     * as query parameters next to the customerProfileId path segment.
     */
    public Observable<Void> updateEmail(Map<String, String> headers,
                                        String customerProfileId,
                                        JsonObject body,
                                        String code,
                                        String verifier) {
        return ocpService.updateEmail(headers, customerProfileId, body, code, verifier);
    }

    public Observable<Response<Member>> ocpGetCustomerProfile(Map<String, String> headers,
                                                                  String customerProfileId) {
        return ocpService.ocpGetCustomerProfile(headers, customerProfileId);
    }

    /**
     * Delegates to ocpUpdateProfile on ocpService. The result is Observable<Void>, so callers get
     * neither a response body nor a Response wrapper with the status.
     */
    public Observable<Void> updateOcpProfile(Map<String, String> headers, String customerProfileId, JsonObject body) {
        return ocpService.ocpUpdateProfile(headers, customerProfileId, body);
    }

    /**
     * This method takes json before customerProfileId, while the service method takes them the
     * other way round, and the call below swaps them back. Check both signatures when changing
     * either one. This request goes to service, not ocpService.
     */
    public Observable<Void> updatePassword(Map<String, String> headers,
                                           JsonObject json,
                                           String customerProfileId,
                                           String code,
                                           String verifier) {
        return service.updatePassword(headers, customerProfileId, json, code, verifier);
    }

}
