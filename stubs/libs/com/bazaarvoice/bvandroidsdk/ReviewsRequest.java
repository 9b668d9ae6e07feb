/*
 * Stand-in for the Bazaarvoice Conversations Android SDK (com.bazaarvoice.bvandroidsdk), which no
 * registry serves here; the HTTP endpoints it talks to are described in BVConversationsClient.
 * ReviewsRequest: asks for one page of a product's reviews
 * (GET {base}/reviews?productId=&limit=&offset=[&include=products]).
 */
package com.bazaarvoice.bvandroidsdk;

import java.util.ArrayList;
import java.util.List;

public class ReviewsRequest {

    final String productId;
    final int limit;
    final int offset;
    final List<ReviewIncludeType> includes;

    private ReviewsRequest(Builder builder) {
        this.productId = builder.productId;
        this.limit = builder.limit;
        this.offset = builder.offset;
        this.includes = builder.includes;
    }

    public static class Builder {
        private final String productId;
        private final int limit;
        private final int offset;
        private final List<ReviewIncludeType> includes = new ArrayList<>();

        /**
         * @param limit  how many reviews the page holds at most
         * @param offset how many reviews come before the page
         */
        public Builder(String productId, int limit, int offset) {
            this.productId = productId;
            this.limit = limit;
            this.offset = offset;
        }

        public Builder addIncludeContent(ReviewIncludeType includeType) {
            if (!includes.contains(includeType)) {
                includes.add(includeType);
            }
            return this;
        }

        public ReviewsRequest build() {
            return new ReviewsRequest(this);
        }
    }
}
