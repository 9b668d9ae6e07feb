/*
 * Stand-in for the Bazaarvoice Conversations Android SDK (com.bazaarvoice.bvandroidsdk), which no
 * registry serves here; the HTTP endpoints it talks to are described in BVConversationsClient.
 * ConversationsException: why a display request (reviews, statistics) failed: the connection
 * failed, the server answered with an error status, or its JSON could not be read.
 */
package com.bazaarvoice.bvandroidsdk;

public class ConversationsException extends Exception {

    ConversationsException(String message, Throwable cause) {
        super(message, cause);
    }
}
