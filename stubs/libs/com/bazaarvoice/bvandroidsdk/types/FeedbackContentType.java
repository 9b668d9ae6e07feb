/*
 * Stand-in for the Bazaarvoice Conversations Android SDK (com.bazaarvoice.bvandroidsdk), which no
 * registry serves here; the HTTP endpoints it talks to are described in BVConversationsClient.
 * FeedbackContentType: the kind of content feedback is given on (sent as contentType=review).
 */
package com.bazaarvoice.bvandroidsdk.types;

public enum FeedbackContentType {
    REVIEW
}
