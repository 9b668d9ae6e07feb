/*
 * Part of the replacement server that stands in for the app's retail API (see ReplacementServer).
 * The token sign-in service and customer profile ("AuthN"/"OCP") the app uses when its A/B config
 * turns AuthN on: a PKCE-like handshake (the challenge is the HMAC-SHA256 of the verifier keyed
 * with the device id), sign-in and account creation with access and refresh tokens, profile,
 * e-mail and password changes, password options and token refresh. A sign-in also signs the
 * session cookie in, since the app shares one cookie jar between this and the retail API.
 */
package com.zallera.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static com.zallera.server.Http.obj;
import static com.zallera.server.Http.str;

final class Auth {

    static final long ACCESS_SECONDS = 30 * 60;
    static final long REFRESH_SECONDS = 30L * 24 * 60 * 60;
    static final long HANDSHAKE_MILLIS = 10 * 60 * 1000L;

    private static final class Init {
        String challenge;
        String deviceId;
        long created;
        boolean used;
    }

    private static final class Grant {
        String verifier;
        String deviceId;
        long created;
        boolean used;
    }

    private static final class Token {
        int memberId;
        String pendingAccount;
        long expires;
    }

    private static final class Pending {
        String email;
        String password;
    }

    private final Store store;
    private final Map<String, Init> inits = new LinkedHashMap<>();
    private final Map<String, Grant> grants = new LinkedHashMap<>();
    private final Map<String, Token> accessTokens = new LinkedHashMap<>();
    private final Map<String, Token> refreshTokens = new LinkedHashMap<>();
    private final Map<String, Pending> pending = new LinkedHashMap<>();

    private Auth(Store store) {
        this.store = store;
    }

    static void register(ReplacementServer server) {
        Auth a = new Auth(server.store);
        server.route("GET", "/v1/authinit", a::authInit);
        server.route("GET", "/v2/authorize", a::authorizeCode);
        server.route("POST", "/v2/authorize", a::signIn);
        server.route("POST", "/ocp/customers/([^/]+)/authorize", a::ocpAuthorize);
        server.route("POST", "/v3/account", a::createAccount);
        server.route("POST", "/ocp/customers", a::ocpCreate);
        server.route("GET", "/ocp/customers/(\\d+)", a::ocpProfile);
        server.route("PATCH", "/ocp/customers/(\\d+)", a::ocpUpdate);
        server.route("PATCH", "/ocp/customers/(\\d+)/email", a::ocpEmail);
        server.route("PATCH", "/v1/account/(\\d+)/password", a::changePassword);
        server.route("POST", "/v1/password/options", a::passwordOptions);
        server.route("POST", "/v1/refresh", a::refresh);
    }

    private static Http.ApiException authFail(int status, String message) {
        return new Http.ApiException(status, obj("errorMessage", message, "code", status, "message", message));
    }

    private static String deviceId(Http.Req req) {
        String id = req.header("X-Nor-Appiid");
        if (id == null || id.isEmpty()) {
            throw authFail(400, "The X-Nor-Appiid header is required.");
        }
        return id;
    }

    static String sanitize(String s) {
        return s.replace("+", "-").replace("/", "_").replace("=", "*");
    }

    static String unsanitize(String s) {
        return s.replace("-", "+").replace("_", "/").replace("*", "=");
    }

    /** sanitize(Base64(HMAC-SHA256(key = device id, data = verifier))) */
    static String challengeOf(String deviceId, String sanitizedVerifier) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(deviceId.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] h = mac.doFinal(unsanitize(sanitizedVerifier).getBytes(StandardCharsets.UTF_8));
            return sanitize(Base64.getEncoder().encodeToString(h));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private Object authInit(Http.Req req) {
        String challenge = req.q("code");
        if (challenge == null || challenge.length() < 40) {
            throw authFail(400, "A code challenge is required.");
        }
        Init init = new Init();
        init.challenge = challenge;
        init.deviceId = deviceId(req);
        init.created = System.currentTimeMillis();
        String code = "ai" + store.newToken();
        inits.put(code, init);
        return obj("code", code);
    }

    /** Checks an auth-init code against its verifier (once per code). */
    private Init checkInit(Http.Req req, String code, String verifier) {
        Init init = code != null ? inits.get(code) : null;
        if (init == null || init.used || System.currentTimeMillis() - init.created > HANDSHAKE_MILLIS) {
            throw authFail(401, "The authorization code is not valid or has expired.");
        }
        if (verifier == null || !challengeOf(init.deviceId, verifier).equals(init.challenge)) {
            throw authFail(401, "The verifier does not match the code challenge.");
        }
        init.used = true;
        return init;
    }

    private Object authorizeCode(Http.Req req) {
        String verifier = req.q("verifier");
        Init init = checkInit(req, req.q("code"), verifier);
        Grant grant = new Grant();
        grant.verifier = verifier;
        grant.deviceId = init.deviceId;
        grant.created = System.currentTimeMillis();
        String code = "ac" + store.newToken();
        grants.put(code, grant);
        return obj("code", code);
    }

    private void checkGrant(String code, String verifier) {
        Grant grant = code != null ? grants.get(code) : null;
        if (grant == null || grant.used || System.currentTimeMillis() - grant.created > HANDSHAKE_MILLIS
                || !grant.verifier.equals(verifier)) {
            throw authFail(401, "The authorization code is not valid or has expired.");
        }
        grant.used = true;
    }

    private JsonObject issueTokens(Store.Member m) {
        Token access = new Token();
        access.memberId = m.id;
        access.expires = System.currentTimeMillis() + ACCESS_SECONDS * 1000;
        String accessToken = "at" + store.newToken();
        accessTokens.put(accessToken, access);
        Token refresh = new Token();
        refresh.memberId = m.id;
        refresh.expires = System.currentTimeMillis() + REFRESH_SECONDS * 1000;
        String refreshToken = "rt" + store.newToken();
        refreshTokens.put(refreshToken, refresh);
        return obj("accessToken", accessToken, "refreshToken", refreshToken, "expiresIn", ACCESS_SECONDS,
                "refreshTokenExpiresIn", REFRESH_SECONDS);
    }

    private Object signIn(Http.Req req) {
        JsonObject body = req.json();
        String code = str(body, "code");
        checkGrant(code, str(body, "verifier"));
        String email = str(body, "username__" + code);
        String password = str(body, "password__" + code);
        Store.Member m = email != null ? store.memberByEmail(email.trim()) : null;
        if (m == null || !store.checkPassword(m, password)) {
            throw authFail(401, "User name or password was invalid.");
        }
        req.session().memberId = m.id;
        req.session().guestId = null;
        JsonObject tokens = issueTokens(m);
        tokens.addProperty("memberId", String.valueOf(m.id));
        tokens.addProperty("brandId", String.valueOf(m.id));
        tokens.addProperty("webShopperId", webShopperId(m));
        tokens.addProperty("shopperId", webShopperId(m));
        tokens.addProperty("shopperToken", "st" + Store.hash(m.uuid, "shopper").substring(0, 24));
        tokens.addProperty("brandCode", "NRHL");
        tokens.addProperty("ocpId", ocpId(m));
        return tokens;
    }

    static String webShopperId(Store.Member m) {
        return "ws" + m.id;
    }

    static String ocpId(Store.Member m) {
        return "ocp-" + m.uuid.substring(0, 8);
    }

    /** The member a bearer access token names, or null. */
    private Store.Member bearer(Http.Req req) {
        String header = req.header("Authorization");
        if (header == null || !header.startsWith("Bearer ")) {
            return null;
        }
        Token t = accessTokens.get(header.substring(7).trim());
        if (t == null || t.expires < System.currentTimeMillis()) {
            throw authFail(401, "The access token is not valid or has expired.");
        }
        return store.members.get(t.memberId);
    }

    /** The member named in the path, authorised by bearer token or by the signed-in session. */
    private Store.Member profileOwner(Http.Req req, String pathId) {
        int id = Catalog.parseInt(pathId.replaceAll("\\D", ""), -1);
        Store.Member byToken = bearer(req);
        Store.Member m = store.members.get(id);
        boolean allowed = m != null && ((byToken != null && byToken.id == id)
                || (byToken == null && req.session().memberId != null && req.session().memberId == id));
        if (!allowed) {
            throw authFail(401, "Please sign in again.");
        }
        return m;
    }

    private JsonObject profile(Store.Member m) {
        return obj("country", m.country, "gender", orEmpty(m.gender), "credits", Http.money(m.credits), "zipcode", orEmpty(m.zipcode),
                "email", m.email, "username", m.email, "last_name", orEmpty(m.lastName), "first_name", orEmpty(m.firstName),
                "invitation_code", m.invitationCode, "ocp_id", ocpId(m), "member_id", m.id, "member_uuid", m.uuid);
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    private Object ocpAuthorize(Http.Req req) {
        Store.Member m = profileOwner(req, req.group(1));
        req.session().memberId = m.id;
        return obj("profile", profile(m));
    }

    private Object createAccount(Http.Req req) {
        JsonObject body = req.json();
        checkGrant(str(body, "code"), str(body, "verifier"));
        String email = Http.required(body, "email");
        String password = Http.required(body, "password");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}")) {
            throw authFail(400, "Please enter a valid e-mail address.");
        }
        if (password.length() < 6) {
            throw authFail(400, "Your password must be at least 6 characters.");
        }
        if (store.memberByEmail(email) != null) {
            throw authFail(409, "An account already exists for " + email + ".");
        }
        Pending p = new Pending();
        p.email = email;
        p.password = password;
        String tempBrandId = "tb" + store.nextId();
        pending.put(tempBrandId, p);
        Token t = new Token();
        t.pendingAccount = tempBrandId;
        t.expires = System.currentTimeMillis() + HANDSHAKE_MILLIS;
        String accessToken = "at" + store.newToken();
        accessTokens.put(accessToken, t);
        return obj("accessToken", accessToken, "tempBrandId", tempBrandId);
    }

    private Object ocpCreate(Http.Req req) {
        JsonObject body = req.json();
        String tempBrandId = Http.required(body, "tempBrandId");
        String header = req.header("Authorization");
        Token t = header != null && header.startsWith("Bearer ") ? accessTokens.get(header.substring(7).trim()) : null;
        Pending p = pending.get(tempBrandId);
        if (t == null || p == null || !tempBrandId.equals(t.pendingAccount) || t.expires < System.currentTimeMillis()) {
            throw authFail(401, "The account request is not valid or has expired.");
        }
        if (!p.email.equalsIgnoreCase(Http.required(body, "email"))) {
            throw authFail(400, "The e-mail does not match the account request.");
        }
        if (store.memberByEmail(p.email) != null) {
            throw authFail(409, "An account already exists for " + p.email + ".");
        }
        Store.Member m = store.newMember(p.email, p.password);
        m.firstName = Http.required(body, "first_name");
        m.lastName = Http.required(body, "last_name");
        m.credits = Http.num(store.promos, "signup_credit", 0);
        pending.remove(tempBrandId);
        req.session().memberId = m.id;
        JsonObject tokens = issueTokens(m);
        tokens.addProperty("brandId", String.valueOf(m.id));
        tokens.addProperty("ocpId", ocpId(m));
        return new Http.Status(201, tokens);
    }

    private Object ocpProfile(Http.Req req) {
        return obj("member", Members.memberJson(profileOwner(req, req.group(1))));
    }

    private Object ocpUpdate(Http.Req req) {
        Store.Member m = profileOwner(req, req.group(1));
        JsonObject body = req.json();
        if (body.has("first_name")) m.firstName = Http.required(body, "first_name");
        if (body.has("last_name")) m.lastName = Http.required(body, "last_name");
        if (body.has("gender")) m.gender = str(body, "gender");
        if (body.has("zipcode")) m.zipcode = str(body, "zipcode");
        if (str(body, "country_iso") != null) m.country = str(body, "country_iso");
        return obj("member", Members.memberJson(m));
    }

    private Object ocpEmail(Http.Req req) {
        Store.Member m = profileOwner(req, req.group(1));
        checkInit(req, req.q("code"), req.q("verifier"));
        JsonObject body = req.json();
        if (!m.email.equalsIgnoreCase(str(body, "email")) || !store.checkPassword(m, str(body, "password"))) {
            throw authFail(403, "Your current e-mail or password is incorrect.");
        }
        String proposed = Http.required(body, "proposedEmailAddress");
        if (!proposed.matches("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}")) {
            throw authFail(400, "Please enter a valid e-mail address.");
        }
        Store.Member other = store.memberByEmail(proposed);
        if (other != null && other != m) {
            throw authFail(409, "An account already exists for " + proposed + ".");
        }
        m.email = proposed;
        return obj("email", m.email);
    }

    private Object changePassword(Http.Req req) {
        Store.Member m = profileOwner(req, req.group(1));
        checkInit(req, req.q("code"), req.q("verifier"));
        JsonObject body = req.json();
        if (!store.checkPassword(m, str(body, "password"))) {
            throw authFail(403, "Your current password is incorrect.");
        }
        String proposed = Http.required(body, "proposedPassword");
        if (proposed.length() < 6) {
            throw authFail(400, "Your password must be at least 6 characters.");
        }
        store.setPassword(m, proposed);
        return obj("changed", true);
    }

    /** The ways a password can be reset: the account's e-mail, masked. */
    private Object passwordOptions(Http.Req req) {
        checkInit(req, req.q("code"), req.q("verifier"));
        String email = Http.required(req.json(), "email");
        Store.Member m = store.memberByEmail(email);
        if (m == null) {
            throw authFail(404, "We couldn't find an account for " + email + ".");
        }
        int at = m.email.indexOf('@');
        String masked = m.email.charAt(0) + "***" + m.email.substring(at);
        return obj("options", Http.arr(java.util.Collections.singletonList(obj("type", "email", "value", masked))));
    }

    /** Trades a refresh token for new tokens; the old refresh token stops working. */
    private Object refresh(Http.Req req) {
        checkInit(req, req.q("code"), req.q("verifier"));
        String token = Http.required(req.json(), "token");
        Token t = refreshTokens.remove(token);
        if (t == null || t.expires < System.currentTimeMillis()) {
            throw authFail(401, "The refresh token is not valid or has expired.");
        }
        Store.Member m = store.members.get(t.memberId);
        return issueTokens(m);
    }
}
