/*
 * Gson model for fit predictor settings. sizing is read from the JSON key sud, and enabled and
 * supported are boxed so they stay null when absent.
 */
package com.zallera.mcom.data.product.model;

import com.google.gson.annotations.SerializedName;

public class HLFitPrediction {
    public HLFitPredictorCategory category;
    @SerializedName("sud")
    public HLFitPredictorSizeInfo sizing;
    public Boolean enabled;
    public Boolean supported;
}
