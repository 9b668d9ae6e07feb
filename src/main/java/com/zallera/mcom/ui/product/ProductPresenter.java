/*
 * Drives a product-detail screen. It loads either a regular catalog product through ProductService
 * or an "offer" product through ProductOfferService, then subscribes to the chosen service and
 * pushes the results into the attached ProductView. The isOfferProduct flag must be set before
 * doCommonSetup runs, because it decides which pair of display and one-shot tracking subscribers
 * is registered, and which branch addToCart, selection updates and review handling take. When a
 * product arrives, its subscriber fills colors and sizes, then chains loads of recommendations,
 * recently viewed items, fit prediction and review statistics. Each of these keeps its own
 * Subscription inside one CompositeSubscription, which detachView clears.
 */
package com.zallera.mcom.ui.product;

import android.text.Html;

import com.bazaarvoice.bvandroidsdk.ProductDisplayPageResponse;
import com.bazaarvoice.bvandroidsdk.ReviewStatistics;
import com.zallera.mcom.data.account.model.HLMember;
import com.zallera.mcom.data.cart.model.Cart;
import com.zallera.mcom.data.cart.model.CartItem;
import com.zallera.mcom.data.favorites.model.FavoriteData;
import com.zallera.mcom.data.favorites.model.HLGlamFavoriteResponse;
import com.zallera.mcom.data.model.Recommendations.CustomerChoice;
import com.zallera.mcom.data.model.Recommendations.RecommendationsResponse;
import com.zallera.mcom.data.model.catalog.HLSku;
import com.zallera.mcom.data.model.error.HLApiV3Error;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.data.product.ProductReviews;
import com.zallera.mcom.data.product.model.HLFitPredictorSize;
import com.zallera.mcom.data.product.model.HLProduct;
import com.zallera.mcom.data.product.model.ProductViewRequest;
import com.zallera.mcom.data.product.model.TrackingProduct;
import com.zallera.mcom.data.product.model.offer.OfferProduct;
import com.zallera.mcom.data.product.model.offer.Sku;
import com.zallera.mcom.domain.Recommendations.RecommendationsService;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.domain.cart.CartService;
import com.zallera.mcom.domain.favorites.FavoriteService;
import com.zallera.mcom.domain.product.FitPredictorService;
import com.zallera.mcom.domain.product.ProductOfferService;
import com.zallera.mcom.domain.product.ProductService;
import com.zallera.mcom.domain.product.model.ProductColorSwatch;
import com.zallera.mcom.domain.reviews.ReviewsManager;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;
import com.zallera.mcom.domain.subscriber.StatefulResponse;
import com.zallera.mcom.domain.subscriber.SubscriberState;
import com.zallera.mcom.helper.DeviceUtils;
import com.zallera.mcom.helper.HLLog;
import com.zallera.mcom.helper.StringUtils;
import com.zallera.mcom.ui.common.PresenterView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Also acts as the RecommendationSelector, so recommendation rows can call back here to open a
 * product or change a favorite.
 */
public class ProductPresenter implements ProductContract.ProductMediator, RecommendationSelector {

    private RecommendationsService recommendationsService;
    private ProductService service;
    private CartService cartService;
    private FitPredictorService fitService;
    private FavoriteService favoriteService;
    private ProductOfferService offerService;
    private ProductContract.ProductView view;
    /**
     * Holds every subscription started here except CartSubscriber. release removes single entries,
     * and detachView clears the whole set.
     */
    private CompositeSubscription subscriptions;
    private HLProduct product;
    private boolean firstTimeLoading = true;
    /**
     * Null until the first FavoriteSubscriber emission. Keys are styleId, "_" and the lowercased
     * color, for example "123_red"; values are the favorite ids passed to removeFavorite.
     */
    private HashMap<String, Long> favoriteMap;
    private String memberId;
    private OfferProduct offerProduct;
    /**
     * Uppercased by loadProduct(HLProduct), then replaced by the swatch key that populateColor
     * picks, which can be lowercase. It is also the color used by addOrRemoveFavorite and by the
     * selection updates.
     */
    private String selectedColor;
    private String selectedSize;
    /**
     * Set to true only by the private loadProduct overload and not reset here, so one presenter
     * serves one kind of product.
     */
    private boolean isOfferProduct;
    private String styleNum;
    /**
     * Stays 0 when the loaded product has no event. It is sent with regular SKU adds, and with
     * offer adds only when the color is event-compatible.
     */
    private int eventId;
    /**
     * CartSubscriber compares this with cart item SKUs to find the line for add-to-cart tracking.
     * For offer products it holds nrhlSku, not the rmsSku id sent to the cart.
     */
    private String skuIdAddedToCart;
    /**
     * These four are kept so that each reload can remove the previous subscriber of the same kind
     * before adding a new one.
     */
    private Subscription recommendationSubscription;
    private Subscription recentlyViewedSubscription;
    private Subscription fitSubscription;
    private Subscription reviewsSubscription;

    /**
     * Not set by the constructor. It must be assigned from outside before loadProduct(HLProduct)
     * runs, because that method reads it.
     */
    PreferenceHelper prefs;

    ReviewsManager reviewsManager;

    public ProductPresenter(RecommendationsService recommendationsService, ProductService service, CartService cartService, FitPredictorService fitService, FavoriteService favoriteService, ProductOfferService offerService, ReviewsManager reviewsManager) {
        this.recommendationsService = recommendationsService;
        this.service = service;
        this.cartService = cartService;
        this.fitService = fitService;
        this.favoriteService = favoriteService;
        this.offerService = offerService;
        // Created once per presenter. detachView empties it rather than replacing it, so the same
        // instance is reused if the screen loads again.
        subscriptions = new CompositeSubscription();
        this.reviewsManager = reviewsManager;
    }

    /**
     * Casts to ProductView, so a view that does not implement it throws ClassCastException.
     */
    public void attachView(PresenterView view) {
        attachView((ProductContract.ProductView) view);
    }

    public void attachView(ProductContract.ProductView view) {
        this.view = view;
    }

    /**
     * Clearing unsubscribes everything in the composite. The view reference stays set, so
     * subscribers that check view for null still see it.
     */
    public void detachView() {
        if (subscriptions != null) {
            subscriptions.clear();
        }
    }

    /**
     * Normalizes the color to uppercase (a null or empty color falls back to the default color
     * name, e.g. "navy" becomes "NAVY"). It then routes to the offer load when the preference flag
     * is on and the source equals "offer" in any case, and otherwise asks ProductService to
     * refresh the given product. doCommonSetup runs even when currentProduct is null.
     */
    public void loadProduct(HLProduct currentProduct) {
        if (currentProduct != null) {
            boolean offerThrough = prefs.getBooleanValue(PreferenceHelper.OFFER_API);
            if (StringUtils.isNullOrEmpty(currentProduct.selectedColor)) {
                currentProduct.selectedColor = currentProduct.getDefaultColorName().toUpperCase();
            } else {
                currentProduct.selectedColor = currentProduct.selectedColor.toUpperCase();
            }
            selectedColor = currentProduct.selectedColor;
            if (offerThrough && "offer".equalsIgnoreCase(currentProduct.source)) {
                String styleId = currentProduct.styleId;
                boolean isWeb = false;
                // A positive webStyleId replaces the style id and switches the metadata source to
                // "WEB". For example, webStyleId 4512 sends "4512" as WEB; otherwise the original
                // styleId goes as "NRHL".
                if (currentProduct.webStyleId > 0) {
                    styleId = String.valueOf(currentProduct.webStyleId);
                    isWeb = true;
                }

                // A null or zero event id is sent as an empty string rather than "0".
                String eventId = currentProduct.eventId == null || currentProduct.eventId == 0 ?
                        "" : String.valueOf(currentProduct.eventId);
                // This overload sets isOfferProduct before doCommonSetup runs, so the offer
                // subscribers get registered instead of the ProductService ones.
                loadProduct(styleId, selectedColor, isWeb, eventId);
            } else {
                view.showLoading();
                service.updateProduct(currentProduct);
            }
        }
        doCommonSetup();
    }

    /**
     * Keeps offerStyleNum in styleNum, and ProductSubscriber later uses it in place of
     * product.styleId as the review request id. When offerStyleNum is null nothing is loaded, but
     * the subscribers are still registered.
     */
    public void loadProduct(String styleId, String offerStyleNum, String eventId) {
        if (offerStyleNum != null) {
            view.showLoading();
            styleNum = offerStyleNum;
            service.loadProductWithStyleId(styleId, offerStyleNum, eventId);
        }
        doCommonSetup();
    }

    private void loadProduct(String styleId, String color, boolean isWeb, String eventId) {
        isOfferProduct = true;
        if (styleId != null) {
            view.showLoading();
            // isWeb only picks the metadata source label; the style id and color are passed
            // through unchanged.
            offerService.loadOfferAndNrhlMetadata(service, styleId, color, isWeb ? "WEB" : "NRHL", eventId);
        }
    }

    /**
     * Reads the member from the shared PreferenceHelper instance, not from the prefs field. It
     * registers the subscriber pair for the active service, plus favorites when a member is
     * stored.
     */
    private void doCommonSetup() {
        HLMember member = PreferenceHelper.getInstance().getMember();
        memberId = member == null ? null : member.memberUUID;
        if (isOfferProduct) {
            subscriptions.add(offerService.addSubscriber(new OfferSubscriber()));
            subscriptions.add(offerService.addSubscriber(new OfferProductTrackingSubscriber()));
        } else {
            subscriptions.add(service.addSubscriber(new ProductSubscriber()));
            subscriptions.add(service.addSubscriber(new ProductTrackingSubscriber()));
        }
        if (member != null) {
            loadFavorites();
        }
    }

    /**
     * The key is styleId + "-" + color, for example "123-RED". Each call replaces the previous
     * subscriber.
     */
    private void loadRecommendations(String styleColor) {
        release(recommendationSubscription);
        // The request is issued before the new subscriber is attached. Whether that subscriber
        // still sees this result depends on the service's replay behavior.
        recommendationsService.loadRecommendations(styleColor);
        recommendationSubscription = recommendationsService.addRecommendationSubscriber(new RecommendationSubscriber());
        subscriptions.add(recommendationSubscription);
    }

    /**
     * Follows the same replace-then-add pattern as loadRecommendations. memberId may be null when
     * no member is stored.
     */
    public void loadRecentlyViewed(String memberId) {
        release(recentlyViewedSubscription);
        recommendationsService.loadRecentlyViewed(memberId);
        recentlyViewedSubscription = recommendationsService.addRecentlyViewedSubscriber(new RecentlyViewedSubscriber());
        subscriptions.add(recentlyViewedSubscription);
    }

    /**
     * Adds a new FavoriteSubscriber on every call without releasing the earlier one, so repeated
     * setup leaves several listeners updating favoriteMap.
     */
    private void loadFavorites() {
        subscriptions.add(favoriteService.addSubscriber(new FavoriteSubscriber()));
    }

    /**
     * In RxJava 1, CompositeSubscription.remove also unsubscribes the removed entry, so the old
     * subscriber stops receiving events.
     */
    private void release(Subscription subscription) {
        if (subscription != null) {
            subscriptions.remove(subscription);
        }
    }

    /**
     * Sends the product id, color and current member id. Both callers invoke it only when memberId
     * is not null.
     */
    private void productViewSignal(String productId, String selectedColor) {
        ProductViewRequest request = new ProductViewRequest();
        ProductViewRequest.Params params = new ProductViewRequest.Params();
        params.color = selectedColor;
        params.docId = productId;
        params.userId = memberId;
        request.params = params;
        service.productViewSignal(request);
    }

    @Override
    public void selectRecommendationProduct(CustomerChoice product) {
        if (view != null) {
            view.showProduct(product);
        }
    }

    @Override
    public void removeFavorite(long styleId, String color, long favoriteId) {
        favoriteService.removeFavorite(styleId, color, favoriteId);
    }

    /**
     * Makes no service call itself. It hands the choice to the view; the service call is made in
     * addRecommendationFavorite.
     */
    @Override
    public void addFavorite(long styleId, String color) {
        view.addRecommendationFavorite(styleId, color);
    }

    public void addRecommendationFavorite(long styleId, String color) {
        // Recommendation favorites are stored without a size.
        favoriteService.addFavorite(styleId, color, null);
    }

    /**
     * Adds one unit of the SKU matching the given color and size, using the offer or catalog
     * lookup depending on isOfferProduct. On success it registers a CartSubscriber that reports
     * the outcome.
     */
    public void addToCart(String selectedSize, String selectedColor) {
        // Empty strings are rejected like nulls, and the check happens before any SKU lookup.
        if(selectedSize == null || selectedSize.length() < 1
                || selectedColor == null || selectedColor.length() < 1) {
            view.showInfo("Please select color and size first.");
            return;
        }
        boolean valid = true;
        if(isOfferProduct) {
            Sku sku = offerService.colorSku(selectedColor, selectedSize);
            if (sku != null) {
                view.showAddingToCart();
                String skuId = sku.ids.rmsSku.id;
                skuIdAddedToCart = sku.nrhlSku;
                // The event id is passed only when the selected color is listed in the event's
                // colors. Otherwise 0 is sent.
                boolean isEventCompatible = offerProduct.getEvent() != null &&
                        offerProduct.getEvent().event_colors != null &&
                        offerProduct.getEvent().event_colors.contains(selectedColor);
                // The event_colors check uses the collection's equals-based contains, so the color
                // must match in case as well as text.
                cartService.addSkuToCart(1, skuId, null, isEventCompatible ? eventId : 0);
            } else {
                valid = false;
            }
        } else {
            HLSku sku = service.colorSku(selectedColor, selectedSize);
            if (sku != null) {
                view.showAddingToCart();
                String skuId = sku.sku;
                skuIdAddedToCart = skuId;
                // Without an inventory id, the SKU id is sent along with the event id. With one,
                // only the inventory id is sent, and no event id.
                if (sku.inventoryId == null) {
                    cartService.addSkuToCart(1, null, skuId, eventId);
                } else {
                    cartService.addItemToCart(1, sku.inventoryId);
                }
            } else {
                valid = false;
            }
        }
        // The CartSubscriber is registered directly with cartService and is not added to
        // subscriptions. It unsubscribes itself on IDLE or ERROR.
        if(valid) {
            cartService.addSubscriber(new CartSubscriber(selectedSize, selectedColor));
        } else {
            // A null message makes showError fall back to its generic text.
            showError(null);
        }
    }

    /**
     * Builds the favorite key from the catalog product when it is set, otherwise from the offer
     * product. An empty color falls back to the default or selected color; for example styleId 123
     * and color "RED" gives "123_red". If favorites or both products are missing, the icon is
     * cleared.
     */
    public void verifyFavorite(String color) {
        boolean contains = false;
        if (favoriteMap != null && (product != null || offerProduct != null)) {
            if (product != null) {
                color = StringUtils.isNullOrEmpty(color) ? product.defaultColorName : color;
                String favoriteId = product.styleId + "_" + color.toLowerCase();
                contains = favoriteMap.containsKey(favoriteId);
            } else {
                color = StringUtils.isNullOrEmpty(color) ? offerProduct.selectedColor : color;
                String favoriteId = offerProduct.nrhlStyleId() + "_" + color.toLowerCase();
                contains = favoriteMap.containsKey(favoriteId);
            }
            view.isSelectFavoriteIcon(contains, false);
        } else {
            view.isSelectFavoriteIcon(contains,false);
        }
    }

    /**
     * The catalog product wins when both are set; with neither set, nothing happens.
     */
    public void addOrRemoveFavorite() {
        if (product != null) {
            addOrRemoveFavorite(product.styleId);
        } else if (offerProduct != null) {
            addOrRemoveFavorite(offerProduct.nrhlStyleId());
        }
    }


    /**
     * Stores the size and sends both current selections to whichever service is active, so an
     * earlier color pick is kept.
     */
    public void selectProductSize(String size) {
        selectedSize = size;
        if(isOfferProduct) {
            offerService.updateSelection(selectedColor, selectedSize);
        } else {
            service.updateSelection(selectedColor, selectedSize);
        }
    }

    /**
     * Mirrors selectProductSize and keeps the stored size alongside the new color.
     */
    public void selectProductColor(String color) {
        selectedColor = color;
        if(isOfferProduct) {
            offerService.updateSelection(selectedColor, selectedSize);
        } else {
            service.updateSelection(selectedColor, selectedSize);
        }
    }

    /**
     * Toggles using the current selectedColor field, which must be non-null, and a numeric
     * styleId, because it is parsed with Long.parseLong. Removal clears the icon straight away.
     * Adding lights the icon with the second flag true before the request finishes.
     */
    public void addOrRemoveFavorite(String styleId) {
        Long favoriteId = (favoriteMap == null ? null : favoriteMap.get(styleId + "_" + selectedColor.toLowerCase()));
        if (favoriteId != null) {
            favoriteService.removeFavorite(Long.parseLong(styleId), selectedColor, favoriteId);
            view.isSelectFavoriteIcon(false, false);
        } else {
            if (styleId != null && view != null) {
                view.isSelectFavoriteIcon(true,true);
                favoriteService.addFavorite(Long.parseLong(styleId), selectedColor, selectedSize);
            }
        }
    }

    /**
     * Shows the sizes for the selected color of a catalog product, auto-selects a lone size, and
     * starts a fit prediction. Nothing happens when the product has no SKUs.
     */
    private void populateSize(HLProduct product) {
        List<HLSku> skus = product.getSkus();
        if (skus != null && skus.size() != 0) {
            // The color map is looked up with the uppercased selected color, so its keys are
            // expected in uppercase.
            List<HLSku> sizesByColor = product.skusColorMap().get(product.selectedColor().toUpperCase());
            if (sizesByColor != null && sizesByColor.size() == 1) {
                // A single SKU whose trimmed size is "OS" in any case counts as one-size and is
                // passed to a hidden size field. Any other lone size is selected automatically.
                if (sizesByColor.get(0).size.trim().equalsIgnoreCase("OS")) {
                    view.populateHiddenSize(sizesByColor.get(0));
                } else {
                    product.selectedSize = sizesByColor.get(0).size;
                    view.showSizes(sizesByColor, product.selectedSize);
                    view.showSelectedSizeName(product.selectedSize);
                }
            } else {
                // With several sizes, or none for this color, the list is shown with whatever size
                // was already selected, which may be null.
                view.showSizes(sizesByColor, product.selectedSize);
                if (product.selectedSize != null) {
                    view.showSelectedSizeName(product.selectedSize);
                }
            }
            // Any earlier fit request is dropped, so only the latest style's prediction can reach
            // the view.
            release(fitSubscription);
            fitSubscription = fitService.fitPredictionForStyleId(product.styleId, new FitPredictorSubscriber());
            subscriptions.add(fitSubscription);
        }
    }

    /**
     * Converts the selected color's offer SKUs to HLSku so the same size view is used for both
     * product kinds. Nothing is shown when the color is null or has no SKUs.
     */
    private void populateOfferSizes(OfferProduct offerProduct) {
        if (offerProduct.selectedColor != null) {
            List<Sku> sizesByColor = offerProduct.getNonNullColorSkus(offerProduct.selectedColor);
            if (sizesByColor.size() > 0) {
                List<HLSku> hlSkus = new ArrayList<>();
                for (Sku sku : sizesByColor) {
                    hlSkus.add(offerProduct.HlSkuFromOfferSku(sku));
                }
                // A lone size is auto-selected only when it has stock left. A sold-out single size
                // is listed but left unselected.
                if (sizesByColor.size() == 1 && hlSkus.get(0).remainingInventory() > 0) {
                    offerProduct.selectedSize = sizesByColor.get(0).productAttributes.size.displayName();
                    view.showSizes(hlSkus, offerProduct.selectedSize);
                    view.showSelectedSizeName(offerProduct.selectedSize);
                } else {
                    view.showSizes(hlSkus, offerProduct.selectedSize);
                    if (offerProduct.selectedSize != null) {
                        view.showSelectedSizeName(offerProduct.selectedSize);
                    }
                }
            }
        }
    }

    /**
     * Chooses the swatch to mark selected: first an exact key match, then the lowercased color,
     * then the first key in insertion order. For example "NAVY" with keys "navy" and "red"
     * resolves to "navy". The chosen key is copied into the selectedColor field.
     */
    private void populateColor(LinkedHashMap<String, ProductColorSwatch> productColorMap, String selectedColor) {
        if (productColorMap != null && productColorMap.size() > 0) {
            String defaultKey;

            if (selectedColor != null && productColorMap.containsKey(selectedColor)) {
                defaultKey = selectedColor;
            } else if (selectedColor != null && productColorMap.containsKey(selectedColor.toLowerCase())) {
                // fall back to the lowercase color key
                defaultKey = selectedColor.toLowerCase();
            } else {
                defaultKey = productColorMap.keySet().iterator().next();
            }
            if (productColorMap.get(defaultKey) != null) {
                productColorMap.get(defaultKey).selected = true;
                this.selectedColor = defaultKey;
            }
        }
        // The parameter shadows the field, so the view receives the color as passed in. The
        // resolved key reaches the view only through the swatch's selected flag. This call also
        // runs for a null or empty map.
        view.showColors(productColorMap, selectedColor);
    }

    /**
     * The dialog's listener navigates back, so a failed load leaves the screen once the user
     * dismisses it.
     */
    private void showErrorAndGoBack() {
        if (view != null) {
            view.hideLoading();
            view.showDialogWithListener("Error", HLApiV3Error.DEFAULT_ERROR_MESSAGE, v -> view.goBack());
        }
    }

    /**
     * Parse-Tracking for Product-Details Screen
     *
     * @param product trackingProduct object
     */
    private void parseResponseForTracking(TrackingProduct product) {
        if (product == null) {
            return;
        }
        // Joins style id and name with a colon, for example "123:Wrap Dress".
        String productBrandAndName = product.styleId() + ":" + product.name();

        HashMap<String, String> values = new HashMap<>();

        values.put("page_type", "product");
        values.put("product_id", product.styleId());
        values.put("product_sku", product.sku());
        values.put("price", product.trackingSalePrice());
        // Brand and event_id are added only when present, so these keys may be missing from the
        // map.
        if (product.brand() != null) {
            values.put("brand", product.brand());
        }
        if (product.eventId() != null) {
            values.put("event_id", String.valueOf(product.eventId()));
        }
        // Flags are sent as "1" or "0" strings, because the map holds only strings.
        values.put("isClearance", product.isClearance() ? "1" : "0");
        values.put("isFinalSale", product.isFinalSale() ? "1" : "0");

        view.parseViewTracking(productBrandAndName, values);
        view.parseProductEventTracking(HLAnalyticsTracker.EventName.PRODUCT_VIEW, product);

    }

    /**
     * Show error message
     *
     * @param errorMsg message
     */
    private void showError(String errorMsg) {
        String message;
        // Both null and empty messages get the generic text.
        if (StringUtils.isNullOrEmpty(errorMsg)) {
            message = "Something went wrong, please try again later.";
        } else {
            message = errorMsg;
        }
        view.showInfo(message);
    }

    /**
     * Unsubscribes after the first usable size, or on completion or error. Emissions with a null
     * size are ignored and it keeps waiting.
     */
    private class FitPredictorSubscriber extends DefaultSubscriber<HLFitPredictorSize> {
        @Override
        public void onCompleted() {
            super.onCompleted();
            unsubscribe();
        }

        @Override
        public void onError(Throwable e) {
            unsubscribe();
        }

        @Override
        public void onNext(HLFitPredictorSize size) {
            if (view != null && size != null && size.size != null) {
                view.showFitPredictor(size.size);
                unsubscribe();
            }
        }
    }

    /**
     * Sends tracking once, on the first IDLE emission, then unsubscribes. LOADING and ERROR
     * emissions are ignored.
     */
    private class OfferProductTrackingSubscriber extends DefaultSubscriber<StatefulResponse<OfferProduct>> {
        @Override
        public void onNext(StatefulResponse<OfferProduct> response) {
            if (view == null) {
                return;
            }
            if (response.state == SubscriberState.IDLE) {
                OfferProduct product = response.response;
                parseResponseForTracking(product);
                unsubscribe();
            }
        }
    }

    /**
     * Any emission that is not IDLE, or lacks data or a favorites list, resets favoriteMap to an
     * empty map, so the view shows no favorites. It stays subscribed for later updates.
     */
    final class FavoriteSubscriber extends DefaultSubscriber<StatefulResponse<HLGlamFavoriteResponse<FavoriteData>>> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(StatefulResponse<HLGlamFavoriteResponse<FavoriteData>> response) {
            HashMap<String, Long> map = new HashMap<>();
            if (response.state == SubscriberState.IDLE && response.response != null && response.response.data != null && response.response.data.favorites != null) {
                map = response.response.data.favoriteMap;
            }
            favoriteMap = map;
            view.showFavorites(map);
        }
    }

    /**
     * Emissions that are not IDLE pass a null list to the view.
     */
    final class RecommendationSubscriber extends DefaultSubscriber<StatefulResponse<RecommendationsResponse>> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(StatefulResponse<RecommendationsResponse> response) {
            List<CustomerChoice> customerChoices = null;
            if (response.state == SubscriberState.IDLE && response.response != null) {
                customerChoices = response.response.embedded.customerChoices;
            }
            view.showRecommendations(customerChoices);
        }
    }

    /**
     * Drops the current product from the recently viewed list. When the catalog product matches an
     * entry's style id and default color, that entry is removed and the scan stops. Any other
     * entry that matches the offer product's style id and selected color is removed, and the scan
     * goes on.
     */
    final class RecentlyViewedSubscriber extends DefaultSubscriber<StatefulResponse<RecommendationsResponse>> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(StatefulResponse<RecommendationsResponse> response) {
            List<CustomerChoice> customerChoices = null;
            if (response.state == SubscriberState.IDLE && response.response != null) {
                customerChoices = response.response.embedded.customerChoices;
                Iterator<CustomerChoice> i = customerChoices.iterator();
                while (i.hasNext()) {
                    CustomerChoice choice = i.next();
                    if (product != null && choice.color.equalsIgnoreCase(product.defaultColorName) && String.valueOf(choice.styleId).equalsIgnoreCase(product.styleId)) {
                        i.remove();
                        break;
                    } else {
                        if (offerProduct != null && choice.color.equalsIgnoreCase(offerProduct.selectedColor) && String.valueOf(choice.styleId).equalsIgnoreCase(offerProduct.nrhlStyleId())) {
                            i.remove();
                        }
                    }
                }
            }
            view.loadRecentlyViewed(customerChoices);
        }
    }

    /**
     * Drives the screen for offer products. LOADING shows the spinner, ERROR shows the error
     * dialog and goes back, and IDLE fills the page and starts the dependent loads.
     */
    final class OfferSubscriber extends DefaultSubscriber<StatefulResponse<OfferProduct>> {

        @Override
        public void onError(Throwable e) {
            showErrorAndGoBack();
        }

        @Override
        public void onNext(StatefulResponse<OfferProduct> response) {
            if (view == null) {
                return;
            }
            if (response.state == SubscriberState.LOADING) {
                view.showLoading();
                return;
            } else if (response.state == SubscriberState.ERROR) {
                showErrorAndGoBack();
            } else if (response.state == SubscriberState.IDLE) {
                view.hideLoading();
                offerProduct = response.response;
                if (offerProduct != null) {
                    // Color falls back in order: the offer's own selection, then the presenter's
                    // selectedColor, then the offer's default color.
                    if (StringUtils.isNullOrEmpty(offerProduct.selectedColor)) {
                        offerProduct.selectedColor = StringUtils.isNullOrEmpty(selectedColor) ? offerProduct.getDefaultColorName() : selectedColor;;
                    }
                    // A null event id becomes 0, which addToCart then sends as "no event".
                    eventId = offerProduct.eventId() == null ? 0 : offerProduct.eventId();
                    selectedColor = offerProduct.selectedColor;
                    view.showTitle(offerProduct.productAttributes.brand.name);
                    // Sold-out state is judged for the selected color only, not for the whole
                    // product.
                    if (offerProduct.isColorSoldOut(selectedColor)) {
                        view.showSoldOut();
                    } else {
                        view.showAvailable();
                    }
                    populateColor(offerProduct.getColorSwatch(), offerProduct.selectedColor);
                    populateOfferSizes(offerProduct);
                    view.showProduct(offerProduct);
                    view.showSizeChartLink(offerProduct.sizeChartUrl());
                    if (offerProduct.productAttributes.isChokeHazard) {
                        view.showChokeHazard();
                    }
                    // The recommendation key uses the nrhl style id and the color, e.g.
                    // "98765-RED".
                    loadRecommendations(offerProduct.nrhlStyleId() + "-" + offerProduct.selectedColor);
                    loadRecentlyViewed(memberId);
                    if (memberId != null) {
                        productViewSignal(offerProduct.nrhlStyleId(), offerProduct.selectedColor);
                    }
                    release(fitSubscription);
                    fitSubscription = fitService.fitPredictionForStyleId(offerProduct.nrhlStyleId(), new FitPredictorSubscriber());
                    subscriptions.add(fitSubscription);
                    // Registering subscriber for reviewCalls
                    if (offerProduct.isReviewCallMade) {
                        view.showRatings(offerProduct.productReviews);
                    } else {
                        release(reviewsSubscription);
                        reviewsSubscription = reviewsManager.addProductDisplaySubscriber(new ProductReviewsSubscriber());
                        subscriptions.add(reviewsSubscription);
                        reviewsManager.sendProductDisplayRequest(offerProduct.nrhlStyleId());
                    }
                }
            }
        }

        /**
         * Overridden with an empty body, so the base class's onCompleted does not run for this
         * subscriber.
         */
        @Override
        public void onCompleted() {

        }
    }

    /**
     * Keeps the size and color of the add request so it can be replayed once the user has logged
     * in.
     */
    final class CartSubscriber extends DefaultSubscriber<StatefulResponse<Cart>> {
        String size;
        String color;
        boolean retry;

        public CartSubscriber(String size, String color) {
            this.size = size;
            this.color = color;
            retry = false;
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(StatefulResponse<Cart> response) {
            if (view == null) {
                return;
            }
            // On the first REQUIRE_LOGIN, it shows the login screen and stays subscribed with
            // retry set. The next IDLE is then treated as the post-login signal.
            if (!retry && response.state == SubscriberState.REQUIRE_LOGIN) {
                view.showLogin();
                retry = true;
            } else if (response.state.equals(SubscriberState.IDLE)) {
                Cart cart = response.response;
                // Tracking goes to the first cart line whose SKU equals skuIdAddedToCart, ignoring
                // case.
                for (CartItem item : cart.cartItems.items) {
                    if (item.sku.equalsIgnoreCase(skuIdAddedToCart)){
                        view.parseAddToCartTracking(HLAnalyticsTracker.EventName.CART_ADD, item);
                        break;
                    }
                }
                // On the retry path, this subscriber unsubscribes and calls addToCart again with
                // the saved size and color. That call registers a new CartSubscriber, and the
                // return skips the messages and showAvailable below.
                if (retry) {
                    unsubscribe();
                    addToCart(size, color);
                    retry = false;
                    return;
                } else {
                    // Only the first cart message is shown; with no messages, a plain confirmation
                    // is shown.
                    if (cart.messages != null && cart.messages.size() > 0) {
                        view.showAlertMessage(null, cart.messages.get(0).message);
                    } else {
                        view.showInfo("Item has been added to your cart.");
                    }
                }
                // Clears the messages on this Cart instance once they have been handled.
                if (cart.messages != null) {
                    cart.messages.clear();
                }
                unsubscribe();
            } else if (response.state.equals(SubscriberState.ERROR)) {
                showError(response.errorMessage);
                unsubscribe();
            }
            // Every state except LOADING restores the available state, including REQUIRE_LOGIN and
            // ERROR.
            if(!response.state.equals(SubscriberState.LOADING)){
                view.showAvailable();
            }
        }
    }

    /**
     * Drives the screen for catalog products. It accepts IDLE, and also LOADING when data is
     * already attached, so one load can render more than once. Each pass re-chains
     * recommendations, recently viewed and reviews, and replaces the earlier subscribers of each
     * kind.
     */
    final class ProductSubscriber extends DefaultSubscriber<StatefulResponse<HLProduct>> {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            showErrorAndGoBack();
            HLLog.e(e, "PRODUCT LOAD");
        }

        @Override
        public void onNext(StatefulResponse<HLProduct> response) {
            if (view == null) {
                return;
            }
            if (response.state == SubscriberState.IDLE || (response.state == SubscriberState.LOADING && response.response != null)) {
                product = response.response;
                // An emission without a product only hides the spinner and leaves the previous
                // screen state.
                if (product == null) {
                    view.hideLoading();
                    return;
                }
                // The stored eventId is kept when the new product has no event id.
                if (product != null && product.eventId() != null) {
                    eventId = product.eventId();
                }

                view.showProduct(product);
                // Html.fromHtml decodes markup and entities in the brand, e.g. "A &amp; B" becomes
                // "A & B". A null brand gives an empty title.
                view.showTitle(product.brand != null ? Html.fromHtml(product.brand).toString() : "");
                view.hideLoading();
                // Availability is judged for the selected color: on hold, sold out, or available
                // in every other case.
                switch (product.getColorAvailability(product.selectedColor)) {
                    case SKU_ON_HOLD:
                        view.showOnHold();
                        break;
                    case SKU_SOLD_OUT:
                        view.showSoldOut();
                        break;
                    default:
                        view.showAvailable();
                }
                populateColor(product.colorSwatchUrls(), product.selectedColor);
                populateSize(product);
                loadRecommendations(product.styleId + "-" + product.selectedColor);
                loadRecentlyViewed(memberId);
                if(memberId != null) {
                    // The view signal sends the default color name, not the currently selected
                    // color.
                    productViewSignal(product.styleId, product.defaultColorName);
                }
                if (product.isReviewCallMade) {
                    view.showRatings(product.productReviews);
                } else {
                    release(reviewsSubscription);
                    reviewsSubscription = reviewsManager.addProductDisplaySubscriber(new ProductReviewsSubscriber());
                    subscriptions.add(reviewsSubscription);
                    // Uses styleNum when it was given to loadProduct(styleId, offerStyleNum,
                    // eventId), otherwise the product's own style id.
                    reviewsManager.sendProductDisplayRequest(styleNum != null ? styleNum : product.styleId);
                }
                view.showSizeChartLink(product.sizeChartUrl());
                if(product.chokeHazard){
                    view.showChokeHazard();
                }
            }
        }
    }

    /**
     * Sends tracking once, on the first IDLE emission, then unsubscribes.
     */
    final class ProductTrackingSubscriber extends DefaultSubscriber<StatefulResponse<HLProduct>> {
        @Override
        public void onNext(StatefulResponse<HLProduct> response) {
            if (view == null) {
                return;
            }
            if (response.state == SubscriberState.IDLE) {
                HLProduct product = response.response;
                parseResponseForTracking(product);
                unsubscribe();
            }
        }
    }

    /**
     * Builds ProductReviews from the first result's statistics for whichever product kind is
     * active. With no results, it uses empty statistics. When the first result has no statistics,
     * the existing productReviews is left as it is and shown again.
     */
    final class ProductReviewsSubscriber extends DefaultSubscriber<ProductDisplayPageResponse> {

        @Override
        public void onNext(ProductDisplayPageResponse productDisplayPageResponse) {
            if (isOfferProduct) {
                if (productDisplayPageResponse.getResults().size() != 0) {
                    ReviewStatistics reviewStatistics = productDisplayPageResponse.getResults().get(0).getReviewStatistics();
                    if (reviewStatistics != null) {
                        offerProduct.productReviews = new ProductReviews(reviewStatistics, offerProduct);
                    }
                } else {
                    offerProduct.productReviews = new ProductReviews(new ReviewStatistics(), offerProduct);
                }
                view.showRatings(offerProduct.productReviews);

            } else {
                if (productDisplayPageResponse.getResults().size() != 0) {
                    ReviewStatistics reviewStatistics = productDisplayPageResponse.getResults().get(0).getReviewStatistics();
                    if (reviewStatistics != null) {
                        product.productReviews = new ProductReviews(reviewStatistics, product);
                    }
                } else {
                    product.productReviews = new ProductReviews(new ReviewStatistics(), product);
                }
                view.showRatings(product.productReviews);
            }
        }
    }

    /**
     * Size button sizes in dp: a minimum button width of 60, 12 per character of the size name, 16
     * of screen padding and 9 between buttons.
     */
    final int sizeBtnWidth = 60;
    final int OneCharWidth = 12;
    final int widthPadding = 16;
    final int eachBtnPadding = 9;

    /**
     * Returns a pixel width for size buttons. At a 1:1 conversion on a 376 px screen, the usable
     * width is 360. A 3-character name needs 36, raised to 60, so 6 buttons fit; the margin is 54,
     * giving (360-54)/6 = 51, which is raised back to 60. A 10-character name needs 120, so 3 fit;
     * (360-27)/3 gives 111.
     */
    public int getBtnWidthByNameLength(int nameCharCount) {
        int sizeBtnWidth = DeviceUtils.convertDpToPixel(this.sizeBtnWidth);
        int requiredWidth = DeviceUtils.convertDpToPixel(OneCharWidth) * nameCharCount;
        // Short names are raised to the minimum button width; this branch always ends at
        // sizeBtnWidth.
        if (requiredWidth < sizeBtnWidth) {
            requiredWidth = Math.max(sizeBtnWidth, requiredWidth);
        }
        int totalScreenWidth = DeviceUtils.getInstance().getScreenWidth() - DeviceUtils.convertDpToPixel(widthPadding);
        int totalSize = totalScreenWidth / requiredWidth;
        // When even one button is wider than the usable width, the whole usable width is returned,
        // which also avoids dividing by zero.
        if (totalSize == 0) {
            return totalScreenWidth;
        } else {
            int margin = DeviceUtils.convertDpToPixel(totalSize * eachBtnPadding);
            return Math.max((totalScreenWidth - margin) / totalSize, sizeBtnWidth);
        }
    }
}
