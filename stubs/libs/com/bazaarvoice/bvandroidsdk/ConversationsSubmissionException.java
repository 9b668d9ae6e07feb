/*
 * Stand-in for the Bazaarvoice Conversations Android SDK (com.bazaarvoice.bvandroidsdk), which no
 * registry serves here; the HTTP endpoints it talks to are described in BVConversationsClient.
 * ConversationsSubmissionException: why a submission (review, feedback) failed; its message is
 * the server's error message when the server gave one.
 */
package com.bazaarvoice.bvandroidsdk;

public class ConversationsSubmissionException extends ConversationsException {

    ConversationsSubmissionException(String message, Throwable cause) {
        super(message, cause);
    }
}
