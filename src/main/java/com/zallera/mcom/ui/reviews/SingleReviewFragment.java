/*
 * Shows one product review on its own screen and sends the reader's helpful, not helpful and
 * report votes. newInstance stores the review and its product data in fields. onCreateView then
 * inflates the layout, attaches the presenter, binds the views and fills them in a fixed order:
 * main review, purchased item, secondary ratings, reviewer details, then click handlers. Votes go
 * to SingleReviewPresenter, which calls back into this fragment to log analytics and show a result
 * dialog, so the injected presenter must exist before onCreateView runs.
 */
package com.zallera.mcom.ui.reviews;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.SeekBar;

import butterknife.BindView;

import com.bazaarvoice.bvandroidsdk.ContextDataValue;
import com.bazaarvoice.bvandroidsdk.Review;
import com.bazaarvoice.bvandroidsdk.SecondaryRating;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zallera.mcom.HLApplication;
import com.zallera.mcom.R;
import com.zallera.mcom.data.product.ProductReviews;
import com.zallera.mcom.data.product.SkuInterface;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.domain.product.model.ProductColorSwatch;
import com.zallera.mcom.helper.DateUtil;
import com.zallera.mcom.helper.StringUtils;
import com.zallera.mcom.ui.common.BaseFragment;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;
import com.zallera.mcom.ui.common.view.widget.dialog.HLDialog;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class SingleReviewFragment extends BaseFragment implements SingleReviewContract.SingleReviewView {

    /**
     * The review being shown; its id goes with every vote and report, and its title goes into
     * analytics labels.
     */
    private Review review;
    private ProductReviews productReviews;
    /**
     * The review's product id, compared with each sku id to find the purchased variant; it must be
     * non-null because equals is called on it.
     */
    private String productId;
    /**
     * Raw map from color key to ProductColorSwatch, the same map object as
     * productReviews.colorSwatchUrls; it is looked up with productReviews.selectedColor.
     */
    private LinkedHashMap colorSwatchUrls;

    @BindView(R.id.ratings_bar)
    RatingBar mainRatingsBar;
    @BindView(R.id.review_title)
    HLCustomTextView reviewTitle;
    @BindView(R.id.date)
    HLCustomTextView date;
    @BindView(R.id.review_content)
    HLCustomTextView reviewContent;
    @BindView(R.id.username)
    HLCustomTextView username;
    @BindView(R.id.fit_container)
    LinearLayout fitContainer;
    @BindView(R.id.fit_seekbar)
    SeekBar fitSeekbar;
    @BindView(R.id.width_container)
    LinearLayout widthContainer;
    @BindView(R.id.width_seekbar)
    SeekBar widthSeekbar;
    @BindView(R.id.length_container)
    LinearLayout lengthContainer;
    @BindView(R.id.length_seekbar)
    SeekBar lengthSeekbar;
    @BindView(R.id.quality_container)
    LinearLayout qualityContainer;
    @BindView(R.id.quality_ratingbar)
    RatingBar qualityRatingbar;
    @BindView(R.id.comfort_container)
    LinearLayout comfortContainer;
    @BindView(R.id.comfort_ratingbar)
    RatingBar comfortRatingBar;
    @BindView(R.id.verified)
    View verifiedPurchaseMark;
    @BindView(R.id.purchase_size)
    HLCustomTextView purchaseSize;
    @BindView(R.id.style_box)
    ImageView styleBox;
    @BindView(R.id.verified_purchase)
    LinearLayout verifiedPurchaseContainer;
    @BindView(R.id.purchase_size_container)
    LinearLayout purchaseSizeContainer;
    @BindView(R.id.purchase_style_container)
    LinearLayout purchaseStyleContainer;
    @BindView(R.id.review_helpful)
    HLCustomTextView reviewHelpful;
    @BindView(R.id.review_not_helpful)
    HLCustomTextView reviewNotHelpful;
    @BindView(R.id.report_review)
    HLCustomTextView reportReview;

    @BindView(R.id.layout_meet_the_reviewer)
    LinearLayout layoutMeetTheReviewer;
    @BindView(R.id.usual_size)
    HLCustomTextView usual_size;
    @BindView(R.id.age)
    HLCustomTextView age;
    @BindView(R.id.gender)
    HLCustomTextView gender;
    @BindView(R.id.height)
    HLCustomTextView height;
    @BindView(R.id.weight)
    HLCustomTextView weight;
    @BindView(R.id.bust_chest)
    HLCustomTextView bustChest;
    @BindView(R.id.body_type)
    HLCustomTextView bodyType;
    @BindView(R.id.waist)
    HLCustomTextView waist;
    @BindView(R.id.hip)
    HLCustomTextView hip;

    /**
     * Set by initializeComponent and first used in onCreateView, so injection has to happen before
     * the view is created.
     */
    @Inject
    SingleReviewPresenter presenter;

    /**
     * State is kept in plain fields, which a turn of the device keeps (onCreate). Both review and
     * productReviews must be non-null because both are read here.
     */
    public static SingleReviewFragment newInstance(Review review, ProductReviews productReviews) {
        SingleReviewFragment fragment = new SingleReviewFragment();
        fragment.review = review;
        fragment.productReviews = productReviews;
        fragment.colorSwatchUrls = productReviews.colorSwatchUrls;
        fragment.productId = review.getProductId();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The review can't go in a Bundle, so the instance is kept when the device turns.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_single_review, container, false);
        // Attaching here gives the presenter this view before any click can send a vote; each call
        // also subscribes a new result listener in the presenter.
        presenter.attachView(this);
        // The views must be bound before the populate calls below, because they all write to those
        // views.
        butterKnifeBinding(view);
        populateMainReview();
        populateItemDetails();
        populateSecondaryRatings();
        // Runs after populateItemDetails, so a reviewer detail labeled "Purchased Size" overwrites
        // the size taken from the matching sku.
        populateMeetTheReview();
        setFeedbackButtons();
        setReportReview();

        return view;
    }

    /**
     * Fills the reviewer panel from two sources: context data values, matched on each value's
     * dimension label, and additional fields, each a map with "Label" and "Value" keys. The panel
     * is made visible only when context data is non-empty, but additional fields are written into
     * their views either way. Entries come in the map's key order, so when two entries share a
     * label the later one wins.
     */
    private void populateMeetTheReview() {
        Map contextDataValues = review.getContextDataValues();
        if (contextDataValues != null && contextDataValues.size() > 0) {
            layoutMeetTheReviewer.setVisibility(View.VISIBLE);
            Set<String> dataValueKeys = contextDataValues.keySet();
            for (String dataValueKey : dataValueKeys) {
                ContextDataValue dataValue = (ContextDataValue) contextDataValues.get(dataValueKey);
                if (dataValue != null) {
                    displayMeetTheReview(dataValue.getDimensionLabel(), dataValue.getValueLabel());
                }
            }
        }
        Map additionalField = review.getAdditionalFields();
        if (additionalField != null) {
            Set<String> additionalFieldKeys = additionalField.keySet();
            for (String additionalFieldKey : additionalFieldKeys) {
                Map<String, String> additionalFieldData = (Map<String, String>) additionalField.get(additionalFieldKey);
                if (additionalFieldData != null
                        && additionalFieldData.containsKey("Label")
                        && additionalFieldData.containsKey("Value")) {
                    displayMeetTheReview(additionalFieldData.get("Label"),
                            additionalFieldData.get("Value"));
                }
            }
        }

    }

    /**
     * Shows a reviewer detail in the matching field; empty values are skipped.
     */
    private void displayMeetTheReview(String dataValueKey, String value) {
        if (StringUtils.isNullOrEmpty(value)) {
            return;
        }
        // The label must be non-null here, because a switch on a null String throws
        // NullPointerException. "Purchase Status" and any label not listed are ignored, and that
        // view keeps whatever the layout set.
        switch (dataValueKey) {
            case "Usual Size":
                usual_size.setText(value);
                break;
            case "Age":
                age.setText(value);
                break;
            case "Gender":
                gender.setText(value);
                break;
            case "Purchased Size":
                purchaseSize.setText(value);
                break;
            case "Height":
                height.setText(value);
                break;
            case "Weight":
                weight.setText(value);
                break;
            case "Bust/Chest":
                bustChest.setText(value);
                break;
            case "Body Type":
                bodyType.setText(value);
                break;
            case "Waist":
                waist.setText(value);
                break;
            case "Hip":
                hip.setText(value);
                break;
            case "Purchase Status":
            default:
                break;

        }
    }

    /**
     * Used to change the action bar state of the navigation
     */
    @Override
    public void updateNavigationStates() {
        // Shows the action bar and hides the bottom bar; nothing happens when no navigation
        // listener is set.
        if (navigationListener != null) {
            navigationListener.actionBarState(true);
            navigationListener.bottomBarState(false);
        }
    }

    @Override
    protected void initializeComponent() {
        // Fills presenter and the inherited tracker from the application's view component;
        // onCreateView and sendFeedbackTracking read them later.
        HLApplication.getViewComponent().inject(this);
    }

    /**
     * intValue drops any fraction, so a rating of 4.7 would show as 4 stars. A null nickname
     * leaves the username view as the layout set it; otherwise a nickname abc shows as "- abc -".
     */
    public void populateMainReview() {

        mainRatingsBar.setRating(review.getRating().intValue());
        reviewTitle.setText(review.getTitle());
        date.setText(DateUtil.setReviewDateFormat(review.getLastModeratedDate()));
        reviewContent.setText(review.getReviewText());
        if (review.getUserNickname() != null) {
            username.setText("- " + review.getUserNickname() + " -");
        }
    }

    /**
     * The list must be non-null, because the for-each throws on null. Controls whose label never
     * appears stay hidden or as the layout set them.
     */
    public void populateSecondaryRatings() {

        for (SecondaryRating secRating : review.getSecondaryRatingList()) {
            displayBars(secRating.getLabel(), secRating.getValue().intValue());
        }
    }

    /**
     * A reviewer without the verifiedPurchaser badge gets a question icon, and a verified one
     * keeps the layout's mark. The loop stops at the first sku whose id equals the review's
     * product id, shows its size and loads the swatch image for the selected color if one exists;
     * with no match, both stay as the layout set them.
     */
    public void populateItemDetails() {

        if (review.getBadges() != null && review.getBadges().containsKey("verifiedPurchaser")) {
            //This person has purchased the product
        } else {
            verifiedPurchaseMark.setBackgroundResource(R.drawable.icon_question);
        }
        for (SkuInterface sku : productReviews.skus) {
            if (productId.equals(sku.getSkuId())) {
                purchaseSize.setText(sku.getSize());
                ProductColorSwatch swatch = (ProductColorSwatch) colorSwatchUrls.get(productReviews.selectedColor);
                if (swatch != null) {
                    setStyleImage(swatch.url);
                }
                break;
            }
        }
    }

    public void setStyleImage(String url) {

        // Glide.with(getActivity()) ties the load to the host activity's lifecycle. The image is
        // decoded as a bitmap and set directly on the style box.
        Glide.with(getActivity())
                .load(url)
                .asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                styleBox.setImageBitmap(resource);
            }
        });
    }

    /**
     * Seekbars are disabled so the reader can't drag them. Fit is shifted down by one, so a value
     * of 3 sets progress 2, while Width and Length use the value as it is. The rating bars keep
     * any fraction and the seekbars drop it through the int cast. Unknown labels do nothing.
     */
    public void displayBars(String label, float value) {

        switch (label) {
            case "Fit":
                fitSeekbar.setProgress((int) value - 1);
                fitSeekbar.setEnabled(false);
                fitContainer.setVisibility(View.VISIBLE);
                break;
            case "Width":
                widthSeekbar.setProgress((int) value);
                widthSeekbar.setEnabled(false);
                widthContainer.setVisibility(View.VISIBLE);
                break;
            case "Length":
                lengthSeekbar.setProgress((int) value);
                lengthSeekbar.setEnabled(false);
                lengthContainer.setVisibility(View.VISIBLE);
                break;
            case "Quality":
                qualityRatingbar.setRating(value);
                qualityContainer.setVisibility(View.VISIBLE);
                break;
            case "Comfort":
                comfortRatingBar.setRating(value);
                comfortContainer.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Each click sends a helpfulness vote through the presenter, which then calls
     * sendFeedbackTracking with "y:" or "n:"; the review id is read at click time.
     */
    public void setFeedbackButtons() {

        reviewHelpful.setOnClickListener(view -> presenter.submitFeedback(true, review.getId()));
        reviewNotHelpful.setOnClickListener(view -> presenter.submitFeedback(false, review.getId()));
    }

    /**
     * A report is sent as a vote marking the review inappropriate and, unlike helpfulness votes,
     * logs no analytics event. Its result reaches the same presenter listener, so it shows the
     * same feedback dialogs.
     */
    private void setReportReview() {

        reportReview.setOnClickListener(view -> presenter.reportReview(review.getId()));
    }

    /**
     * Called from the presenter's listener when a submission result is true; createFailureDialog
     * below handles false.
     */
    @Override
    public void createSuccessDialog() {

        createDialog("Feedback Submitted", "Thank you for your feedback!");
    }

    @Override
    public void createFailureDialog() {

        createDialog("Oops!", "Your feedback could not be submitted at this time. Please try again later.");
    }

    /**
     * dialog is final so the OK listener can dismiss this same instance; getContext supplies the
     * context, so this must run while the fragment is attached.
     */
    public void createDialog(String title, String message) {

        final HLDialog dialog = new HLDialog(getContext());
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setPositiveButton("OK", view -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public void sendFeedbackTracking(String s) {

        // Category and action are enum names in lower case, "reviews" and "was_helpful". The label
        // joins the prefix and the title, so "y:" with the title Great fit gives "y:Great fit".
        tracker.sendClickEvent(HLAnalyticsTracker.EventCategory.REVIEWS.name().toLowerCase(),s+review.getTitle(),
                HLAnalyticsTracker.EventAction.WAS_HELPFUL.name().toLowerCase(),null);
    }

}
