/*
 * Stand-in for the Bazaarvoice Conversations Android SDK (com.bazaarvoice.bvandroidsdk), which no
 * registry serves here; the HTTP endpoints it talks to are described in BVConversationsClient.
 * ReviewSubmissionRequest: a new review of a product (POST {base}/reviews, form fields).
 */
package com.bazaarvoice.bvandroidsdk;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds a review to submit: the Builder collects its values through chained setters that each
 * return the builder, and build passes them into this request's package-visible final fields. The
 * rating-question map is handed over by reference, not copied, so adding questions after build
 * also changes the built request.
 */
public class ReviewSubmissionRequest {

    final Action action;
    final String productId;
    final String userEmail;
    final String userNickname;
    final Integer rating;
    final Map<String, Integer> ratingQuestions;
    final String title;
    final String reviewText;
    final boolean agreedToTermsAndConditions;
    final boolean sendEmailAlertWhenPublished;

    private ReviewSubmissionRequest(Builder builder) {
        this.action = builder.action;
        this.productId = builder.productId;
        this.userEmail = builder.userEmail;
        this.userNickname = builder.userNickname;
        this.rating = builder.rating;
        this.ratingQuestions = builder.ratingQuestions;
        this.title = builder.title;
        this.reviewText = builder.reviewText;
        this.agreedToTermsAndConditions = builder.agreedToTermsAndConditions;
        this.sendEmailAlertWhenPublished = builder.sendEmailAlertWhenPublished;
    }

    public static class Builder {
        private final Action action;
        private final String productId;
        private String userEmail;
        private String userNickname;
        private Integer rating;
        private final Map<String, Integer> ratingQuestions = new LinkedHashMap<>();
        private String title;
        private String reviewText;
        private boolean agreedToTermsAndConditions;
        private boolean sendEmailAlertWhenPublished;

        public Builder(Action action, String productId) {
            this.action = action;
            this.productId = productId;
        }

        public Builder userEmail(String userEmail) {
            this.userEmail = userEmail;
            return this;
        }

        public Builder userNickname(String userNickname) {
            this.userNickname = userNickname;
            return this;
        }

        /**
         * The overall rating, 1 to 5.
         */
        public Builder rating(Integer rating) {
            this.rating = rating;
            return this;
        }

        /**
         * A secondary rating, e.g. "Quality", sent as rating_<question>.
         */
        public Builder addRatingQuestion(String question, Integer value) {
            ratingQuestions.put(question, value);
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder reviewText(String reviewText) {
            this.reviewText = reviewText;
            return this;
        }

        public Builder agreedToTermsAndConditions(boolean agreed) {
            this.agreedToTermsAndConditions = agreed;
            return this;
        }

        public Builder sendEmailAlertWhenPublished(boolean sendEmailAlert) {
            this.sendEmailAlertWhenPublished = sendEmailAlert;
            return this;
        }

        public ReviewSubmissionRequest build() {
            return new ReviewSubmissionRequest(this);
        }
    }
}
