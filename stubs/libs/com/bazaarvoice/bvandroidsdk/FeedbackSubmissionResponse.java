/*
 * Stand-in for the Bazaarvoice Conversations Android SDK (com.bazaarvoice.bvandroidsdk), which no
 * registry serves here; the HTTP endpoints it talks to are described in BVConversationsClient.
 * FeedbackSubmissionResponse: the server's answer to feedback it recorded, {"reviewId": "..."}.
 */
package com.bazaarvoice.bvandroidsdk;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackSubmissionResponse {

    final String reviewId;

    FeedbackSubmissionResponse(JSONObject json) throws JSONException {
        this.reviewId = json.getString("reviewId");
    }
}
