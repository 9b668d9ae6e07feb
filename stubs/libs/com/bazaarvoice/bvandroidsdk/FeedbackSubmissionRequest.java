/*
 * Stand-in for the Bazaarvoice Conversations Android SDK (com.bazaarvoice.bvandroidsdk), which no
 * registry serves here; the HTTP endpoints it talks to are described in BVConversationsClient.
 * FeedbackSubmissionRequest: a helpfulness vote on, or a report of, one review
 * (POST {base}/reviews/feedback, form fields).
 */
package com.bazaarvoice.bvandroidsdk;

import com.bazaarvoice.bvandroidsdk.types.FeedbackContentType;
import com.bazaarvoice.bvandroidsdk.types.FeedbackType;
import com.bazaarvoice.bvandroidsdk.types.FeedbackVoteType;

public class FeedbackSubmissionRequest {

    final String contentId;
    final FeedbackContentType contentType;
    final FeedbackType feedbackType;
    final FeedbackVoteType vote;

    private FeedbackSubmissionRequest(Builder builder) {
        this.contentId = builder.contentId;
        this.contentType = builder.contentType;
        this.feedbackType = builder.feedbackType;
        this.vote = builder.vote;
    }

    public static class Builder {
        private final String contentId;
        private FeedbackContentType contentType;
        private FeedbackType feedbackType;
        private FeedbackVoteType vote;

        /**
         * @param contentId the id of the review the feedback is about
         */
        public Builder(String contentId) {
            this.contentId = contentId;
        }

        public Builder feedbackContentType(FeedbackContentType contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder feedbackType(FeedbackType feedbackType) {
            this.feedbackType = feedbackType;
            return this;
        }

        public Builder feedbackVote(FeedbackVoteType vote) {
            this.vote = vote;
            return this;
        }

        public FeedbackSubmissionRequest build() {
            return new FeedbackSubmissionRequest(this);
        }
    }
}
