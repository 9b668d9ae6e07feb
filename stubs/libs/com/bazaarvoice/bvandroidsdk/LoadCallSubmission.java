/*
 * Stand-in for the Bazaarvoice Conversations Android SDK (com.bazaarvoice.bvandroidsdk), which no
 * registry serves here; the HTTP endpoints it talks to are described in BVConversationsClient.
 * LoadCallSubmission: a prepared submission (review, feedback); loadAsync sends it.
 */
package com.bazaarvoice.bvandroidsdk;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class LoadCallSubmission<T> extends LoadCall<T> {

    LoadCallSubmission(OkHttpClient httpClient, Request request, Parser<T> parser) {
        super(httpClient, request, parser);
    }

    /**
     * Sends the submission; the callback hears the result on the main thread.
     */
    public void loadAsync(final ConversationsSubmissionCallback<T> callback) {
        enqueue(new Outcome<T>() {
            @Override public void onSuccess(T response) {
                callback.onSuccess(response);
            }

            @Override public void onFailure(String message, Throwable cause) {
                callback.onFailure(new ConversationsSubmissionException(message, cause));
            }
        });
    }
}
