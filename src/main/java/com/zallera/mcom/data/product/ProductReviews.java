/*
 * Holds review data for one product. Star counts, the review total and the average rating come
 * from a Bazaarvoice ReviewStatistics, and product fields are copied once from a
 * ProductReviewConnector. The constructor fills the review numbers first and then the product
 * fields. setNumberOfReviews can be called again later to refresh only the review numbers.
 * Collections are stored as the references the connector and statistics return.
 */
package com.zallera.mcom.data.product;

import com.bazaarvoice.bvandroidsdk.RatingDistribution;
import com.bazaarvoice.bvandroidsdk.ReviewStatistics;
import com.zallera.mcom.domain.product.model.ProductColorSwatch;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProductReviews {
    public int numberOfReviews;
    public float averageRating;
    public int numberOfFiveStars;
    public int numberOfFourStars;
    public int numberOfThreeStars;
    public int numberOfTwoStars;
    public int numberOfOneStars;
    public String styleId;
    public String name;
    public List<? extends SkuInterface> skus;
    public String department;
    public String selectedColor;
    public LinkedHashMap<String, ProductColorSwatch> colorSwatchUrls;
    public List<String> productImageUrls;
    /**
     * A raw Map taken from getSecondaryRatingsAverages, which each setNumberOfReviews call
     * replaces.
     */
    public Map secondaryRatings;

    public ProductReviews(ReviewStatistics statistics, ProductReviewConnector connector) {
        setNumberOfReviews(statistics);
        styleId = connector.nrhlStyleId();
        name = connector.name();
        skus = connector.getSkus();
        department = connector.department();
        selectedColor = connector.selectedColor();
        colorSwatchUrls = connector.colorSwatchUrls();
        productImageUrls = connector.productImageUrls();
    }

    public void setNumberOfReviews(ReviewStatistics statistics) {
        // With no distribution, the star counts keep their previous values. On a fresh object
        // these are zero, but on a refresh they are the counts from the earlier call.
        if (statistics.getRatingDistribution() != null) {
            setStarCounts(statistics.getRatingDistribution());
        }
        secondaryRatings = statistics.getSecondaryRatingsAverages();
        numberOfReviews = statistics.getTotalReviewCount();
        averageRating = statistics.getAverageOverallRating();
    }

    /**
     * Sums the five star buckets; for example 3+1+0+0+2 = 6. The result can differ from
     * numberOfReviews, because the two come from separate statistics fields.
     */
    public int getTotalNumberOfStars() {
        return (numberOfFiveStars
                + numberOfFourStars
                + numberOfThreeStars
                + numberOfTwoStars
                + numberOfOneStars);
    }

    private void setStarCounts(RatingDistribution ratingDistribution) {
        numberOfFiveStars = ratingDistribution.getFiveStarCount();
        numberOfFourStars = ratingDistribution.getFourStarCount();
        numberOfThreeStars = ratingDistribution.getThreeStarCount();
        numberOfTwoStars = ratingDistribution.getTwoStarCount();
        numberOfOneStars = ratingDistribution.getOneStarCount();
    }
}
