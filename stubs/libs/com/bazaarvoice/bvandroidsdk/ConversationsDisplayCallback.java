/*
 * Stand-in for the Bazaarvoice Conversations Android SDK (com.bazaarvoice.bvandroidsdk), which no
 * registry serves here; the HTTP endpoints it talks to are described in BVConversationsClient.
 * ConversationsDisplayCallback: receives the result of a display request, on the main thread.
 */
package com.bazaarvoice.bvandroidsdk;

public interface ConversationsDisplayCallback<T> {

    void onSuccess(T response);

    void onFailure(ConversationsException exception);
}
