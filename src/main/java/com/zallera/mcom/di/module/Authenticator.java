/*
 * OkHttp calls authenticate when a response asks for credentials. The method answers with one of
 * two results: a rebuilt copy of the failed request that carries the refresh token as a bearer
 * credential, or null. A null makes OkHttp stop and hand the challenge response to the caller.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.domain.authn.HLAuthNRefreshTokenService;
import com.zallera.mcom.helper.StringUtils;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

@Instrumented
public class Authenticator implements okhttp3.Authenticator {
    private final HLAuthNRefreshTokenService refreshTokenService;

    public Authenticator(HLAuthNRefreshTokenService refreshTokenService) {
        this.refreshTokenService = refreshTokenService;
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        final Request request = response.request();
        HttpUrl url = null;
        // A non-empty AuthRequest header marks a request that must not be retried with a token, so
        // returning null ends the attempt.
        if (!StringUtils.isNullOrEmpty(request.header("AuthRequest"))) {
            return null;
        }
        // A retry that is challenged again is not retried: each refresh gives a new token, so
        // comparing tokens cannot stop the loop.
        if (response.priorResponse() != null) {
            return null;
        }
        // Locking on this instance makes concurrent challenges read the token service one at a
        // time.
        synchronized (this) {
            final String refreshToken = refreshTokenService.getRefreshToken();

            if (refreshToken != null) {
                String urlString = request.url().url().toString();
                // For URLs containing /email or /password, setQueryParameter replaces any existing
                // code and verifier values with the ones held by the token service.
                if (urlString.contains("/email") || urlString.contains("/password")) {
                    String code = refreshTokenService.getAuthInitCode();
                    String verifier = refreshTokenService.getVerifier();
                    url = request.url()
                            .newBuilder()
                            .setQueryParameter("code", code)
                            .setQueryParameter("verifier", verifier).build();
                }

                Request.Builder builder = request.newBuilder();
                if (url != null) {
                    builder.url(url);
                }
                // addHeader appends rather than replaces, so the old values are removed first to
                // leave exactly one Authorization and one Nord-Request-Id.
                builder.removeHeader("Authorization");
                builder.removeHeader("Nord-Request-Id");
                builder.addHeader("Authorization", "Bearer " + refreshToken);
                String nordId = NRHLHeaders.getNordRequestId();
                builder.addHeader("Nord-Request-Id", nordId);
                return OkHttp3Instrumentation.build(builder);
            }
        }
        // With no refresh token there is nothing to retry with, so OkHttp gets null.
        return null;
    }
}
