/*
 * Connects the fragment's view fields to the views of an inflated layout and later disconnects
 * them. The constructor finds each view in source by its id and writes it into the matching field
 * of target. unbind lets go of the target and sets the same fields to null, so the fragment no
 * longer holds the layout's views. Each binding is meant to be created once and unbound once.
 */
package com.zallera.mcom.ui.reviews;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public class SingleReviewFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; the constructor sets it and unbind clears it, which is how a
     * second unbind is detected.
     */
    private SingleReviewFragment target;

    /**
     * All lookups run at once, so source must be the inflated layout that holds every id used
     * below. The quoted field text appears only in the error message when a lookup fails.
     */
    public SingleReviewFragment_ViewBinding(SingleReviewFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is missing from source
        // or the view found is not of the given class. A layout change that drops or retypes one
        // of these views therefore fails here instead of later.
        target.mainRatingsBar = Utils.findRequiredViewAsType(source, R.id.ratings_bar, "field 'mainRatingsBar'", RatingBar.class);
        target.reviewTitle = Utils.findRequiredViewAsType(source, R.id.review_title, "field 'reviewTitle'", HLCustomTextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", HLCustomTextView.class);
        target.reviewContent = Utils.findRequiredViewAsType(source, R.id.review_content, "field 'reviewContent'", HLCustomTextView.class);
        target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", HLCustomTextView.class);
        target.fitContainer = Utils.findRequiredViewAsType(source, R.id.fit_container, "field 'fitContainer'", LinearLayout.class);
        target.fitSeekbar = Utils.findRequiredViewAsType(source, R.id.fit_seekbar, "field 'fitSeekbar'", SeekBar.class);
        target.widthContainer = Utils.findRequiredViewAsType(source, R.id.width_container, "field 'widthContainer'", LinearLayout.class);
        target.widthSeekbar = Utils.findRequiredViewAsType(source, R.id.width_seekbar, "field 'widthSeekbar'", SeekBar.class);
        target.lengthContainer = Utils.findRequiredViewAsType(source, R.id.length_container, "field 'lengthContainer'", LinearLayout.class);
        target.lengthSeekbar = Utils.findRequiredViewAsType(source, R.id.length_seekbar, "field 'lengthSeekbar'", SeekBar.class);
        target.qualityContainer = Utils.findRequiredViewAsType(source, R.id.quality_container, "field 'qualityContainer'", LinearLayout.class);
        target.qualityRatingbar = Utils.findRequiredViewAsType(source, R.id.quality_ratingbar, "field 'qualityRatingbar'", RatingBar.class);
        target.comfortContainer = Utils.findRequiredViewAsType(source, R.id.comfort_container, "field 'comfortContainer'", LinearLayout.class);
        target.comfortRatingBar = Utils.findRequiredViewAsType(source, R.id.comfort_ratingbar, "field 'comfortRatingBar'", RatingBar.class);
        // verifiedPurchaseMark is declared as a plain View, so the untyped lookup is enough and
        // the layout may use any view type for this id.
        target.verifiedPurchaseMark = Utils.findRequiredView(source, R.id.verified, "field 'verifiedPurchaseMark'");
        target.purchaseSize = Utils.findRequiredViewAsType(source, R.id.purchase_size, "field 'purchaseSize'", HLCustomTextView.class);
        target.styleBox = Utils.findRequiredViewAsType(source, R.id.style_box, "field 'styleBox'", ImageView.class);
        target.verifiedPurchaseContainer = Utils.findRequiredViewAsType(source, R.id.verified_purchase, "field 'verifiedPurchaseContainer'", LinearLayout.class);
        // Each lookup is independent of the others, so the order of these lines has no effect.
        target.purchaseStyleContainer = Utils.findRequiredViewAsType(source, R.id.purchase_style_container, "field 'purchaseStyleContainer'", LinearLayout.class);
        target.purchaseSizeContainer = Utils.findRequiredViewAsType(source, R.id.purchase_size_container, "field 'purchaseSizeContainer'", LinearLayout.class);
        target.reviewHelpful = Utils.findRequiredViewAsType(source, R.id.review_helpful, "field 'reviewHelpful'", HLCustomTextView.class);
        target.reviewNotHelpful = Utils.findRequiredViewAsType(source, R.id.review_not_helpful, "field 'reviewNotHelpful'", HLCustomTextView.class);
        target.reportReview = Utils.findRequiredViewAsType(source, R.id.report_review, "field 'reportReview'", HLCustomTextView.class);
        target.layoutMeetTheReviewer = Utils.findRequiredViewAsType(source, R.id.layout_meet_the_reviewer, "field 'layoutMeetTheReviewer'", LinearLayout.class);
        target.usual_size = Utils.findRequiredViewAsType(source, R.id.usual_size, "field 'usual_size'", HLCustomTextView.class);
        target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", HLCustomTextView.class);
        target.gender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'gender'", HLCustomTextView.class);
        target.height = Utils.findRequiredViewAsType(source, R.id.height, "field 'height'", HLCustomTextView.class);
        target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", HLCustomTextView.class);
        target.bustChest = Utils.findRequiredViewAsType(source, R.id.bust_chest, "field 'bustChest'", HLCustomTextView.class);
        target.bodyType = Utils.findRequiredViewAsType(source, R.id.body_type, "field 'bodyType'", HLCustomTextView.class);
        target.waist = Utils.findRequiredViewAsType(source, R.id.waist, "field 'waist'", HLCustomTextView.class);
        target.hip = Utils.findRequiredViewAsType(source, R.id.hip, "field 'hip'", HLCustomTextView.class);
    }

    /**
     * Undoes the constructor; afterwards the fragment's view fields are null, so no fragment code
     * that reads them may run until a new binding is made.
     */
    @Override
    public void unbind() {
        SingleReviewFragment target = this.target;
        // A second call fails here because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The local copy keeps the fragment reachable for the clearing below even though the field
        // is already null.
        this.target = null;

        // Every field set in the constructor is cleared, so the views, and the layout they belong
        // to, are no longer reachable through the fragment.
        target.mainRatingsBar = null;
        target.reviewTitle = null;
        target.date = null;
        target.reviewContent = null;
        target.username = null;
        target.fitContainer = null;
        target.fitSeekbar = null;
        target.widthContainer = null;
        target.widthSeekbar = null;
        target.lengthContainer = null;
        target.lengthSeekbar = null;
        target.qualityContainer = null;
        target.qualityRatingbar = null;
        target.comfortContainer = null;
        target.comfortRatingBar = null;
        target.verifiedPurchaseMark = null;
        target.purchaseSize = null;
        target.styleBox = null;
        target.verifiedPurchaseContainer = null;
        target.purchaseStyleContainer = null;
        target.purchaseSizeContainer = null;
        target.reviewHelpful = null;
        target.reviewNotHelpful = null;
        target.reportReview = null;
        target.layoutMeetTheReviewer = null;
        target.usual_size = null;
        target.age = null;
        target.gender = null;
        target.height = null;
        target.weight = null;
        target.bustChest = null;
        target.bodyType = null;
        target.waist = null;
        target.hip = null;
    }
}
