/*
 * Response model for fitPredictionEnabledForStyleId, holding gender, style id, an untyped brand
 * and the fit predictor settings.
 */
package com.zallera.mcom.data.product.model;

public class HLFitPredictor {
    public String gender;
    public String styleId;
    public Object brand;
    public HLFitPrediction fitpredictor;
}
