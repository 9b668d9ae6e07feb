/*
 * Review summary whose fields are boxed, so each one can be null.
 */
package com.zallera.mcom.data.product.model.offer;

public class Reviews {
    public Double averageRating;
    public Integer numberOfReviews;
    public Integer maximumRating;
}
