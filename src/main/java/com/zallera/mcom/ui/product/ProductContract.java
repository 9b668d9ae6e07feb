/*
 * Declares the contract between the product screen and its presenter. ProductMediator is a
 * Presenter tied to ProductView, and ProductView lists the calls a presenter can make on the
 * screen. These cover showing product data (details, colors, sizes, ratings, recommendations and
 * recently viewed items), loading and stock states, dialogs and alerts, favorites and login, and
 * handing analytics events back to the screen for tracking.
 */
package com.zallera.mcom.ui.product;

import android.view.View;

import com.zallera.mcom.data.cart.model.CartItem;
import com.zallera.mcom.data.model.Recommendations.CustomerChoice;
import com.zallera.mcom.data.model.catalog.HLSku;
import com.zallera.mcom.data.product.ProductReviews;
import com.zallera.mcom.data.product.model.ProductViewDetails;
import com.zallera.mcom.data.product.model.TrackingProduct;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.domain.product.model.ProductColorSwatch;
import com.zallera.mcom.ui.common.Presenter;
import com.zallera.mcom.ui.common.PresenterView;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class ProductContract {

    public interface ProductMediator extends Presenter<ProductView> {}

    public interface ProductView extends PresenterView {

        void showProduct(CustomerChoice product);
        /**
         * Two overloads share the name, one taking a CustomerChoice from the recommendations model
         * and the other full ProductViewDetails, so the argument type decides which one runs.
         */
        void showProduct(ProductViewDetails viewDetails);
        /**
         * A LinkedHashMap keeps swatches in the order they were put in, which a plain HashMap
         * would not, so the screen receives colors in the presenter's order.
         */
        void showColors(LinkedHashMap<String, ProductColorSwatch> colorHashMap, String pid);
        void showSizes(List<HLSku> sizeList, String sku);
        void parseViewTracking(String page_longName, HashMap<String, String> map);
        void parseAddToCartTracking(HLAnalyticsTracker.EventName eventName, CartItem cartItem);
        void showLoading();
        void hideLoading();
        void goBack();
        void showDialogWithListener(String title, String message, View.OnClickListener listener);
        void showAlertMessage(String title, String message);
        void loadRecentlyViewed(List<CustomerChoice> customerChoices);
        void showFavorites(HashMap<String, Long> favorites);
        void populateHiddenSize(HLSku sku);
        void showTitle(String title);
        void showSizeChartLink(String link);
        void showLogin();
        void isSelectFavoriteIcon(boolean isSelect,boolean isAdd);
        void showFitPredictor(String size);
        void showRatings(ProductReviews reviews);
        void showRecommendations(List<CustomerChoice> customerChoices);
        void addRecommendationFavorite(long styleId, String color);
        void parseProductEventTracking(HLAnalyticsTracker.EventName eventName, TrackingProduct product);
        void showInfo(String message);
        void showAvailable();
        void showSoldOut();
        void showOnHold();
        void showChokeHazard();
        void showSelectedSizeName(String sizeName);
        void showAddingToCart();
    }
}
