/*
 * Response model for fitPredictionForStyleId, carrying the predicted size as a single string.
 */
package com.zallera.mcom.data.product.model;

public class HLFitPredictorSize {
    public String size;
}
