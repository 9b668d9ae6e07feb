/*
 * Shared contract that lets billing and shipping addresses be listed, labelled and passed between
 * components interchangeably, since it extends Parcelable.
 */
package com.zallera.mcom.data.account.model;

import android.os.Parcelable;

/**
 * Contract for common account address methods.
 */
public interface HLAddress extends Parcelable {

    int getId();

    boolean isDefault();

    boolean isShipping();

    boolean isGuestAddress();

    boolean isPaypal();

    String getDisplayLabel();

    String getDisplayLabelWithoutExp();

    boolean isAuthorized();
}
