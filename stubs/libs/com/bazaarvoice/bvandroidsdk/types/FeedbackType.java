/*
 * Stand-in for the Bazaarvoice Conversations Android SDK (com.bazaarvoice.bvandroidsdk), which no
 * registry serves here; the HTTP endpoints it talks to are described in BVConversationsClient.
 * FeedbackType: what a feedback submission says about a review (sent as feedbackType=helpfulness
 * or feedbackType=inappropriate).
 */
package com.bazaarvoice.bvandroidsdk.types;

public enum FeedbackType {
    HELPFULNESS,
    INAPPROPRIATE
}
