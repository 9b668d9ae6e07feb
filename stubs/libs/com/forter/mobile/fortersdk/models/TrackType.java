/*
 * Stand-in for the Forter fraud-prevention SDK (com.forter.mobile.fortersdk), which no registry
 * serves here. TrackType: the user actions the app reports to Forter.
 */
package com.forter.mobile.fortersdk.models;

public enum TrackType {
    APP_ACTIVE,
    SEARCH_QUERY,
    ADD_TO_CART,
    REMOVE_FROM_CART,
    TAP,
    ACCEPTED_TOS
}
