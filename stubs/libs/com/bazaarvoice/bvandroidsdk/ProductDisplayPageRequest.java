/*
 * Stand-in for the Bazaarvoice Conversations Android SDK (com.bazaarvoice.bvandroidsdk), which no
 * registry serves here; the HTTP endpoints it talks to are described in BVConversationsClient.
 * ProductDisplayPageRequest: asks for the review statistics shown on one product's page
 * (GET {base}/reviews/statistics?productIds=<productId>).
 */
package com.bazaarvoice.bvandroidsdk;

public class ProductDisplayPageRequest {

    final String productId;

    private ProductDisplayPageRequest(Builder builder) {
        this.productId = builder.productId;
    }

    public static class Builder {
        private final String productId;

        public Builder(String productId) {
            this.productId = productId;
        }

        public Builder addIncludeStatistics(PDPContentType contentType) {
            // Statistics always come with the answer (see PDPContentType).
            return this;
        }

        public ProductDisplayPageRequest build() {
            return new ProductDisplayPageRequest(this);
        }
    }
}
