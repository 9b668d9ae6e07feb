/*
 * Product-level attributes for an offer, including a display name that can append extra copy when
 * a stored preference is set.
 */
package com.zallera.mcom.data.product.model.offer;

import android.text.TextUtils;

import com.zallera.mcom.data.preferences.PreferenceHelper;

public class ProductAttributes {
    public String shipTime;
    public String description;
    public String name;
    public String shortName;
    public String extraNameCopy;
    public boolean isChokeHazard;

    public boolean isQualifiedForExpeditedShipping;
    public boolean isQualifiedForFreeShipping;
    public DisplayFeatures displayFeatures;

    public Brand brand;
    public SizeChart sizeChart;

    /**
     * Starts from shortName and appends " - " plus extraNameCopy only when the PDP_EXTRA_NAME_COPY
     * preference is true and the copy is non-empty; shortName "Tee" and extraNameCopy "Slim" give
     * "Tee - Slim", otherwise shortName is returned unchanged, even if null.
     */
    public String getDisplayName() {
        String name = shortName;
        if (PreferenceHelper.getInstance().getBooleanValue(PreferenceHelper.PDP_EXTRA_NAME_COPY) &&
                !TextUtils.isEmpty(extraNameCopy)) {
            name = name + " - " + extraNameCopy;
        }
        return name;
    }
}
