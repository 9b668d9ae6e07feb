/*
 * Stand-in for the Bazaarvoice Conversations Android SDK (com.bazaarvoice.bvandroidsdk), which no
 * registry serves here; the HTTP endpoints it talks to are described in BVConversationsClient.
 * Action: what a review submission asks for (sent as action=submit).
 */
package com.bazaarvoice.bvandroidsdk;

public enum Action {
    Submit
}
