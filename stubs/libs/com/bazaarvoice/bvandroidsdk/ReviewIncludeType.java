/*
 * Stand-in for the Bazaarvoice Conversations Android SDK (com.bazaarvoice.bvandroidsdk), which no
 * registry serves here; the HTTP endpoints it talks to are described in BVConversationsClient.
 * ReviewIncludeType: related content a reviews request asks to be included (sent as
 * include=products).
 */
package com.bazaarvoice.bvandroidsdk;

public enum ReviewIncludeType {
    PRODUCTS
}
