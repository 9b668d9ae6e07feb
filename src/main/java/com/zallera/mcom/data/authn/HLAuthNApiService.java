package com.zallera.mcom.data.authn;

import com.google.gson.JsonObject;
import com.zallera.mcom.data.authn.model.CodeResponse;
import com.zallera.mcom.data.authn.model.CreateAccountAccessInfo;
import com.zallera.mcom.data.authn.model.Member;
import com.zallera.mcom.data.authn.model.OcpCustomersResponse;
import com.zallera.mcom.data.authn.model.OcpSignResponse;
import com.zallera.mcom.data.authn.model.UserAccessInfo;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Interface handling all authentication endpoints via retrofit and rx observables.
 * @see HlAuthNApiServiceTask
 *
 */
public interface HLAuthNApiService {

    // get auth code request
    @GET("v1/authinit")
    @Headers("AuthRequest:authInit")
    Observable<Response<CodeResponse>> getAuthenticationInitCode(@HeaderMap Map<String, String> headers,
                                                                 @Query("code") String code);

    // get the access token
    @GET("v2/authorize")
    @Headers("AuthRequest:authorize")
    Observable<Response<CodeResponse>> getAuthenticationCode(@HeaderMap Map<String, String> headers,
                                                             @Query("verifier") String verifier,
                                                             @Query("code") String code);

    // authenticate user
    @POST("v2/authorize")
    @Headers("AuthRequest:authorize")
    Observable<Response<UserAccessInfo>> postAuthenticateUser(@HeaderMap Map<String, String> headers,
                                                              @Body JsonObject json);

    // create account/sign in for guest
    @POST("ocp/customers/{webShopperId}/authorize")
    Observable<Response<OcpSignResponse>> ocpAuthorize(@HeaderMap Map<String, String> headers,
                                                       @Path("webShopperId") String webShopperId);

    // create snb account
    @POST("v3/account")
    @Headers("AuthRequest:account")
    Observable<Response<CreateAccountAccessInfo>> postCreateAccount(@HeaderMap Map<String, String> headers,
                                                                    @Body JsonObject json);

    // create ocp customer account
    @POST("ocp/customers")
    @Headers("AuthRequest:ocpCustomer")
    Observable<Response<OcpCustomersResponse>> ocpCreateAccount(@HeaderMap Map<String, String> headers,
                                                          @Body JsonObject json);

    // forgot password
    @POST("v1/password/options")
    @Headers("AuthRequest:password")
    Observable<Response<JsonObject>> forgotPasswordOptions(@HeaderMap Map<String, String> headers,
                                                           @Body JsonObject json,
                                                           @Query("code") String code,
                                                           @Query("verifier") String verifier);

    /**
     * <p>Updates Customer email address.</p>
     *
     * @param headers
     * @param body - JsonObject containing the password and new email address.
     * @param customerProfileId - customer profile id
     * @param code - code from partial token for user validation
     * @param verifier - verifier from partial token for user validation

     * @return Observable<Void>
     */
    @PATCH("ocp/customers/{customerProfileId}/email")
    Observable<Void> updateEmail(@HeaderMap Map<String, String> headers,
                           @Path("customerProfileId") String customerProfileId,
                           @Body JsonObject body,
                           @Query("code") String code,
                           @Query("verifier") String verifier);

    /**
     * get a users customer profile
     * @param headers header map
     * @param customerProfileId users customer profile id
     * @return the users profile info
     */
    @GET("ocp/customers/{customerProfileId}")
    Observable<Response<Member>> ocpGetCustomerProfile(@HeaderMap Map<String, String> headers,
                                             @Path("customerProfileId") String customerProfileId);

    /**
     * <p>Update the user profile via customer profile id.</p>
     *
     * @param headers
     * @param customerProfileId - customer profile id
     * @param body - JsonObject containing the customer data.
     *
     * @return Observable<Void>
     */
    @PATCH("ocp/customers/{customerProfileId}")
    Observable<Void> ocpUpdateProfile(@HeaderMap Map<String, String> headers,
                                      @Path("customerProfileId") String customerProfileId,
                                      @Body JsonObject body);



    /**
     * <p>Updates Customer password.</p>
     *
     * @param headers
     * @param body - JsonObject containing the password data.
     * @param customerProfileId - customer profile id
     * @param code - code from partial token for user validation
     * @param verifier - verifier from partial token for user validation
     *
     * @return Observable<Void>
     */
    @PATCH("v1/account/{customerProfileId}/password")
    Observable<Void> updatePassword(@HeaderMap Map<String, String> headers,
                           @Path("customerProfileId") String customerProfileId,
                           @Body JsonObject body,
                           @Query("code") String code,
                           @Query("verifier") String verifier);

}
