/*
 * Stand-in for the Bazaarvoice Conversations Android SDK (com.bazaarvoice.bvandroidsdk), which no
 * registry serves here; the HTTP endpoints it talks to are described in BVConversationsClient.
 * FeedbackVoteType: the vote of a feedback submission (sent as vote=positive or vote=negative).
 */
package com.bazaarvoice.bvandroidsdk.types;

public enum FeedbackVoteType {
    POSITIVE,
    NEGATIVE
}
