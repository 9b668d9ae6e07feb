/*
 * Renews the access token with blocking Retrofit calls. It first runs an auth-init request
 * carrying a fresh challenge, then posts the returned code, the matching verifier and the stored
 * refresh token to the token endpoint. The verifier field links the two steps: getAuthInitCall
 * writes it and getRefreshToken reads it right after, so it holds the value from the latest init
 * call. New access and refresh tokens are written back to PreferenceHelper, and an I/O failure or
 * empty body yields null rather than an exception.
 */
package com.zallera.mcom.domain.authn;

import com.google.gson.JsonObject;
import com.zallera.mcom.data.authn.HLAuthNRefreshTokenServiceTask;
import com.zallera.mcom.data.authn.model.CodeResponse;
import com.zallera.mcom.data.authn.model.RefreshTokenResponse;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.helper.HLLog;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class HLAuthNRefreshTokenService {
  private final HLAuthNRefreshTokenServiceTask task;
  private String verifier;
  private PreferenceHelper pref;

  //region Constructor

  public HLAuthNRefreshTokenService(HLAuthNRefreshTokenServiceTask task, PreferenceHelper pref) {
    this.task = task;
    this.pref = pref;
  }

  //endregion

  //region Public

  public String getAuthInitCode() {
    String code = null;
    try {
      Call<CodeResponse> authInitCodeCall = getAuthInitCall();
      Response<CodeResponse> response = authInitCodeCall.execute();
      // Retrofit leaves body() null for non-2xx responses, so a failed init returns a null code
      // rather than throwing.
      if (response != null && response.body() != null) {
        code = response.body().code;
      }
    } catch (IOException e) {
      e.printStackTrace();
    }

    return code;
  }

  public String getVerifier() {
    return verifier;
  }

  // synchronous calls, must run on a background thread
  public String getRefreshToken() {
    String accessToken = null;
    try {
      String authCode = getAuthInitCode();
      // The verifier passed here was set by the getAuthInitCode call just above; reversing that
      // order would pair the code with an older verifier, or with null.
      Call<RefreshTokenResponse> call = task.postTokenRefresh(AuthNUtils.getHeaders(pref), verifier, authCode, generateRefreshTokenPayload());
      Response<RefreshTokenResponse> response = call.execute();
      if (response != null) {
        RefreshTokenResponse refreshTokenResponse = response.body();
        //response from api
        if (refreshTokenResponse != null) {
          pref.setValue(PreferenceHelper.ACCESS_TOKEN, refreshTokenResponse.accessToken);
          // Stored encrypted because generateRefreshTokenPayload reads it back with
          // getDecryptedStringValue; the access token stays plain for the header builders.
          pref.setEncryptedValue(PreferenceHelper.REFRESH_TOKEN, refreshTokenResponse.refreshToken);
          accessToken = refreshTokenResponse.accessToken;
        } else {
          HLLog.e("Get Refresh Token crash error message: " + response.raw());
        }
      }
    } catch (IOException e) {
      e.printStackTrace();
    }

    return accessToken;
  }

  //endregion

  //region Private

  private retrofit2.Call<CodeResponse> getAuthInitCall() {
    String verifier = AuthNUtils.generateVerifier();
    String challenge = AuthNUtils.generatePkce(verifier, pref);
    challenge = AuthNUtils.sanitize(challenge);
    this.verifier = AuthNUtils.sanitize(verifier);

    return task.getAuthenticationInitCodeCall(AuthNUtils.getHeaders(pref), challenge);
  }

  private JsonObject generateRefreshTokenPayload() {
    JsonObject payload = new JsonObject();
    payload.addProperty("token", pref.getDecryptedStringValue(PreferenceHelper.REFRESH_TOKEN));
    return payload;
  }

  //endregion

}
