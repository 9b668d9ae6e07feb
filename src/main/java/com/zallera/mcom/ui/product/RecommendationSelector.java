/*
 * Callbacks to select a recommended product and to add or remove it as a favorite.
 */
package com.zallera.mcom.ui.product;

import com.zallera.mcom.data.model.Recommendations.CustomerChoice;

public interface RecommendationSelector {
    void selectRecommendationProduct(CustomerChoice product);

    void addFavorite(long pdpProductId, String sideBarProductId);

    void removeFavorite(long favId, String sideBarProductId, long pdpProductId);
}
