/*
 * Retrofit declarations for member account endpoints: login, registration, profile, credits,
 * password reset, email checks, loyalty flags and PayPal calls. HLMemberApiTask and
 * HLLoyaltyApiTask build proxies from it. Calls typed as Void expect no body to decode, and those
 * typed as Response<Object> expose the status to the caller.
 */
package com.zallera.mcom.data.account;

import com.zallera.mcom.data.account.model.HLMember;
import com.zallera.mcom.data.account.model.HLMemberCredits;
import com.zallera.mcom.data.account.model.HLMemberResponse;
import com.zallera.mcom.data.checkout.CtrStatus;
import com.zallera.mcom.domain.account.model.HLRegistrationForm;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface HLMemberApiService {
    @GET("api/login")
    Observable<HLMember> getCredentials();

    @POST("api/login")
    Observable<HLMember> postCredentials(@Body HashMap<String, String> authData);

    /**
     * Paths that start with "/" are resolved by Retrofit against the host root, dropping any path
     * segments of the client's base URL, unlike the relative paths around them.
     */
    @POST("/api/members/{member_id}/civs")
    Observable<Response<Object>> applyRewards(@Path("member_id") String memberId, @Body Map<String, String> data);

    @POST("v3/member")
    Observable<HLMemberResponse> postMemberRegister(@Body HLRegistrationForm userData);

    @POST("v3/member/{member_id}")
    Observable<Void> postProfile(@Path("member_id") String member_id, @Body HLRegistrationForm userData);

    @GET("api/members/{member_id}/credit")
    Observable<HLMemberCredits> getCredits(@Path("member_id") String memberId);

    /**
     * encoded=true makes Retrofit skip percent-encoding the value, so the caller must pass an
     * email that is already query-encoded; for example a "+" is sent literally.
     */
    @POST("v3/forgot-password")
    Observable<Void> postForgotPassword(@Query(value="email", encoded=true) String toEmail);

    @POST("v3/member/validatedEmail")
    Observable<HLGuestMember> validateEmail(@Body Map<String, String> data);

    @POST("v3/member/editEmail")
    Observable<HLGuestMember> editEmail(@Body Map<String, String> data);

    @GET("v4/ctr-status")
    Observable<CtrStatus> getCtrStatus();

    @GET("/v4/member/{memberId}/loyalty")
    Observable<HLMemberLoyalty> getEarlyAccessCtr(@Path("memberId") String memberId);

    /**
     * The boolean is appended to the URL as early_access=true or early_access=false.
     */
    @POST("/v4/member/{memberId}/loyalty")
    Observable<HLMemberLoyalty> setEarlyAccessCtr(@Path("memberId") String memberId, @Query("early_access") boolean earlyAccess);

    @GET("paypal/braintree-token")
    Observable<HLPaypalAuth> getPaypalAuthToken();

    @POST("/paypal/execute-billing-agreement")
    Observable<HLPaypalBA> executeBillingAgreement(@Body Map<String, String> data);
}
