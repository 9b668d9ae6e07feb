/*
 * Runs account flows as RxJava chains over HlAuthNApiServiceTask: sign-in, account creation,
 * password reset options, email and password changes, and profile update. Most flows start with
 * getAuthInit, which sends a challenge and yields an init code. Sign-in and account creation then
 * trade that code plus the verifier for an authorization code through getAuthCode before posting
 * credentials. Tokens, member id and OCP id from the responses are written to PreferenceHelper,
 * and later steps in the same chain depend on that order, because the AuthNUtils header builders
 * and getCustomerDetails read those values back. A null body or non-2xx response becomes an
 * ApiException thrown inside a flatMap, which RxJava delivers as onError.
 */
package com.zallera.mcom.domain.authn;

import com.google.gson.JsonObject;
import com.zallera.mcom.data.api.ApiException;
import com.zallera.mcom.data.authn.HlAuthNApiServiceTask;
import com.zallera.mcom.data.authn.model.CodeResponse;
import com.zallera.mcom.data.authn.model.CreateAccountAccessInfo;
import com.zallera.mcom.data.authn.model.Member;
import com.zallera.mcom.data.authn.model.OcpCustomersResponse;
import com.zallera.mcom.data.authn.model.OcpSignResponse;
import com.zallera.mcom.data.authn.model.UserAccessInfo;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.account.model.HLRegistrationForm;
import com.zallera.mcom.helper.HLLog;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

/**
 * One verifier field is shared by every flow on this instance. Each getAuthInit overwrites it, so
 * every flow copies it, under the lock, right after its own getAuthInit and sends that copy.
 */
public class HLAuthNService {
  private final HlAuthNApiServiceTask task;
  private final PreferenceHelper pref;
  private String verifier;

  //region Constructor
  public HLAuthNService(HlAuthNApiServiceTask task, PreferenceHelper prefHelper) {
    this.task = task;
    this.pref = prefHelper;
  }
  //endregion

  //region get and store tokens api
  public synchronized Observable<Response<CodeResponse>> getAuthInit() {
    // The verifier is stored before the init request is sent. An overlapping flow that starts
    // afterwards replaces it, so callers copy it while they still hold the lock.
    String newVerifier = AuthNUtils.generateVerifier();
    String challenge = AuthNUtils.generatePkce(newVerifier, this.pref);
    challenge = AuthNUtils.sanitize(challenge);
    // The stored verifier is the sanitized text, and that text is what each flow later sends.
    this.verifier = AuthNUtils.sanitize(newVerifier);
    return task.getAuthenticationInitCode(AuthNUtils.getHeaders(pref), challenge);
  }

  /**
   * Two-step exchange: the init response code and this flow's verifier go to
   * getAuthenticationCode, and the code from that second response is emitted as a single String.
   * The method is not synchronized itself, so it holds the lock only around the init call and the
   * copy.
   */
  public Observable<String> getAuthCode() {
    final Observable<Response<CodeResponse>> authInit;
    final String flowVerifier;
    // Java monitors are reentrant, so callers such as signIn that already hold the lock enter here
    // without blocking, and no other getAuthInit on this instance can run between the call and the
    // copy.
    synchronized (this) {
      authInit = getAuthInit();
      flowVerifier = verifier;
    }
    return authInit
        .flatMap(new Func1<Response<CodeResponse>, Observable<Response<CodeResponse>>>() {
          @Override
          public Observable<Response<CodeResponse>> call(Response<CodeResponse> authInitResponse) {
            CodeResponse authInitResponseBody = authInitResponse.body();
            // Retrofit gives a null body for non-2xx responses; throwing here inside flatMap ends
            // the chain with onError instead of passing a null code on.
            if (authInitResponseBody == null) {
              HLLog.e("AuthInit api response body is null");
              throw ApiException.unexpectedError(new Throwable("Authorization failed"));
            }
            // Uses the verifier captured when getAuthInit ran for this flow.
            return task.getAuthenticationCode(AuthNUtils.getHeaders(pref),flowVerifier, authInitResponseBody.code);
          }
        })
        .flatMap(new Func1<Response<CodeResponse>, Observable<String>>() {
          @Override
          public Observable<String> call(Response<CodeResponse> authResponse) {
            CodeResponse authResponseBody = authResponse.body();
            if (authResponseBody == null) {
              HLLog.e("Authorization(GET) api response body is null");
              throw ApiException.unexpectedError(new Throwable("Authorization failed"));
            }
            // Emits the second code, which signIn and createAccount send along with their
            // credentials.
            return Observable.just(authResponseBody.code);
          }
        });
  }
  //endregion

  //region member api
  public synchronized Observable<Response<OcpSignResponse>> signIn(final String userName, final String password) {
    // getAuthCode runs its own getAuthInit under the lock this method already holds, so the
    // verifier read on the next line is the value that flow stored.
    final Observable<String> authCodeRequest = getAuthCode();
    final String flowVerifier = verifier;
    return authCodeRequest//call getAuthCode
        .flatMap(new Func1<String, Observable<Response<UserAccessInfo>>>() {
          @Override
          public Observable<Response<UserAccessInfo>> call(String authCode) {
            HLLog.d("sign auth code received");
            // Payload keys embed the code: code "k9" gives the keys "username__k9" and
            // "password__k9".
            return task.postAuthenticateUser(AuthNUtils.getHeaders(pref), generateSignInPayload(authCode, flowVerifier, userName, password));
          }
        })
        .flatMap(new Func1<Response<UserAccessInfo>, Observable<Response<OcpSignResponse>>>() {
          @Override
          public Observable<Response<OcpSignResponse>> call(Response<UserAccessInfo> userAccessInfoResponse) {
            handleIfHasHttpError(userAccessInfoResponse);
            UserAccessInfo userAccessInfoResponseBody = userAccessInfoResponse.body();
            if (userAccessInfoResponseBody == null) {
              HLLog.d("Sign : userAccessInfoResponse =========== : " + String.valueOf(userAccessInfoResponse));
              throw ApiException.unexpectedError(new Throwable("sign response null"));
            } else {
              HLLog.d(" sign in response body : " + String.valueOf(userAccessInfoResponseBody));
              pref.setValue(PreferenceHelper.ACCESS_TOKEN, userAccessInfoResponseBody.accessToken);
              pref.setEncryptedValue(PreferenceHelper.REFRESH_TOKEN, userAccessInfoResponseBody.refreshToken);
              // MEMBER_ID must be stored before the getHeaders call below, so the ocpAuthorize
              // request carries the new UserId header.
              pref.setValue(PreferenceHelper.MEMBER_ID, userAccessInfoResponseBody.memberId);
              pref.setEncryptedValue(PreferenceHelper.BRAND_ID, userAccessInfoResponseBody.brandId);
              pref.setEncryptedValue(PreferenceHelper.WEB_SHOPPER_ID, userAccessInfoResponseBody.webShopperId);
              String ocpId = userAccessInfoResponseBody.ocpId;
              // A null ocpId leaves any previously stored OCP id in place rather than clearing it.
              if (ocpId != null) {
                pref.setValue(PreferenceHelper.OCP_ID, ocpId);
              }

              //get shopper ID and post ocp authorize api call
              return task.ocpAuthorize(AuthNUtils.getHeaders(pref), userAccessInfoResponseBody.webShopperId);
            }
          }
        })
        .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<OcpSignResponse>>>() {
          @Override
          public Observable<? extends Response<OcpSignResponse>> call(Throwable throwable) {
            return Observable.error(throwable);
          }
        });

  }


  /**
   * Chain: get the authorization code, then postCreateAccount with email, password, code and
   * verifier, then ocpCreateAccount with first and last name and the temporary brand id, then the
   * customer profile fetch.
   */
  public synchronized Observable<Response<Member>> createAccount(final String email, String password, final String firstName, final String lastName) {
    final Observable<String> authCodeRequest = getAuthCode();
    final String flowVerifier = verifier;
    return authCodeRequest//call getAuthCode
        .flatMap(new Func1<String, Observable<Response<CreateAccountAccessInfo>>>() {
          @Override
          public Observable<Response<CreateAccountAccessInfo>> call(String authCode) {
            return task.postCreateAccount(AuthNUtils.getHeaders(pref), generateCreateAccountPayload(email, password, authCode, flowVerifier));
          }
        })
        .flatMap(new Func1<Response<CreateAccountAccessInfo>, Observable<Response<OcpCustomersResponse>>>() {
          @Override
          public Observable<Response<OcpCustomersResponse>> call(Response<CreateAccountAccessInfo> createAccountAccessInfoResponse) {
            handleIfHasHttpError(createAccountAccessInfoResponse);
            CreateAccountAccessInfo createAccountAccessInfoResponseBody = createAccountAccessInfoResponse.body();
            if (createAccountAccessInfoResponseBody != null) {
              // Must come before the next line, because getOcpHeadersWithAccessToken reads
              // ACCESS_TOKEN from preferences to build the Authorization header.
              pref.setValue(PreferenceHelper.ACCESS_TOKEN, createAccountAccessInfoResponseBody.accessToken);
              return task.ocpCreateAccount(AuthNUtils.getOcpHeadersWithAccessToken(pref), generateOcpCreateAccountPayload(email, createAccountAccessInfoResponseBody.tempBrandId, firstName, lastName));
            } else {
              ResponseBody responseBody = createAccountAccessInfoResponse.errorBody();
              if (responseBody != null) {
                HLLog.e("error in Create account  +" + responseBody.toString());
              }
              // Reached only for a 2xx response with no body, since handleIfHasHttpError already
              // threw for other status codes.
              throw ApiException.unexpectedError(new Throwable("ocp create account response null"));

            }
          }
        })
        .flatMap(new Func1<Response<OcpCustomersResponse>, Observable<Response<Member>>>() {
          @Override
          public Observable<Response<Member>> call(Response<OcpCustomersResponse> ocpCreateAccountAccessInfoResponse) {
            handleIfHasHttpError(ocpCreateAccountAccessInfoResponse);
            if (ocpCreateAccountAccessInfoResponse.isSuccessful() && ocpCreateAccountAccessInfoResponse.body() != null) {
              pref.setValue(PreferenceHelper.ACCESS_TOKEN, ocpCreateAccountAccessInfoResponse.body().accessToken);
              pref.setEncryptedValue(PreferenceHelper.REFRESH_TOKEN, ocpCreateAccountAccessInfoResponse.body().refreshToken);
              // The brand id is stored as MEMBER_ID, and getCustomerDetails below reads MEMBER_ID,
              // so this write must come before that call. The access token written here replaces
              // the one from postCreateAccount.
              pref.setValue(PreferenceHelper.MEMBER_ID, ocpCreateAccountAccessInfoResponse.body().brandId);
              if (ocpCreateAccountAccessInfoResponse.body().ocpId != null) {
                pref.setValue(PreferenceHelper.OCP_ID, ocpCreateAccountAccessInfoResponse.body().ocpId);
              }
              return getCustomerDetails();
            } else {
              ResponseBody responseBody = ocpCreateAccountAccessInfoResponse.errorBody();
              if (responseBody != null) {
                HLLog.e("error in ocpGetCustomer +" + responseBody.toString());
              }
              throw ApiException.unexpectedError(new Throwable("ocp create account response null"));
            }
          }
        })
        .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<Member>>>() {
          @Override
          public Observable<? extends Response<Member>> call(Throwable throwable) {
            return Observable.error(throwable);
          }
        });
  }

  /**
   * Fetches the profile for the MEMBER_ID currently in preferences; it needs no verifier, so it
   * takes no lock.
   */
  public Observable<Response<Member>> getCustomerDetails() {
    return task.ocpGetCustomerProfile(AuthNUtils.getHeaders(pref), pref.getStringValue(PreferenceHelper.MEMBER_ID));

  }

  /**
   * Needs only the init code, not an authorization code: the code and this flow's verifier go
   * straight to forgotPasswordOptions along with the email.
   */
  public synchronized Observable<Response<JsonObject>> forgotPasswordOptions(final String email) {
    final Observable<Response<CodeResponse>> authInit = getAuthInit();
    final String flowVerifier = verifier;
    return authInit
        .flatMap(new Func1<Response<CodeResponse>, Observable<Response<JsonObject>>>() {
          @Override
          public Observable<Response<JsonObject>> call(Response<CodeResponse> authInitResponse) {
            CodeResponse authInitResponseBody = authInitResponse.body();
            if (authInitResponseBody == null) {
              throw ApiException.unexpectedError(new Throwable("Auth init response null"));
            }
            String code = authInitResponseBody.code;
            return task.forgotPasswordOptions(AuthNUtils.getHeaders(pref), generatePasswordOptionPayload(email), code, flowVerifier);
          }
        });
  }
  //endregion

  //region Edit account
  public Observable<Void> updateOcpProfile(HLRegistrationForm registrationForm) {
    // Sends the profile fields for the stored MEMBER_ID with no init step; getHeaders supplies the
    // UserId header when a member id exists.
    return task.updateOcpProfile(AuthNUtils.getHeaders(pref), pref.getStringValue(PreferenceHelper.MEMBER_ID), generateUpdateProfilePayload(registrationForm));
  }

  public synchronized Observable<Void> updateEmail(final String previousEmail, final String email, final String password) {
    final Observable<Response<CodeResponse>> authInit = getAuthInit();
    final String flowVerifier = verifier;
    return authInit
        .flatMap(new Func1<Response<CodeResponse>, Observable<Void>>() {
          @Override
          public Observable<Void> call(Response<CodeResponse> authInitResponse) {
            CodeResponse authInitResponseBody = authInitResponse.body();
            if (authInitResponseBody == null) {
              throw ApiException.unexpectedError(new Throwable("response  is null"));
            }
            String code = authInitResponseBody.code;
            // Like forgotPasswordOptions, this sends the init code and the captured verifier
            // directly, with the stored MEMBER_ID naming the account.
            return task.updateEmail(AuthNUtils.getHeaders(pref), pref.getStringValue(PreferenceHelper.MEMBER_ID), generateUpdateEmailPayload(previousEmail, email, password), code, flowVerifier);
          }
        });
  }

  public synchronized Observable<Void> updatePassword(final String password, final String proposedPassword) {
    final Observable<Response<CodeResponse>> authInit = getAuthInit();
    final String flowVerifier = verifier;
    return authInit
        .flatMap(new Func1<Response<CodeResponse>, Observable<Void>>() {
          @Override
          public Observable<Void> call(Response<CodeResponse> authInitResponse) {
            // Unlike the other init handlers, this one also rejects a non-2xx response explicitly
            // before reading the code.
            if (!authInitResponse.isSuccessful() || authInitResponse.body() == null) {
              throw ApiException.unexpectedError(new Throwable("getAuthInit response not valid"));
            }
            String code = authInitResponse.body().code;
            // Uses the reduced header set from getPasswordNosaHeaders instead of getHeaders.
            return task.updatePassword(AuthNUtils.getPasswordNosaHeaders(pref), generateUpdatePasswordPayload(password, proposedPassword), pref.getStringValue(PreferenceHelper.MEMBER_ID), code, flowVerifier);
          }
        });
  }
  //endregion

  //region Private api body

  private JsonObject generateSignInPayload(String code, String verifier, String userName, String password) {
    JsonObject signInPayload = new JsonObject();
    signInPayload.addProperty("code", code);
    signInPayload.addProperty("username__" + code, userName);
    signInPayload.addProperty("password__" + code, password);
    // The verifier argument is the copy captured in signIn, not the shared field.
    signInPayload.addProperty("verifier", verifier);
    return signInPayload;
  }

  private JsonObject generateCreateAccountPayload(String email, String password, String authCode, String verifier) {
    JsonObject createAccountPayload = new JsonObject();
    createAccountPayload.addProperty("email", email);
    createAccountPayload.addProperty("password", password);
    createAccountPayload.addProperty("code", authCode);
    createAccountPayload.addProperty("verifier", verifier);
    return createAccountPayload;
  }

  private JsonObject generateOcpCreateAccountPayload(String email, String tempBrandId, String firstName, String lastName) {
    JsonObject ocpCreateAccountPayload = new JsonObject();
    ocpCreateAccountPayload.addProperty("email", email);
    ocpCreateAccountPayload.addProperty("first_name", firstName);
    ocpCreateAccountPayload.addProperty("last_name", lastName);
    ocpCreateAccountPayload.addProperty("tempBrandId", tempBrandId);
    return ocpCreateAccountPayload;
  }

  private JsonObject generatePasswordOptionPayload(String email) {
    JsonObject forgotPasswordPayload = new JsonObject();
    forgotPasswordPayload.addProperty("email", email);
    return forgotPasswordPayload;
  }

  private JsonObject generateUpdateEmailPayload(String previousEmail, String email, String password) {
    JsonObject updateEmailPayload = new JsonObject();
    // "email" carries the current address and "proposedEmailAddress" the new one, so the order of
    // the previousEmail and email arguments matters.
    updateEmailPayload.addProperty("email", previousEmail);
    updateEmailPayload.addProperty("proposedEmailAddress", email);
    updateEmailPayload.addProperty("password", password);
    return updateEmailPayload;
  }

  private JsonObject generateUpdatePasswordPayload(String password, String proposedPassword) {
    JsonObject updatePasswordPayload = new JsonObject();
    updatePasswordPayload.addProperty("password", password);
    updatePasswordPayload.addProperty("proposedPassword", proposedPassword);
    return updatePasswordPayload;
  }

  private JsonObject generateUpdateProfilePayload(HLRegistrationForm registrationForm) {
    JsonObject updateProfilePayload = new JsonObject();
    updateProfilePayload.addProperty("first_name", registrationForm.firstName);
    updateProfilePayload.addProperty("last_name", registrationForm.lastName);
    updateProfilePayload.addProperty("gender", registrationForm.gender);
    updateProfilePayload.addProperty("zipcode", registrationForm.zipcode);
    updateProfilePayload.addProperty("country_iso", registrationForm.countryIso);
    return updateProfilePayload;
  }

  /**
   * Throws an ApiException built from the response for any status outside 200-299. Callers run it
   * before reading body(), so HTTP failures keep their status instead of turning into a null-body
   * error.
   */
  private void handleIfHasHttpError(Response<?> response) {
    if (!response.isSuccessful()) {
      throw ApiException.httpError(null, response, task.client.retrofitClient);
    }
  }
  //endregion
}
