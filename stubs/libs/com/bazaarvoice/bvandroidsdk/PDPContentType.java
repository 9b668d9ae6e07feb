/*
 * Stand-in for the Bazaarvoice Conversations Android SDK (com.bazaarvoice.bvandroidsdk), which no
 * registry serves here; the HTTP endpoints it talks to are described in BVConversationsClient.
 * PDPContentType: the statistics a product display page request asks for. The replacement server
 * answers every statistics request with the full review statistics, so the value is not sent.
 */
package com.bazaarvoice.bvandroidsdk;

public enum PDPContentType {
    Reviews
}
