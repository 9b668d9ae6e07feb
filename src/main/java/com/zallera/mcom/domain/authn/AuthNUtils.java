/*
 * Builds the verifier and challenge strings and the header and body maps that the authentication
 * services attach to their requests. A verifier is random Base64 text, and the challenge is an
 * HMAC of it keyed by the stored device id; both pass through sanitize before they are sent. The
 * header builders read the device id, member id and access token from PreferenceHelper on each
 * call and return a new map each time, so callers can add entries without affecting other
 * requests.
 */
package com.zallera.mcom.domain.authn;

import android.util.Base64;

import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.di.module.NRHLHeaders;
import com.zallera.mcom.domain.authn.model.Hashes;
import com.zallera.mcom.helper.DeviceUtils;
import com.zallera.mcom.helper.StringUtils;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class AuthNUtils {

    private static final String X_NOR_CLIENT_ID = "YOUR_X_NOR_CLIENT_ID";
    private static final String X_NOR_SCOPE = "MobileRegistered";
    private static final String NEWRELIC = "12345";
    private static final String NORD_COUNTRY_CODE = "US";
    private static final String NORD_BRAND_CODE = "NRHL";
    private static final String TRUE_CLIENT_IP = "255.255.255.255";
    private static final String PLATFORM = "ANDROID";
    private static final String NORD_OCP_VERSION = "2.0.0";

    public static String generateVerifier() {
        // 48 random bytes encode to exactly 64 Base64 characters with no '=' padding, since 48 is
        // a multiple of 3.
        byte[] bytes = new byte[48];
        new SecureRandom().nextBytes(bytes);
        String encoded = Base64.encodeToString(bytes, Base64.DEFAULT);
        // Base64.DEFAULT ends its output with a newline, and would wrap lines past 76 characters;
        // trim drops that newline so the 64-character string can go into headers and JSON as is.
        return encoded.trim();
    }

    // HMAC-SHA256 of the verifier keyed with the device id, Base64 encoded
    public static String generatePkce(String verifier, PreferenceHelper prefHelper) {
        byte[] hashedVerifierBytes = null;
        try {
            hashedVerifierBytes = Hashes.hmacSha256(prefHelper.getDeviceId(), verifier);
        } catch (InvalidKeyException | NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        String encoded = Base64.encodeToString(hashedVerifierBytes, Base64.DEFAULT);
        return encoded.trim();
    }

    /**
     * Rewrites three Base64 characters: '+' becomes '-', '/' becomes '_' and '=' becomes '*', so
     * "a+b/c=" becomes "a-b_c*". The three swaps touch different characters, so their order does
     * not matter.
     */
    public static String sanitize(String pkce) {
        String newStr = pkce.replace("+", "-");
        newStr = newStr.replace("/", "_");
        return newStr.replace("=", "*");
    }

    /**
     * Same device and client headers as getHeaders, but without UserId, X-Nor-Scope, Newrelic and
     * Nord-Country-Code; updatePassword sends this reduced set.
     */
    public static Map<String, String> getPasswordNosaHeaders(PreferenceHelper prefHelper) {
        Map<String, String> headers = new HashMap<>();
        headers.put("X-Nor-Appiid", prefHelper.getDeviceId());
        headers.put("X-Nor-Clientid", X_NOR_CLIENT_ID);
        headers.put("Nord-Brand-Code", NORD_BRAND_CODE);
        headers.put("True-Client-IP", TRUE_CLIENT_IP);
        headers.put("Nord-Request-Id", NRHLHeaders.getNordRequestId());
        headers.put("Nord-Client-Id", prefHelper.getDeviceId());
        headers.put("User-Agent", DeviceUtils.getInstance().getUserAgent());
        headers.put("Nord-Source-Channel", "Zallera".toUpperCase());
        headers.put("Nord-Source-Platform", PLATFORM);

        return headers;
    }

    public static Map<String, String> getHeaders(PreferenceHelper prefHelper) {
        Map<String, String> headers = new HashMap<>();
        String memberId = prefHelper.getStringValue(PreferenceHelper.MEMBER_ID);
        // UserId is added only when a member id is stored and non-empty, so requests made before
        // sign-in or account creation carry no member header.
        if(!StringUtils.isNullOrEmpty(memberId)){
            headers.put("UserId", memberId);
        }
        headers.put("X-Nor-Appiid", prefHelper.getDeviceId());
        headers.put("X-Nor-Clientid", X_NOR_CLIENT_ID);
        headers.put("X-Nor-Scope", X_NOR_SCOPE);
        headers.put("Nord-Brand-Code", NORD_BRAND_CODE);
        headers.put("True-Client-IP", TRUE_CLIENT_IP);
        headers.put("Nord-Request-Id", NRHLHeaders.getNordRequestId());
        headers.put("Nord-Client-Id", prefHelper.getDeviceId());
        headers.put("User-Agent", DeviceUtils.getInstance().getUserAgent());
        headers.put("Nord-Source-Channel", "Zallera".toUpperCase());
        headers.put("Nord-Source-Platform", PLATFORM);
        headers.put("Newrelic", NEWRELIC);
        headers.put("Nord-Country-Code", NORD_COUNTRY_CODE);

        return headers;
    }

    public static Map<String, String> getOcpHeadersWithAccessToken(PreferenceHelper prefHelper) {
        Map<String, String> headers = getHeaders(prefHelper);
        // Starts from the full getHeaders map and adds a bearer token read from preferences, so
        // ACCESS_TOKEN must be stored before this is called.
        headers.put("Authorization", "Bearer " + prefHelper.getStringValue(PreferenceHelper.ACCESS_TOKEN));
        return headers;
    }

    public static HashMap<String, String> getOcpIdInBody(PreferenceHelper prefHelper) {
        HashMap<String, String> ocpGetDataParam = new HashMap<>();
        // The ocp_id entry appears only when the AuthN flag is on and a non-null OCP id has been
        // stored; otherwise the returned map is empty.
        if (prefHelper.getBooleanValue(PreferenceHelper.IS_ENABLE_AUTH_N) && prefHelper.getStringValue(PreferenceHelper.OCP_ID) != null) {
            ocpGetDataParam.put("ocp_id", prefHelper.getStringValue(PreferenceHelper.OCP_ID));
        }
        return ocpGetDataParam;
    }

    public static HashMap<String, String> getHeaderForDataSync(HashMap<String, String> body) {
        HashMap<String, String> headers = new HashMap<>();
        // The version header follows the body: a null or empty body, such as the empty map from
        // getOcpIdInBody, gets no Nord-Ocp-Version header.
        if (body!=null && !body.isEmpty()) {
            headers.put("Nord-Ocp-Version", NORD_OCP_VERSION);
        }
        return headers;
    }
}
