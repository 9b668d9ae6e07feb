/*
 * Stand-in for the Bazaarvoice Conversations Android SDK (com.bazaarvoice.bvandroidsdk), which no
 * registry serves here; the HTTP endpoints it talks to are described in BVConversationsClient.
 * LoadCall: one prepared HTTP request and how to read its JSON answer. It runs the request on
 * OkHttp's threads and reports the result on the main thread.
 */
package com.bazaarvoice.bvandroidsdk;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

abstract class LoadCall<T> {

    interface Parser<T> {
        T parse(JSONObject json) throws JSONException;
    }

    interface Outcome<T> {
        void onSuccess(T response);

        void onFailure(String message, Throwable cause);
    }

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private final OkHttpClient httpClient;
    private final Request request;
    private final Parser<T> parser;

    LoadCall(OkHttpClient httpClient, Request request, Parser<T> parser) {
        this.httpClient = httpClient;
        this.request = request;
        this.parser = parser;
    }

    void enqueue(final Outcome<T> outcome) {
        httpClient.newCall(request).enqueue(new Callback() {
            @Override public void onFailure(Call call, IOException e) {
                deliverFailure(outcome, request.method() + " " + request.url() + " failed: " + e.getMessage(), e);
            }

            @Override public void onResponse(Call call, Response response) {
                String body;
                try (ResponseBody responseBody = response.body()) {
                    body = responseBody != null ? responseBody.string() : "";
                } catch (IOException e) {
                    deliverFailure(outcome, request.method() + " " + request.url() + " failed: " + e.getMessage(), e);
                    return;
                }
                if (!response.isSuccessful()) {
                    deliverFailure(outcome, errorMessage(response.code(), body), null);
                    return;
                }
                final T result;
                try {
                    result = parser.parse(new JSONObject(body));
                } catch (JSONException e) {
                    deliverFailure(outcome, "Unreadable answer from " + request.url() + ": " + e.getMessage(), e);
                    return;
                }
                MAIN_HANDLER.post(() -> outcome.onSuccess(result));
            }
        });
    }

    private static <T> void deliverFailure(final Outcome<T> outcome, final String message, final Throwable cause) {
        MAIN_HANDLER.post(() -> outcome.onFailure(message, cause));
    }

    /**
     * The server's messages from {"errors": [{"code", "message"}]}, or the HTTP status when the
     * body holds none.
     */
    private static String errorMessage(int code, String body) {
        try {
            JSONArray errors = new JSONObject(body).getJSONArray("errors");
            StringBuilder message = new StringBuilder();
            for (int i = 0; i < errors.length(); i++) {
                JSONObject error = errors.getJSONObject(i);
                if (message.length() > 0) {
                    message.append("; ");
                }
                message.append(error.optString("code", "ERROR")).append(": ").append(error.optString("message", ""));
            }
            if (message.length() > 0) {
                return message.toString();
            }
        } catch (JSONException e) {
            // no error list in the body
        }
        return "HTTP " + code;
    }
}
