/*
 * Stand-in for the Forter fraud-prevention SDK (com.forter.mobile.fortersdk), which no registry
 * serves here. NavigationType: the kinds of screen the app reports to Forter.
 */
package com.forter.mobile.fortersdk.models;

public enum NavigationType {
    CART,
    CHECKOUT,
    ACCOUNT,
    SEARCH,
    PRODUCT,
    HELP
}
