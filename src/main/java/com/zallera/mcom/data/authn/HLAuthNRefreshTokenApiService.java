/*
 * Declares the Retrofit endpoints for refreshing tokens: an auth-init code request and a token
 * refresh POST. Both return Retrofit Call objects, so nothing is sent until the caller runs
 * execute() or enqueue().
 */
package com.zallera.mcom.data.authn;

import com.google.gson.JsonObject;
import com.zallera.mcom.data.authn.model.CodeResponse;
import com.zallera.mcom.data.authn.model.RefreshTokenResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Interface handling all authentication refresh endpoints via retrofit
 * These calls return plain {@link Call}s rather than observables.
 * @see HLAuthNRefreshTokenServiceTask
 */
public interface HLAuthNRefreshTokenApiService {

    /**
     * Sends a fixed AuthRequest header of authInit along with the caller's header map, and appends
     * code as a query parameter.
     */
    @GET("v1/authinit")
    @Headers("AuthRequest:authInit")
    Call<CodeResponse> getAuthenticationInitCodeCall(@HeaderMap Map<String, String> headers,
                                                     @Query("code") String code);

    @POST("v1/refresh")
    @Headers("AuthRequest:refresh")
    Call<RefreshTokenResponse> postTokenRefresh(@HeaderMap Map<String, String> headers,
                                                @Query("verifier") String verifier,
                                                @Query("code") String code,
                                                @Body JsonObject json);
}
