/*
 * Connects a WriteReviewFragment to its inflated layout for ButterKnife. The constructor looks up
 * by id in the source view every view the fragment uses and stores each in the matching
 * package-private field; unbind clears those fields again. The binding keeps the fragment as
 * target between the two calls, and unbind may run only once. After unbind the fragment's view
 * fields are null, so code that touches them, such as the check methods, must not run until the
 * next binding.
 */
package com.zallera.mcom.ui.reviews;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomCheckbox;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public class WriteReviewFragment_ViewBinding implements Unbinder {
  private WriteReviewFragment target;

  /**
   * source must be the root of the inflated review layout. Every lookup must succeed, or
   * construction stops with an exception.
   */
  public WriteReviewFragment_ViewBinding(WriteReviewFragment target, View source) {
    this.target = target;

    // Fails if the id is absent or the view is not of the given class. The quoted field name goes
    // into that error message to point at the field that could not be bound.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.overallRatingContainer = Utils.findRequiredViewAsType(source, R.id.overall_rating_container, "field 'overallRatingContainer'", TextView.class);
    target.qualityRatingContainer = Utils.findRequiredViewAsType(source, R.id.quality_rating_container, "field 'qualityRatingContainer'", TextView.class);
    target.comfortRatingContainer = Utils.findRequiredViewAsType(source, R.id.comfort_rating_container, "field 'comfortRatingContainer'", TextView.class);
    target.shareYourThoughtsContainer = Utils.findRequiredViewAsType(source, R.id.share_your_thoughts_container, "field 'shareYourThoughtsContainer'", TextView.class);
    target.aboutYouContainer = Utils.findRequiredViewAsType(source, R.id.about_you_container, "field 'aboutYouContainer'", LinearLayout.class);
    target.productNameView = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productNameView'", HLCustomTextView.class);
    target.termsContainer = Utils.findRequiredViewAsType(source, R.id.submit_review_terms_container, "field 'termsContainer'", LinearLayout.class);
    target.termsCheckbox = Utils.findRequiredViewAsType(source, R.id.submit_review_terms_checkbox, "field 'termsCheckbox'", HLCustomCheckbox.class);
    target.termsConditions = Utils.findRequiredViewAsType(source, R.id.submit_review_terms, "field 'termsConditions'", HLCustomTextView.class);
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.submit_button, "field 'submitButton'", Button.class);
    target.overallRating = Utils.findRequiredViewAsType(source, R.id.overall_rating_bar, "field 'overallRating'", RatingBar.class);
    target.qualityRating = Utils.findRequiredViewAsType(source, R.id.quality_rating_bar, "field 'qualityRating'", RatingBar.class);
    target.comfortRating = Utils.findRequiredViewAsType(source, R.id.comfort_rating_bar, "field 'comfortRating'", RatingBar.class);
    target.reviewTitle = Utils.findRequiredViewAsType(source, R.id.review_title, "field 'reviewTitle'", EditText.class);
    target.reviewContent = Utils.findRequiredViewAsType(source, R.id.review_content, "field 'reviewContent'", EditText.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.overallRequired = Utils.findRequiredViewAsType(source, R.id.overall_required, "field 'overallRequired'", HLCustomTextView.class);
    target.qualityRequired = Utils.findRequiredViewAsType(source, R.id.quality_required, "field 'qualityRequired'", HLCustomTextView.class);
    target.comfortRequired = Utils.findRequiredViewAsType(source, R.id.comfort_required, "field 'comfortRequired'", HLCustomTextView.class);
    target.contentRequired = Utils.findRequiredViewAsType(source, R.id.text_required, "field 'contentRequired'", HLCustomTextView.class);
    target.aboutYouRequired = Utils.findRequiredViewAsType(source, R.id.about_you_required, "field 'aboutYouRequired'", HLCustomTextView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local lets the method clear the field before nulling the views.
    WriteReviewFragment target = this.target;
    // A second unbind on the same binding throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the destroyed view hierarchy be released while the fragment
    // object itself lives on.
    target.linearLayout = null;
    target.scrollView = null;
    target.overallRatingContainer = null;
    target.qualityRatingContainer = null;
    target.comfortRatingContainer = null;
    target.shareYourThoughtsContainer = null;
    target.aboutYouContainer = null;
    target.productNameView = null;
    target.termsContainer = null;
    target.termsCheckbox = null;
    target.termsConditions = null;
    target.submitButton = null;
    target.overallRating = null;
    target.qualityRating = null;
    target.comfortRating = null;
    target.reviewTitle = null;
    target.reviewContent = null;
    target.nickname = null;
    target.email = null;
    target.overallRequired = null;
    target.qualityRequired = null;
    target.comfortRequired = null;
    target.contentRequired = null;
    target.aboutYouRequired = null;
  }
}
