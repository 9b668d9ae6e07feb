/*
 * Stand-in for the Bazaarvoice Conversations Android SDK (com.bazaarvoice.bvandroidsdk), which no
 * registry serves here; the HTTP endpoints it talks to are described in BVConversationsClient.
 * ReviewSubmissionResponse: the server's answer to a review it accepted, {"id": "<new review id>"}.
 */
package com.bazaarvoice.bvandroidsdk;

import org.json.JSONException;
import org.json.JSONObject;

public class ReviewSubmissionResponse {

    final String reviewId;

    ReviewSubmissionResponse(JSONObject json) throws JSONException {
        this.reviewId = json.getString("id");
    }
}
