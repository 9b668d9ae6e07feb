/*
 * Renders a single product detail screen as the passive view of a presenter, which calls back into
 * it with images, prices, sizes, colors, ratings, recommendations and recently viewed items. A
 * factory stores either an event, style and color triple or a product object; onResume attaches
 * the view and asks the presenter to load from whichever was given, and onPause and onDetach
 * detach it. Taps on size and color buttons, add to cart, favorites and reviews go to the
 * presenter or to the navigation listener. When no member is stored, sign-in is started for
 * result, and result codes 200 and 210 resume the pending favorite action afterwards.
 */
package com.zallera.mcom.ui.product;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;
import com.zallera.mcom.HLApplication;
import com.zallera.mcom.R;
import com.zallera.mcom.data.account.model.HLMember;
import com.zallera.mcom.data.cart.model.CartItem;
import com.zallera.mcom.data.model.Recommendations.CustomerChoice;
import com.zallera.mcom.data.model.catalog.HLSku;
import com.zallera.mcom.data.model.catalog.SkuAvail;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.data.product.ProductReviews;
import com.zallera.mcom.data.product.model.HLProduct;
import com.zallera.mcom.data.product.model.ProductViewDetails;
import com.zallera.mcom.data.product.model.TrackingProduct;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.domain.product.model.ProductColorSwatch;
import com.zallera.mcom.helper.HLLog;
import com.zallera.mcom.helper.HLViewHelper;
import com.zallera.mcom.helper.ImageHelper;
import com.zallera.mcom.helper.StringUtils;
import com.zallera.mcom.ui.account.login.SignInActivity;
import com.zallera.mcom.ui.catalog.RecommendationRecyclerViewAdapter;
import com.zallera.mcom.ui.common.BaseFragment;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;
import com.zallera.mcom.ui.common.view.widget.tooltip.HLTooltip;
import com.zallera.mcom.ui.reviews.ProductReviewsFragment;
import com.zallera.mcom.ui.reviews.WriteReviewFragment;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ProductFragment extends BaseFragment
        implements ProductContract.ProductView, ViewPager.OnPageChangeListener, ProductImagePageAdapter.OnProductImageInteraction {

    /**
     * Swipeable product images; pagerIndicator below it holds one dot per image, rebuilt by
     * setupPageIndicators and updated by onPageSelected.
     */
    @BindView(R.id.product_image_pager)
    ViewPager imageViewPager;

    @BindView(R.id.product_image_pager_indicator)
    LinearLayout pagerIndicator;

    /**
     * Hidden by the layout until showChokeHazard makes it visible; nothing here hides it again.
     */
    @BindView(R.id.product_warning)
    RelativeLayout productWarning;

    @BindView(R.id.product_detail)
    TextView productDescription;
    @BindView(R.id.product_about_label)
    TextView productDescriptionLabel;
    @BindView(R.id.product_estimated_delivery)
    TextView productEstimatedDelivery;
    @BindView(R.id.product_title)
    TextView productTitle;

    /**
     * Shows the sold-out or on-hold status with a matching background; showAvailable makes it
     * INVISIBLE, so it keeps its space in the layout.
     */
    @BindView(R.id.product_inventory_status)
    TextView productInventoryStatus;
    @BindView(R.id.product_add_to_cart)
    Button addToCartBtn;

    /**
     * Its text is read back by onTapAddToCart and sent to the presenter as the chosen size, so it
     * must always hold the current size name.
     */
    @BindView(R.id.product_selected_size)
    TextView productSizeSelected;
    @BindView(R.id.product_size_label)
    HLCustomTextView productSizeLabel;
    @BindView(R.id.product_size_header)
    LinearLayout productSizeHeader;
    @BindView(R.id.product_sizes_container)
    FlexboxLayout productSizesContainer;
    @BindView(R.id.product_size_chart_link)
    TextView productSizeChartLink;

    @BindView(R.id.product_fit_predictor_container)
    LinearLayout productFitPredictorContainer;
    @BindView(R.id.product_fit_predictor_size)
    TextView productFitPredictorSize;

    /**
     * Its text is read back by onTapAddToCart and showFavorites as the current color, so
     * showSelectedColorName must keep it current.
     */
    @BindView(R.id.product_selected_color)
    TextView productSelectedColor;

    @BindView(R.id.product_color_header)
    LinearLayout productColorHeader;
    @BindView(R.id.product_colors_container)
    FlexboxLayout productColorsContainer;

    @BindView(R.id.icon_favorite)
    ImageView iconFavorite;
    @BindView(R.id.product_shipping_info)
    TextView productShippingInfo;
    @BindView(R.id.product_return_policy)
    TextView productReturnPolicy;

    @BindView(R.id.reviews_container)
    LinearLayout reviewsContainer;
    @BindView(R.id.reviews_label)
    HLCustomTextView reviewsLabel;
    @BindView(R.id.ratings_bar)
    RatingBar ratingsBar;
    @BindView(R.id.ratings_count)
    HLCustomTextView ratingsCount;

    @BindView(R.id.you_may_also_like_label)
    HLCustomTextView youMayAlsoLikeLable;
    @BindView(R.id.you_may_also_like_divider)
    View youMayAlsoLikeLine;
    @BindView(R.id.recommendationRecyclerView)
    RecyclerView recommendationRecyclerView;

    @BindView(R.id.recently_viewed_label)
    HLCustomTextView recentlyViewedLabel;
    @BindView(R.id.recently_viewed_divider)
    View recentlyViewedLine;
    @BindView(R.id.recentlyViewedRecyclerView)
    RecyclerView recentlyViewedRecyclerView;

    /**
     * Touches on this button toggle the price comparison tooltip through showPriceCompareInfo.
     */
    @BindView(R.id.product_price_info_btn)
    ImageView productPriceInfoBtn;
    @BindView(R.id.product_ctr_discount)
    TextView productCtrDiscount;
    @BindView(R.id.product_ctr_price)
    TextView productCtrPrice;
    @BindView(R.id.product_retail_discount)
    TextView productRetailDiscount;
    @BindView(R.id.product_retail_price)
    TextView productRetailPrice;
    @BindView(R.id.product_sale_price)
    TextView productSalePrice;

    @BindView(R.id.product_features)
    TextView productFeatures;
    @BindView(R.id.product_features_label)
    TextView productFeaturesLabel;
    @BindView(R.id.product_material)
    TextView productMaterial;
    @BindView(R.id.product_material_label)
    TextView productMaterialsLabel;
    @BindView(R.id.product_fit_info)
    TextView productFitInfo;
    @BindView(R.id.product_fit_info_label)
    TextView productFitInfoLabel;
    @BindView(R.id.product_additional_info)
    TextView productAdditionalInfo;
    @BindView(R.id.product_additional_info_label)
    TextView productAdditionalInfoLabel;
    @BindView(R.id.product_care)
    TextView productCare;
    @BindView(R.id.product_care_label)
    TextView productCareLabel;
    @BindView(R.id.product_fiber_content)
    TextView productFiberContent;
    @BindView(R.id.product_fiber_content_label)
    TextView productFiberContentLabel;
    @BindView(R.id.product_more_info)
    TextView productMoreInfo;
    @BindView(R.id.product_more_info_label)
    TextView productMoreInfoLabel;

    /**
     * Set only by the three-argument factory; a non-null styleNum makes onResume load by these
     * values instead of by product.
     */
    private String eventId;
    private String styleNum;
    private String colorName;

    /**
     * Both lists use the same adapter class with the presenter as delegate, so taps and favorite
     * actions in either list reach the presenter.
     */
    private RecommendationRecyclerViewAdapter recommendationRecyclerViewAdapter;
    private RecommendationRecyclerViewAdapter recentlyViewedRecyclerViewAdapter;

    /**
     * One dot per image; stays null until setupPageIndicators runs with at least one image.
     */
    private ImageView[] pageIndicators;
    private ProductImagePageAdapter imagePageAdapter;
    /**
     * Stored by showRatings when the presenter supplies reviews; onTapReviews reads it to choose
     * the next screen.
     */
    private ProductReviews productReviews;
    /**
     * Non-null while the price tooltip is open; showPriceCompareInfo uses it to toggle.
     */
    private HLTooltip tooltip;

    /**
     * Set by newScanInstance; switches view and product event tracking to the scan-and-buy
     * reporting.
     */
    private boolean isScanAndShop = false;

    @Inject
    PreferenceHelper preferenceHelper;

    @Inject
    ProductPresenter presenter;

    /**
     * Kept while sign-in runs so onActivityResult can retry a recommendation favorite after
     * request code 210 succeeds.
     */
    private long recommendationStyleId;
    private String recommendationColor;

    /**
     * Set by the product factories; supplies the title's brand, the load in onResume and the
     * product id for color-selection tracking.
     */
    private HLProduct product;

    public ProductFragment() {
    }

    /**
     * The values are written straight into fields; since styleNum is set, onResume loads through
     * the event, style and color path.
     */
    public static ProductFragment newInstance(String eventId, String styleId, String color) {
        ProductFragment fragment = new ProductFragment();
        fragment.eventId = eventId;
        fragment.styleNum = styleId;
        fragment.colorName = color;

        return fragment;
    }

    /**
     * Leaves styleNum null, so onResume calls presenter.loadProduct(product).
     */
    public static ProductFragment newInstance(final HLProduct product) {
        ProductFragment fragment = new ProductFragment();
        fragment.product = product;

        return fragment;
    }

    /**
     * Same as newInstance(product) plus the scan flag that reroutes analytics in parseViewTracking
     * and parseProductEventTracking.
     */
    public static ProductFragment newScanInstance(HLProduct product) {
        ProductFragment fragment = ProductFragment.newInstance(product);
        fragment.isScanAndShop = true;
        fragment.product = product;
        return fragment;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product, container, false);
        // Views must be bound before any bound field below is used.
        butterKnifeBinding(view);

        // Brand is HTML-decoded for the title; with no product or brand the title starts empty
        // until the presenter calls showTitle.
        String title = (product != null && product.brand != null)
                ? String.valueOf(Html.fromHtml(product.brand))
                : "";
        initView(title);

        // The adapter reports taps to onImageClick, and page changes reach onPageSelected to move
        // the selected dot.
        imagePageAdapter = new ProductImagePageAdapter(getContext(), Glide.with(getActivity()));
        imagePageAdapter.setItemInteractionListener(this);
        imageViewPager.setAdapter(imagePageAdapter);
        imageViewPager.addOnPageChangeListener(this);

        productPriceInfoBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // showPriceCompareInfo returns true for every event, so this listener consumes all
                // touches on the button.
                return showPriceCompareInfo(event);
            }
        });

        // Both lists scroll horizontally.
        recommendationRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recommendationRecyclerViewAdapter = new RecommendationRecyclerViewAdapter(Glide.with(getActivity()), false, false);
        recommendationRecyclerViewAdapter.updateDelegate(presenter);
        recommendationRecyclerView.setAdapter(recommendationRecyclerViewAdapter);

        recentlyViewedRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recentlyViewedRecyclerViewAdapter = new RecommendationRecyclerViewAdapter(Glide.with(getActivity()), false, false);
        recentlyViewedRecyclerViewAdapter.updateDelegate(presenter);
        recentlyViewedRecyclerView.setAdapter(recentlyViewedRecyclerViewAdapter);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with onPrepareOptionsMenu, which clears the menu so this screen shows no options
        // items.
        setHasOptionsMenu(true);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        menu.clear();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Tags crash logs with this screen's name.
        HLLog.setCustomKey(HLLog.CURRENT_SCREEN_TAG, "HLProduct");

        clearSubmenu();

        if (presenter != null) {
            // The view is attached before loading so presenter callbacks have a target; the load
            // repeats on every resume, refreshing the screen whenever it returns.
            presenter.attachView(this);

            if (styleNum != null) {
                presenter.loadProduct(eventId, styleNum, colorName);
            } else {
                presenter.loadProduct(product);
            }
        }
    }

    @Override
    protected void initializeComponent() {
        // Dependency injection fills preferenceHelper and presenter.
        HLApplication.getViewComponent().inject(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            // Pairs with the attach in onResume so the presenter stops calling this view while
            // paused.
            presenter.detachView();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is only taken from hosts that implement it; methods such as showProduct and
        // showSizeChart check it for null before use.
        if (context instanceof OnFragmentNavigationListener) {
            navigationListener = (OnFragmentNavigationListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        navigationListener = null;
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onDestroyView() {
        // Drops the adapter's listener, the page listeners and the adapter so the pager no longer
        // refers to this fragment once its view is gone.
        imagePageAdapter.interactionListener = null;
        imageViewPager.clearOnPageChangeListeners();
        imageViewPager.setAdapter(null);
        super.onDestroyView();
    }

    /**
     * EVENT HANDLER
     */
    @OnClick(R.id.reviews_container)
    protected void onTapReviews() {
        // With zero reviews the write-review screen opens; otherwise the review list opens and a
        // reviews click event is sent, so only the list path is tracked.
        BaseFragment fragmentToDisplay;

        if (productReviews.numberOfReviews == 0) {
            fragmentToDisplay = WriteReviewFragment.newInstance(productReviews, 1);
        } else {
            fragmentToDisplay = ProductReviewsFragment.newInstance(productReviews);
            tracker.sendClickEvent(HLAnalyticsTracker.EventCategory.REVIEWS.name().toLowerCase(), null,
                    HLAnalyticsTracker.EventAction.CLICK_REVIEWS.name().toLowerCase(), null);
        }

        navigationListener.openOnSeparateStack(fragmentToDisplay);
    }

    @OnClick(R.id.product_return_policy)
    public void onClick(View v) {
        openBrowser("https://www.store.example/ship-return-policy");
    }

    @OnClick(R.id.product_add_to_cart)
    protected void onTapAddToCart() {
        // Sends the displayed, upper-cased size and color texts, so the presenter receives names
        // as shown by showSelectedSizeName and showSelectedColorName.
        presenter.addToCart(productSizeSelected.getText().toString(), productSelectedColor.getText().toString());
    }

    @OnClick(R.id.icon_favorite)
    public void addOrRemoveFavorite() {
        // Without a stored member, sign-in starts with request code 200; on success
        // onActivityResult calls this method again, which then goes to the presenter.
        if (preferenceHelper.getMember() == null) {
            Intent loginIntent = new Intent(getContext(), SignInActivity.class);
            startActivityForResult(loginIntent, 200);
        } else {
            presenter.addOrRemoveFavorite();
        }
    }

    @Override
    public void parseViewTracking(String screenName, HashMap<String, String> metaData) {

        // In scan mode the given screenName is replaced by a fixed name and the caller's metaData
        // map is changed by adding page_type.
        if (isScanAndShop) {
            metaData.put("page_type", "scan_and_buy");
            viewTracking("product_matched", HLAnalyticsTracker.PageType.SCAN_AND_BUY, metaData);
        } else {
            viewTracking(screenName, HLAnalyticsTracker.PageType.PRODUCT, metaData);
        }
    }

    @Override
    public void parseProductEventTracking(HLAnalyticsTracker.EventName eventName, TrackingProduct trackingProduct) {
        // In scan mode eventName is ignored and a member event is sent instead, with the clearance
        // and final-sale flags written as "1" or "0".
        if (isScanAndShop) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("event_label", "product_matched");
            hashMap.put("event_action", HLAnalyticsTracker.EventAction.SCAN_AND_BUY.name().toLowerCase());
            hashMap.put("product_id", trackingProduct.styleId());
            hashMap.put("isClearance", trackingProduct.isClearance() ? "1" : "0");
            hashMap.put("isFinalSale", trackingProduct.isFinalSale() ? "1" : "0");
            hashMap.put("price", trackingProduct.trackingSalePrice());
            tracker.sendMemberEvent(HLAnalyticsTracker.EventName.STORE_MODE, hashMap);
        } else {
            tracker.sendProductEvent(eventName, trackingProduct);
        }
    }

    @Override
    public void parseAddToCartTracking(HLAnalyticsTracker.EventName eventName, CartItem cartItem) {
        // Always reports CART_ADD, whatever eventName is passed.
        tracker.sendCartItemEvent(HLAnalyticsTracker.EventName.CART_ADD, cartItem);
    }

    @Override
    public void showAddingToCart() {
        // Blocks repeat taps while the add is in progress; showAvailable, showSoldOut or
        // showOnHold later reset the button text and enabled state.
        addToCartBtn.setText(R.string.adding);
        addToCartBtn.setEnabled(false);
    }

    @Override
    public void showFavorites(HashMap<String, Long> favorites) {
        // Rechecks favorite state for the displayed color, then passes the map to both lists so
        // their hearts match.
        String color = productSelectedColor.getText().toString();
        presenter.verifyFavorite(color);
        recommendationRecyclerViewAdapter.updateFavorites(favorites);
        recentlyViewedRecyclerViewAdapter.updateFavorites(favorites);
    }

    @Override
    public void isSelectFavoriteIcon(boolean isSelected, boolean shouldAnimate) {
        // shouldAnimate adds a scale effect, used when the state changes through a user action
        // rather than on load.
        iconFavorite.setImageResource(isSelected ? R.drawable.ic_favorite_selected : R.drawable.ic_favorite);
        if (shouldAnimate) {
            HLViewHelper.scaleView(iconFavorite);
        }
    }

    @Override
    public void showRecommendations(List<CustomerChoice> recommendations) {
        // The adapter gets the list even when empty or null; the list, label and divider are then
        // shown or hidden together.
        recommendationRecyclerViewAdapter.updateRecommendations(recommendations);

        if ((recommendations != null) && recommendations.size() != 0) {
            recommendationRecyclerView.setVisibility(View.VISIBLE);
            youMayAlsoLikeLable.setVisibility(View.VISIBLE);
            youMayAlsoLikeLine.setVisibility(View.VISIBLE);
        } else {
            recommendationRecyclerView.setVisibility(View.GONE);
            youMayAlsoLikeLable.setVisibility(View.GONE);
            youMayAlsoLikeLine.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProduct(CustomerChoice customerChoice) {

        if (navigationListener != null) {
            // Opens the chosen recommendation as a new product screen built from its product.
            navigationListener.open(ProductFragment.newInstance(customerChoice.getProduct()));
        }
    }

    @Override
    public void loadRecentlyViewed(List<CustomerChoice> recentlyViewed) {
        // The adapter is updated first; the section is shown only when the list is non-empty and a
        // member is signed in.
        recentlyViewedRecyclerViewAdapter.updateRecommendations(recentlyViewed);

        HLMember member = preferenceHelper.getMember();

        if ((recentlyViewed != null) && recentlyViewed.size() != 0 && member != null) {
            recentlyViewedRecyclerView.setVisibility(View.VISIBLE);
            recentlyViewedLine.setVisibility(View.VISIBLE);
            recentlyViewedLabel.setVisibility(View.VISIBLE);
        } else {
            recentlyViewedRecyclerView.setVisibility(View.GONE);
            recentlyViewedLabel.setVisibility(View.GONE);
            recentlyViewedLine.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 200 retries the product favorite and 210 the recommendation favorite with the
        // stored style and color; a cancelled sign-in does nothing.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            addOrRemoveFavorite();
        } else if (requestCode == 210 && resultCode == Activity.RESULT_OK) {
            presenter.addRecommendationFavorite(recommendationStyleId, recommendationColor);
        }
    }

    /**
     * Acts only on ACTION_DOWN: an open tooltip is dismissed and cleared, otherwise a new one is
     * built and shown; other actions are only logged.
     */
    public boolean showPriceCompareInfo(MotionEvent event) {
        HLLog.d(event.toString());
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (tooltip != null && tooltip.isShowing()) {
                if (tooltip.isShowing()) {
                    tooltip.dismiss();
                    tooltip = null;
                }
            } else {
                tooltip = null;
                // Anchored above or below the button, and touching inside it does not dismiss it,
                // so only another tap on the button closes it.
                tooltip = new HLTooltip.Builder(getContext())
                        .anchorView(productPriceInfoBtn)
                        .text(R.string.price_compare_info)
                        .verticalDirection(productPriceInfoBtn)
                        .dismissOnInsideTouch(false)
                        .build();

                tooltip.show();
            }
        }

        return true;
    }

    @Override
    public void showTitle(String title) {
        // Reuses the base initView used in onCreateView, replacing the initial brand title.
        initView(title);
    }

    @Override
    public void showOnHold() {
        productInventoryStatus.setText(R.string.on_hold);
        productInventoryStatus.setVisibility(View.VISIBLE);
        productInventoryStatus.setBackgroundResource(R.color.backgroundOnHold);
        addToCartBtn.setText(R.string.on_hold);
        addToCartBtn.setEnabled(false);
    }

    @Override
    public void showAvailable() {
        // INVISIBLE rather than GONE keeps the layout stable when switching between statuses.
        productInventoryStatus.setVisibility(View.INVISIBLE);
        addToCartBtn.setText("Add To Cart");
        addToCartBtn.setEnabled(true);
    }

    @Override
    public void showChokeHazard() {
        productWarning.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSizeChartLink(final String sizeChartUrl) {
        // Null or empty URL hides the link; otherwise the tap opens that URL in the size chart
        // dialog.
        if ((sizeChartUrl == null) || (sizeChartUrl.length() <= 0)) {
            productSizeChartLink.setVisibility(View.GONE);
        } else {
            productSizeChartLink.setVisibility(View.VISIBLE);
            productSizeChartLink.setOnClickListener(view -> showSizeChart(sizeChartUrl));
        }
    }

    /**
     * With zero images it returns early, leaving any earlier dots as they were; otherwise it
     * rebuilds one dot per image and marks the first, e.g. 3 images give 3 dots with dot 0
     * selected.
     */
    private void setupPageIndicators() {
        int count = imagePageAdapter.getCount();
        if (count < 1) {
            return;
        }

        pageIndicators = new ImageView[count];
        pagerIndicator.removeAllViews();

        for (int i = 0; i < count; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so the dot gap is 4 px per side.
            params.setMargins(4, 0, 4, 0);

            pageIndicators[i] = new ImageView(getContext());

            pageIndicators[i].setImageDrawable(getResources().getDrawable(R.drawable.dot_unselected));
            pagerIndicator.addView(pageIndicators[i], params);
        }

        pageIndicators[0].setImageDrawable(getResources().getDrawable(R.drawable.dot_selected));
    }

    //Add Bullet Index to HtmlText
    private SpannableString addBulletToHTMLText(String htmlText) {
        // Decodes the HTML, then adds a bullet with a 15 px gap over characters 0 to length - 1;
        // the length check skips empty text, where that end would be -1.
        Spanned spanned = Html.fromHtml(htmlText);
        SpannableString spannableString = new SpannableString(spanned);
        if (spanned.length() > 0) {
            spannableString.setSpan(new BulletSpan(15), 0, spanned.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    @Override
    public void showProduct(ProductViewDetails data) {
        // Images must be set before setupPageIndicators, which reads the dot count from the
        // adapter.
        imagePageAdapter.updateProductImages(data.productImageUrls());
        setupPageIndicators();

        productTitle.setText(String.valueOf(Html.fromHtml(data.name())));

        // Price display depends on the selected color; clearance items get the sale color and a
        // discount line, others get the default color and an empty discount, which populateField
        // hides.
        if (data.isPriceVisible(data.colorName())) {
            productSalePrice.setText(data.formattedSalePrice());

            if (data.isClearance()) {
                productSalePrice.setTextColor(getResources().getColor(R.color.colorSale));
                populateField(productCtrDiscount, data.formattedCtrDiscountPercentage());
            } else {
                productSalePrice.setTextColor(getResources().getColor(R.color.colorTextDefault));
                populateField(productCtrDiscount, "");
            }

            // The info button appears only when a discount exists to compare against.
            productPriceInfoBtn.setVisibility(data.hasDiscount() ? View.VISIBLE : View.GONE);
            populateField(productRetailPrice, data.formattedRetailPrice());
            populateField(productRetailDiscount, data.formattedDiscountPercentage());
            populateField(productCtrPrice, data.formattedMiddleRangePriceForCtr());
        } else {
            // When prices are hidden, the sale price field shows a stored preference message, or a
            // resource string if the preference singleton is missing, and all other price views
            // are hidden.
            String value = PreferenceHelper.getInstance() != null
                    ? PreferenceHelper.getInstance().getStringValue(PreferenceHelper.NIKE_MESSAGE)
                    : getResources().getString(R.string.price_in_cart);

            populateField(productSalePrice, value);
            productPriceInfoBtn.setVisibility(View.GONE);
            productRetailPrice.setVisibility(View.GONE);
            productRetailDiscount.setVisibility(View.GONE);
            productCtrPrice.setVisibility(View.GONE);
            productCtrDiscount.setVisibility(View.GONE);
        }

        // Delivery, shipping and returns text each get a leading bullet.
        productEstimatedDelivery.setText(addBulletToHTMLText(data.formattedDeliveryLabel()));
        productShippingInfo.setText(addBulletToHTMLText(data.formattedShippingLabel()));
        productReturnPolicy.setText(addBulletToHTMLText(data.formattedReturnsLabel()));

        // Each section's label is hidden when its text is empty; the text view itself is then left
        // with whatever visibility it already had.
        populateLabeledField(productMaterialsLabel, productMaterial, data.material());
        populateLabeledField(productFeaturesLabel, productFeatures, data.features());
        populateLabeledField(productFitInfoLabel, productFitInfo, data.sizeInfo());
        populateLabeledField(productAdditionalInfoLabel, productAdditionalInfo, data.additionalInfo());
        populateLabeledField(productCareLabel, productCare, data.careInfo());
        populateLabeledField(productFiberContentLabel, productFiberContent, data.fiberContent());
        populateLabeledField(productDescriptionLabel, productDescription, data.description());
    }


    @Override
    public void showSoldOut() {
        // Disables add to cart and labels both the status banner and the button as sold out.
        productInventoryStatus.setText(R.string.sold_out);
        productInventoryStatus.setVisibility(View.VISIBLE);
        productInventoryStatus.setBackgroundResource(R.color.backgroundSoldOut);
        addToCartBtn.setText(R.string.sold_out);
        addToCartBtn.setEnabled(false);
    }

    private void populateLabeledField(TextView label, TextView field, String text) {
        // Shows the label and fills the field only when the text has something besides whitespace.
        if ((text != null) && (!text.isEmpty()) && !isOnlySeparator(text)) {
            label.setVisibility(View.VISIBLE);
            populateField(field, text);
        } else {
            label.setVisibility(View.GONE);
        }
    }

    private void populateField(TextView field, String text) {
        // Null, empty or whitespace-only text hides the field; HTML is decoded only when the text
        // has a closing tag and no newline, then each remaining "<br>" becomes a newline. Example:
        // "<b>Cotton</b>" shows "Cotton", while "Soft<br>Warm" is not decoded and shows "Soft" and
        // "Warm" on two lines.
        if (StringUtils.isNullOrEmpty(text) || isOnlySeparator(text)) {
            field.setVisibility(View.GONE);
        } else {
            if (text.contains("</") && !text.contains("\n")) {
                text = String.valueOf(Html.fromHtml(text));
            }
            text = text.contains("<br>") ? text.replace("<br>", "\n") : text;
            field.setText(text);
            field.setVisibility(View.VISIBLE);
        }
    }

    private boolean isOnlySeparator(String text) {
        // Trims, then removes the platform line separator; true only when nothing else is left,
        // e.g. " \n " gives true and "a\nb" gives false.
        return text.trim().replaceAll(System.lineSeparator(), "").length() == 0 ? true : false;
    }

    @Override
    public void showSizes(List<HLSku> skuList, String selectedSize) {
        // Old buttons are removed on each call; each SKU is marked selected when its size matches
        // selectedSize ignoring case, and a null selectedSize selects none.
        productSizesContainer.removeAllViews();

        if ((skuList != null) && (skuList.size() > 0)) {
            productSizesContainer.setVisibility(View.VISIBLE);
            productSizeHeader.setVisibility(View.VISIBLE);


            for (HLSku sku : skuList) {
                createSizeAttribute(sku, selectedSize != null && sku.size.equalsIgnoreCase(selectedSize));
            }
        }
    }

    @Override
    public void populateHiddenSize(HLSku hiddenSize) {
        // For a product with a single hidden size: one selected button is built but the size area
        // stays hidden, and the name is set as given without upper-casing.
        createSizeAttribute(hiddenSize, true);
        productSizesContainer.setVisibility(View.GONE);
        productSizeHeader.setVisibility(View.GONE);
        productSizeSelected.setText(hiddenSize.size);
    }

    @Override
    public void showSelectedSizeName(String selectedSizeName) {
        // Upper-cased; this is the text onTapAddToCart later sends.
        productSizeSelected.setText(selectedSizeName.toUpperCase());
    }

    private void createSizeAttribute(HLSku sku, boolean selected) {
        // Inflated against the container only to get flexbox layout params; it is attached at the
        // end, after setup.
        RelativeLayout attributeLayout = (RelativeLayout)LayoutInflater.from(getActivity()).inflate(R.layout.product_attribute_option, productSizesContainer, false);

        TextView attributeAvailLabel = attributeLayout.findViewById(R.id.product_attribute_avail_label);
        attributeAvailLabel.setText(sku.getAvailabilityLabel());

        RadioButton attributeButton = attributeLayout.findViewById(R.id.product_attribute_button);
        attributeButton.setChecked(selected);

        // Names longer than 5 characters get a width computed by the presenter; shorter ones keep
        // the layout width.
        int nameLength = sku.maxSizeNameLength;
        if (nameLength > 5) {
            attributeButton.setWidth(presenter.getBtnWidthByNameLength(nameLength));
        }

        attributeButton.setText(sku.size);
        // Only acts when a button becomes checked: the label updates and the presenter records the
        // size.
        attributeButton.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                showSelectedSizeName(button.getText().toString());
                presenter.selectProductSize(sku.size);
            }
        });

        // A size counts as available when its status is null or in stock and its remaining
        // inventory is not 0; otherwise it shows the not-available image, is dimmed to half alpha
        // and disabled. Example: in stock with 0 remaining is disabled.
        if (((sku.availStatus == null) || (sku.availStatus.equals(SkuAvail.SKU_IN_STOCK))) && (sku.remainingInventory() != 0)) {
        } else {
            ImageView notAvailableImage = attributeLayout.findViewById(R.id.product_attribute_notavail_image);
            notAvailableImage.setVisibility(View.VISIBLE);
            attributeButton.setAlpha(0.5F);
            attributeButton.setEnabled(false);
        }

        // The selected size with fewer than 5 left shows the remaining count, e.g. 3 left formats
        // the remaining text with "3", fading in over 300 ms.
        if (selected && (sku.remainingInventory() < 5)) {
            attributeAvailLabel.setText(String.format(getString(R.string.remaining), String.valueOf(sku.remainingInventory())));
            attributeAvailLabel.setVisibility(View.VISIBLE);
            attributeAvailLabel.animate().alpha(1.0F).setDuration(300L);
        }

        // The cast relies on the container being a FlexboxLayout, whose params the inflation
        // produced.
        attributeLayout.setLayoutParams((FlexboxLayout.LayoutParams)attributeLayout.getLayoutParams());
        productSizesContainer.addView(attributeLayout);
    }

    @Override
    public void showColors(LinkedHashMap<String, ProductColorSwatch> swatches, String defaultColor) {
        // Clears earlier swatches, builds one per entry in map order and shows the name of each
        // selected swatch; with no swatches the default color name is shown instead.
        productColorsContainer.removeAllViews();

        if ((swatches != null) && (swatches.size() > 0)) {
            productColorHeader.setVisibility(View.VISIBLE);

            for (Map.Entry<String, ProductColorSwatch> entry : swatches.entrySet()) {
                ProductColorSwatch swatch = entry.getValue();
                createColorSwatch(swatch);
                if(swatch.selected) {
                    showSelectedColorName(swatch.color);
                }
            }
        } else {
            showSelectedColorName(defaultColor);
        }
    }

    public void showSelectedColorName(String selectedColorName) {
        // Displays the name upper-cased but checks favorite state with the name as given.
        productSelectedColor.setText(selectedColorName.toUpperCase());
        presenter.verifyFavorite(selectedColorName);
    }

    @Override
    public void showFitPredictor(String size) {
        productFitPredictorContainer.setVisibility(View.VISIBLE);
        productFitPredictorSize.setText(size);
    }

    private void createColorSwatch(ProductColorSwatch swatch) {
        // A "no color" swatch, matched ignoring case, hides the color header and creates no
        // button.
        if (swatch.color.equalsIgnoreCase("no color")) {
            productColorHeader.setVisibility(View.GONE);
        } else {
            RelativeLayout attributeLayout = (RelativeLayout)LayoutInflater.from(getActivity()).inflate(R.layout.product_attribute_option, productColorsContainer, false);
            ImageView attributeImage = attributeLayout.findViewById(R.id.product_attribute_image);
            RadioButton attributeButton = attributeLayout.findViewById(R.id.product_attribute_button);

            attributeButton.setChecked(swatch.selected);
            // When checked, the presenter records the color and rechecks its favorite, and a
            // select_color event is sent with the style id, or "" when no product object was
            // given.
            attributeButton.setOnCheckedChangeListener((button, checked) -> {
                if (checked) {
                    presenter.selectProductColor(swatch.color);
                    presenter.verifyFavorite(swatch.color);

                    HashMap<String, String> metaData = new HashMap<>();
                    metaData.put("product_id", product != null
                            ? product.styleId
                            : "");
                    tracker.sendClickEvent(HLAnalyticsTracker.EventCategory.PRODUCT.name().toLowerCase(), swatch.color,
                            "select_color", metaData);
                }
            });

            ImageHelper.loadImageFit(this, swatch.url, attributeImage);
            // The status label is shown only when the swatch has non-empty inventory text, styled
            // with a bordered background and black text.
            if (!swatch.inventoryStatus.isEmpty()) {

                TextView attributeAvailLabel = attributeLayout.findViewById(R.id.product_attribute_avail_label);
                attributeAvailLabel.setText(swatch.inventoryStatus);
                attributeAvailLabel.setBackground(getResources().getDrawable(R.drawable.bottom_sides_border));
                attributeAvailLabel.setTextColor(Color.BLACK);
                attributeAvailLabel.setAlpha(1);
                attributeAvailLabel.setVisibility(View.VISIBLE);
            }

            attributeLayout.setLayoutParams((FlexboxLayout.LayoutParams)attributeLayout.getLayoutParams());
            productColorsContainer.addView(attributeLayout);
        }
    }

    @Override
    public void showLogin() {
        // Opens sign-in without a result code, so nothing resumes afterwards.
        startActivity(new Intent(getActivity(), SignInActivity.class));
    }

    /**
     * ViewPager.OnPageChangeListener Interface
     */

    @Override
    public void onPageScrollStateChanged(int state) { }

    @Override
    public void onPageSelected(int position) {
        // Resets every dot, then selects the one at position if it exists.
        for (int i = 0; i < pageIndicators.length; i++) {
            pageIndicators[i].setImageDrawable(getResources().getDrawable(R.drawable.dot_unselected));
        }

        if (pageIndicators.length > position) {
            pageIndicators[position].setImageDrawable(getResources().getDrawable(R.drawable.dot_selected));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

    @Override
    public void onImageClick(int startIndex, List<String> imageUrls) {
        // Passes the tapped index and all image URLs to the full-screen viewer; the cast requires
        // the adapter to hand over an ArrayList.
        Intent enlargePicture = new Intent(getActivity(), ProductImageViewPagerActivity.class);
        Bundle args = new Bundle();
        args.putInt("start_item", startIndex);
        args.putStringArrayList("image_urls", (ArrayList<String>)imageUrls);
        enlargePicture.putExtras(args);
        startActivity(enlargePicture);
    }

    private void showSizeChart(String sizeChartUrl) {
        // The chart opens as a dialog through the host, and only when a navigation listener is
        // set.
        if (navigationListener != null) {
            ProductSizeChartFragment chartFragment = ProductSizeChartFragment.newInstance(sizeChartUrl);
            navigationListener.showDialog(chartFragment);
        }
    }

    @Override
    public void showRatings(ProductReviews reviews) {
        // Non-null reviews are kept for onTapReviews; zero reviews turn the label into a
        // link-colored first-review prompt.
        if (reviews != null) {
            productReviews = reviews;
            reviewsContainer.setVisibility(View.VISIBLE);

            if (reviews.numberOfReviews == 0) {
                reviewsLabel.setText(getResources().getString(R.string.be_the_first_to_review));
                reviewsLabel.setTextColor(getResources().getColor(R.color.colorTextLink));
            }

            // The count is formatted with the default locale's grouping, e.g. 1234 shows as
            // "(1,234)" in a US locale.
            String reviewCount = NumberFormat.getIntegerInstance().format(reviews.numberOfReviews);
            ratingsBar.setRating(reviews.averageRating);
            ratingsCount.setText("(" + reviewCount + ")");
        } else {
            reviewsContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void addRecommendationFavorite(long styleId, String selectedColor) {
        // Stored first so a sign-in started with code 210 can retry this favorite in
        // onActivityResult.
        recommendationStyleId = styleId;
        recommendationColor = selectedColor;

        if (preferenceHelper.getMember() == null) {
            Intent loginIntent = new Intent(getContext(), SignInActivity.class);
            startActivityForResult(loginIntent, 210);
        } else {
            presenter.addRecommendationFavorite(recommendationStyleId, recommendationColor);
        }
    }

    @Override
    public void goBack() {
        // Delegates back navigation to the host listener.
        navigationListener.goBack();
    }
}
