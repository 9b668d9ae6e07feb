/*
 * Part of the replacement server that stands in for the app's retail API (see ReplacementServer).
 * Request parsing, JSON building and the error shapes the app's error models read.
 */
package com.zallera.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;

final class Http {

    private Http() {
    }

    /**
     * One request: method, path, decoded query and form parameters, body, the path pattern's
     * groups and the caller's session.
     */
    static final class Req {
        final HttpExchange exchange;
        final String method;
        final String path;
        final String rawQuery;
        final Map<String, List<String>> query;
        final String body;
        private final Store store;
        private final String cookieSid;
        private Store.Session session;
        Matcher match;

        Req(HttpExchange exchange, Store store, String cookieSid) throws IOException {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod().toUpperCase(Locale.US);
            // A doubled slash (e.g. "//v3/...") names the same resource.
            this.path = exchange.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            this.rawQuery = exchange.getRequestURI().getRawQuery();
            this.query = parseForm(rawQuery);
            this.body = readAll(exchange.getRequestBody());
            this.store = store;
            this.cookieSid = cookieSid;
        }

        /**
         * The caller's session, from the session cookie. A caller without a valid one gets a new
         * session and a Set-Cookie on the answer; callers that never need one (images, config
         * files) get none.
         */
        Store.Session session() {
            if (session == null) {
                session = store.session(cookieSid);
                if (!session.id.equals(cookieSid)) {
                    // Kept for 30 days, so the app's cookie jar holds the session across restarts.
                    exchange.getResponseHeaders().add("Set-Cookie",
                            ReplacementServer.SESSION_COOKIE + "=" + session.id + "; Max-Age=2592000; Path=/; HttpOnly");
                }
            }
            return session;
        }

        String group(int i) {
            return decode(match.group(i));
        }

        /** The first value of a query parameter, or null. */
        String q(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        /** Every value of a repeated query parameter; "sizes[]" and "sizes" are the same name. */
        List<String> qs(String name) {
            List<String> all = new ArrayList<>();
            for (String key : new String[]{name, name + "[]"}) {
                List<String> values = query.get(key);
                if (values != null) {
                    for (String v : values) {
                        if (v != null && !v.isEmpty()) {
                            all.add(v);
                        }
                    }
                }
            }
            return all;
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The body as a JSON object; an empty body is an empty object. */
        JsonObject json() {
            if (body == null || body.trim().isEmpty()) {
                return new JsonObject();
            }
            try {
                JsonElement e = new JsonParser().parse(body);
                return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                throw new ApiException(400, v3Error(400, "bad_request", "The request body is not valid JSON."));
            }
        }

        /** The body as form fields (application/x-www-form-urlencoded). */
        Map<String, List<String>> form() {
            return parseForm(body);
        }

        /** "http://host:port" as the client addressed this server. */
        String origin() {
            String host = header("Host");
            return "http://" + (host != null ? host : "127.0.0.1");
        }
    }

    /** An answer with a status other than the handler's normal one. */
    static final class ApiException extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final JsonElement body;

        ApiException(int status, JsonElement body) {
            super(body.toString());
            this.status = status;
            this.body = body;
        }
    }

    /** A binary answer (images). */
    static final class Raw {
        final String contentType;
        final byte[] bytes;

        Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** An answer with an explicit status. */
    static final class Status {
        final int status;
        final JsonElement body;

        Status(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    // ---- errors in the shapes the app reads ----

    /**
     * HLApiV3Error: {"message","code","errors":[{"code","message","error":{"message","messages":[]}}]}.
     * The text is given once, at the top, because the app joins top and nested messages.
     */
    static JsonObject v3Error(int status, String code, String message) {
        JsonObject inner = new JsonObject();
        inner.add("messages", new JsonArray());
        JsonObject err = new JsonObject();
        err.addProperty("code", code);
        err.addProperty("message", message);
        err.add("error", inner);
        JsonArray errors = new JsonArray();
        errors.add(err);
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        o.addProperty("code", status);
        o.add("errors", errors);
        return o;
    }

    static ApiException fail(int status, String code, String message) {
        return new ApiException(status, v3Error(status, code, message));
    }

    /** CartError: {"messages":[{"status","name","message"}]}. */
    static ApiException cartFail(int status, String name, String message) {
        JsonObject m = new JsonObject();
        m.addProperty("status", status);
        m.addProperty("name", name);
        m.addProperty("message", message);
        JsonArray messages = new JsonArray();
        messages.add(m);
        JsonObject o = new JsonObject();
        o.add("messages", messages);
        return new ApiException(status, o);
    }

    /** Fails with 400 when a required JSON field is missing or blank. */
    static String required(JsonObject body, String field) {
        String value = str(body, field);
        if (value == null || value.trim().isEmpty()) {
            throw fail(400, "missing_" + field, "Please enter " + field.replace('_', ' ') + ".");
        }
        return value.trim();
    }

    // ---- JSON helpers ----

    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            o.add((String) keyValues[i], toJson(keyValues[i + 1]));
        }
        return o;
    }

    static JsonArray arr(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object item : items) {
            a.add(toJson(item));
        }
        return a;
    }

    static JsonElement toJson(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        } else if (v instanceof JsonElement) {
            return (JsonElement) v;
        } else if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        } else if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        } else if (v instanceof Iterable) {
            return arr((Iterable<?>) v);
        }
        return new JsonPrimitive(v.toString());
    }

    /** {"href": href} */
    static JsonObject href(String href) {
        return obj("href", href);
    }

    /** A HAL _links object from rel/href pairs. */
    static JsonObject links(String... relHrefs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < relHrefs.length; i += 2) {
            o.add(relHrefs[i], href(relHrefs[i + 1]));
        }
        return o;
    }

    static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return null;
        }
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int integer(JsonObject o, String key, int fallback) {
        String s = str(o, key);
        if (s == null || s.isEmpty()) {
            return fallback;
        }
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static double num(JsonObject o, String key, double fallback) {
        String s = str(o, key);
        if (s == null || s.isEmpty()) {
            return fallback;
        }
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static boolean bool(JsonObject o, String key) {
        String s = str(o, key);
        return s != null && (s.equalsIgnoreCase("true") || s.equals("1"));
    }

    /** Money rounded to cents. */
    static double money(double v) {
        return Math.round(v * 100.0) / 100.0;
    }

    // ---- low level ----

    static Map<String, List<String>> parseForm(String raw) {
        Map<String, List<String>> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            map.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return map;
    }

    static String first(Map<String, List<String>> map, String key) {
        List<String> values = map.getOrDefault(key, Collections.<String>emptyList());
        return values.isEmpty() ? null : values.get(0);
    }

    static String decode(String s) {
        if (s == null) {
            return null;
        }
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    static String encode(String s) {
        try {
            return java.net.URLEncoder.encode(s, "UTF-8").replace("+", "%20");
        } catch (Exception e) {
            return s;
        }
    }

    static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
