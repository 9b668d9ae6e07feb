/*
 * Stand-in for the Bazaarvoice Conversations Android SDK (com.bazaarvoice.bvandroidsdk), which no
 * registry serves here; the HTTP endpoints it talks to are described in BVConversationsClient.
 * ConversationsSubmissionCallback: receives the result of a submission, on the main thread.
 */
package com.bazaarvoice.bvandroidsdk;

public interface ConversationsSubmissionCallback<T> {

    void onSuccess(T response);

    void onFailure(ConversationsSubmissionException exception);
}
