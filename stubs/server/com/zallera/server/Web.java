/*
 * Part of the replacement server that stands in for the app's retail API (see ReplacementServer).
 * Web side: the pages the app shows in its web views (shipping and returns, the consumer privacy
 * opt-out, the review terms), from the seed folder pages/ under the paths the app names; the opt-out form those pages
 * post; publishing the CDN files (A/B config, nag list) the way a file is put on a CDN, so what
 * the app reads next changes; and the feedback form's responses as the form's owner reads them.
 */
package com.zallera.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import static com.zallera.server.Http.fail;
import static com.zallera.server.Http.obj;

final class Web {

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}");

    private final Store store;

    private Web(Store store) {
        this.store = store;
    }

    static void register(ReplacementServer server) {
        Web w = new Web(server.store);
        server.route("PUT", "/mobile-apps/android/ab-to-client.txt", w::publishAbConfig);
        server.route("PUT", "/mobile-apps/android/android_nag_alert.txt", w::publishNagList);
        server.route("GET", "/formResponse", w::feedbackResponses);
        server.route("POST", "/consumer-privacy-info/ccpa", w::optOut);
        server.route("GET", "/(mobile-apps/[^.]+\\.html?)", w::page);
        server.route("GET", "/(help/[a-z-]+|consumer-privacy-info|consumer-privacy-info/ccpa)", w::page);
    }

    /**
     * A page of the seed folder pages/, named by the path ("/help/faq" is pages/help/faq.html,
     * "/mobile-apps/x.htm" is pages/mobile-apps/x.htm). "{opt_outs}" in a page becomes the number
     * of opt-out requests received so far.
     */
    private Object page(Http.Req req) throws IOException {
        String name = req.group(1);
        File file = new File(new File(store.seedDir, "pages"), name.contains(".") ? name : name + ".html");
        if (!file.isFile()) {
            throw fail(404, "not_found", "No page at " + req.path);
        }
        String html = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)
                .replace("{opt_outs}", String.valueOf(store.optOuts.size()));
        return new Http.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The opt-out form: keeps the request and answers with the confirmation page. The form posts to
     * ".../ccpa#confirmation", so the web view shows this answer under that address.
     */
    private Object optOut(Http.Req req) throws IOException {
        Map<String, List<String>> form = req.form();
        String email = Http.first(form, "email");
        if (email == null || !EMAIL.matcher(email.trim()).matches()) {
            throw fail(400, "invalid_email", "Please enter a valid email address.");
        }
        Map<String, String> request = new LinkedHashMap<>();
        request.put("email", email.trim());
        request.put("received", Store.iso(new Date()));
        store.optOuts.add(request);
        String html = "<html><head><title>Opt Out</title></head><body><h1>Request received</h1>"
                + "<p>We will no longer sell the personal information of " + escape(email.trim()) + ".</p></body></html>";
        return new Http.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Replaces the A/B config's keys the body names (a null value removes the key); seed date
     * templates such as "@now-1h" are resolved as in the seed. Answers the config as now served.
     */
    private Object publishAbConfig(Http.Req req) {
        JsonObject body = req.json();
        if (body.size() == 0) {
            throw fail(400, "empty_config", "The body names no config key.");
        }
        for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
            if (entry.getValue().isJsonNull()) {
                store.abConfig.remove(entry.getKey());
            } else {
                store.abConfig.add(entry.getKey(), store.resolveDates(entry.getValue()));
            }
        }
        return store.abConfig.deepCopy();
    }

    /** Replaces the nag list with the body, which must hold a "notice" array. */
    private Object publishNagList(Http.Req req) {
        JsonObject body = req.json();
        if (!body.has("notice") || !body.get("notice").isJsonArray()) {
            throw fail(400, "missing_notice", "The nag list needs a \"notice\" array.");
        }
        store.nag = store.resolveDates(body).getAsJsonObject();
        return store.nag.deepCopy();
    }

    /** The feedback received, oldest first. */
    private Object feedbackResponses(Http.Req req) {
        JsonArray responses = new JsonArray();
        for (Map<String, String> entry : store.feedback) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, String> field : entry.entrySet()) {
                o.addProperty(field.getKey(), field.getValue());
            }
            responses.add(o);
        }
        return obj("responses", responses);
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
