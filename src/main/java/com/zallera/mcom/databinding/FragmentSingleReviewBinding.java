/*
 * Connects the inflated fragment_single_review layout to typed fields, so callers reach its views
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or hand an existing view tree straight to bind. bind looks
 * up thirty-eight views by id in a fixed order. Only when every one is found does it call the
 * private constructor, so a built binding never holds a null field. The first id not found stops
 * the lookups and is named in a NullPointerException, and the layout root itself must be a
 * ScrollView, which getRoot returns.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

/**
 * Holds one final reference per looked-up view plus the root, so nothing changes after
 * construction; the only way to obtain an instance is through bind, directly or through inflate.
 */
public final class FragmentSingleReviewBinding implements ViewBinding {
  /**
   * The root of the tree passed to bind, already cast to ScrollView; it is private and reached
   * only through getRoot, which serves the ViewBinding contract.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final HLCustomTextView HLCustomTextView2;

  @NonNull
  public final HLCustomTextView age;

  @NonNull
  public final HLCustomTextView bodyType;

  @NonNull
  public final HLCustomTextView bustChest;

  @NonNull
  public final LinearLayout comfortContainer;

  @NonNull
  public final RatingBar comfortRatingbar;

  @NonNull
  public final HLCustomTextView date;

  @NonNull
  public final LinearLayout fitContainer;

  @NonNull
  public final SeekBar fitSeekbar;

  @NonNull
  public final HLCustomTextView gender;

  @NonNull
  public final HLCustomTextView height;

  @NonNull
  public final HLCustomTextView hip;

  @NonNull
  public final LinearLayout layoutMeetTheReviewer;

  @NonNull
  public final LinearLayout lengthContainer;

  @NonNull
  public final SeekBar lengthSeekbar;

  @NonNull
  public final HLCustomTextView purchaseSize;

  @NonNull
  public final LinearLayout purchaseSizeContainer;

  @NonNull
  public final LinearLayout purchaseStyleContainer;

  @NonNull
  public final LinearLayout qualityContainer;

  @NonNull
  public final RatingBar qualityRatingbar;

  @NonNull
  public final RatingBar ratingsBar;

  @NonNull
  public final HLCustomTextView reportReview;

  @NonNull
  public final HLCustomTextView reviewContent;

  @NonNull
  public final HLCustomTextView reviewHelpful;

  @NonNull
  public final HLCustomTextView reviewNotHelpful;

  @NonNull
  public final HLCustomTextView reviewTitle;

  /**
   * Typed as the flexbox library's FlexboxLayout, so the view under sliders_container must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final FlexboxLayout slidersContainer;

  @NonNull
  public final ImageView styleBox;

  @NonNull
  public final HLCustomTextView username;

  @NonNull
  public final HLCustomTextView usualSize;

  /**
   * Declared as a plain View, so any widget under the verified id satisfies the lookup, and
   * callers get only View methods such as visibility on it without a cast.
   */
  @NonNull
  public final View verified;

  @NonNull
  public final LinearLayout verifiedPurchase;

  @NonNull
  public final HLCustomTextView waist;

  @NonNull
  public final HLCustomTextView weight;

  @NonNull
  public final LinearLayout widthContainer;

  @NonNull
  public final HLCustomTextView widthMaxLabel;

  @NonNull
  public final HLCustomTextView widthMinLabel;

  @NonNull
  public final SeekBar widthSeekbar;

  /**
   * Private and reached only from bind after every lookup has succeeded, which is what backs the
   * NonNull marks on all thirty-eight view fields. The argument order must match the call in bind
   * exactly, because many parameters share a type: swapping reviewHelpful and reviewNotHelpful
   * would still compile and silently bind each field to the other's view.
   */
  private FragmentSingleReviewBinding(@NonNull ScrollView rootView,
      @NonNull HLCustomTextView HLCustomTextView2, @NonNull HLCustomTextView age,
      @NonNull HLCustomTextView bodyType, @NonNull HLCustomTextView bustChest,
      @NonNull LinearLayout comfortContainer, @NonNull RatingBar comfortRatingbar,
      @NonNull HLCustomTextView date, @NonNull LinearLayout fitContainer,
      @NonNull SeekBar fitSeekbar, @NonNull HLCustomTextView gender,
      @NonNull HLCustomTextView height, @NonNull HLCustomTextView hip,
      @NonNull LinearLayout layoutMeetTheReviewer, @NonNull LinearLayout lengthContainer,
      @NonNull SeekBar lengthSeekbar, @NonNull HLCustomTextView purchaseSize,
      @NonNull LinearLayout purchaseSizeContainer, @NonNull LinearLayout purchaseStyleContainer,
      @NonNull LinearLayout qualityContainer, @NonNull RatingBar qualityRatingbar,
      @NonNull RatingBar ratingsBar, @NonNull HLCustomTextView reportReview,
      @NonNull HLCustomTextView reviewContent, @NonNull HLCustomTextView reviewHelpful,
      @NonNull HLCustomTextView reviewNotHelpful, @NonNull HLCustomTextView reviewTitle,
      @NonNull FlexboxLayout slidersContainer, @NonNull ImageView styleBox,
      @NonNull HLCustomTextView username, @NonNull HLCustomTextView usualSize,
      @NonNull View verified, @NonNull LinearLayout verifiedPurchase,
      @NonNull HLCustomTextView waist, @NonNull HLCustomTextView weight,
      @NonNull LinearLayout widthContainer, @NonNull HLCustomTextView widthMaxLabel,
      @NonNull HLCustomTextView widthMinLabel, @NonNull SeekBar widthSeekbar) {
    this.rootView = rootView;
    this.HLCustomTextView2 = HLCustomTextView2;
    this.age = age;
    this.bodyType = bodyType;
    this.bustChest = bustChest;
    this.comfortContainer = comfortContainer;
    this.comfortRatingbar = comfortRatingbar;
    this.date = date;
    this.fitContainer = fitContainer;
    this.fitSeekbar = fitSeekbar;
    this.gender = gender;
    this.height = height;
    this.hip = hip;
    this.layoutMeetTheReviewer = layoutMeetTheReviewer;
    this.lengthContainer = lengthContainer;
    this.lengthSeekbar = lengthSeekbar;
    this.purchaseSize = purchaseSize;
    this.purchaseSizeContainer = purchaseSizeContainer;
    this.purchaseStyleContainer = purchaseStyleContainer;
    this.qualityContainer = qualityContainer;
    this.qualityRatingbar = qualityRatingbar;
    this.ratingsBar = ratingsBar;
    this.reportReview = reportReview;
    this.reviewContent = reviewContent;
    this.reviewHelpful = reviewHelpful;
    this.reviewNotHelpful = reviewNotHelpful;
    this.reviewTitle = reviewTitle;
    this.slidersContainer = slidersContainer;
    this.styleBox = styleBox;
    this.username = username;
    this.usualSize = usualSize;
    this.verified = verified;
    this.verifiedPurchase = verifiedPurchase;
    this.waist = waist;
    this.weight = weight;
    this.widthContainer = widthContainer;
    this.widthMaxLabel = widthMaxLabel;
    this.widthMinLabel = widthMinLabel;
    this.widthSeekbar = widthSeekbar;
  }

  /**
   * Returns the ScrollView that bind received, narrowing the ViewBinding return type so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout parameters declared on the root in the layout file are
   * not applied and the view is attached nowhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentSingleReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step; when attachToParent is true, parent must be non-null, because
   * the new root is added to it directly.
   */
  @NonNull
  public static FragmentSingleReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout parameters
    // suited to parent without adding the view yet, leaving attachment to the flag check below.
    View root = inflater.inflate(R.layout.fragment_single_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same id checks as a tree a caller passes in, so a
    // layout lacking any required view fails here even right after inflation.
    return bind(root);
  }

  /**
   * Finds each required view under rootView by id and builds the binding; findViewById searches
   * rootView and its descendants, and each result is cast to its declared local type on
   * assignment, so a view of the wrong class fails with ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public static FragmentSingleReviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run in this fixed order and only the first absent view is reported: if both age
      // and date were missing, id would hold R.id.age when the block exits, and date would never
      // be searched.
      id = R.id.HLCustomTextView2;
      HLCustomTextView HLCustomTextView2 = rootView.findViewById(id);
      if (HLCustomTextView2 == null) {
        break missingId;
      }

      id = R.id.age;
      HLCustomTextView age = rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      id = R.id.body_type;
      HLCustomTextView bodyType = rootView.findViewById(id);
      if (bodyType == null) {
        break missingId;
      }

      id = R.id.bust_chest;
      HLCustomTextView bustChest = rootView.findViewById(id);
      if (bustChest == null) {
        break missingId;
      }

      id = R.id.comfort_container;
      LinearLayout comfortContainer = rootView.findViewById(id);
      if (comfortContainer == null) {
        break missingId;
      }

      id = R.id.comfort_ratingbar;
      RatingBar comfortRatingbar = rootView.findViewById(id);
      if (comfortRatingbar == null) {
        break missingId;
      }

      id = R.id.date;
      HLCustomTextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.fit_container;
      LinearLayout fitContainer = rootView.findViewById(id);
      if (fitContainer == null) {
        break missingId;
      }

      id = R.id.fit_seekbar;
      SeekBar fitSeekbar = rootView.findViewById(id);
      if (fitSeekbar == null) {
        break missingId;
      }

      id = R.id.gender;
      HLCustomTextView gender = rootView.findViewById(id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.height;
      HLCustomTextView height = rootView.findViewById(id);
      if (height == null) {
        break missingId;
      }

      id = R.id.hip;
      HLCustomTextView hip = rootView.findViewById(id);
      if (hip == null) {
        break missingId;
      }

      id = R.id.layout_meet_the_reviewer;
      LinearLayout layoutMeetTheReviewer = rootView.findViewById(id);
      if (layoutMeetTheReviewer == null) {
        break missingId;
      }

      id = R.id.length_container;
      LinearLayout lengthContainer = rootView.findViewById(id);
      if (lengthContainer == null) {
        break missingId;
      }

      id = R.id.length_seekbar;
      SeekBar lengthSeekbar = rootView.findViewById(id);
      if (lengthSeekbar == null) {
        break missingId;
      }

      id = R.id.purchase_size;
      HLCustomTextView purchaseSize = rootView.findViewById(id);
      if (purchaseSize == null) {
        break missingId;
      }

      id = R.id.purchase_size_container;
      LinearLayout purchaseSizeContainer = rootView.findViewById(id);
      if (purchaseSizeContainer == null) {
        break missingId;
      }

      id = R.id.purchase_style_container;
      LinearLayout purchaseStyleContainer = rootView.findViewById(id);
      if (purchaseStyleContainer == null) {
        break missingId;
      }

      id = R.id.quality_container;
      LinearLayout qualityContainer = rootView.findViewById(id);
      if (qualityContainer == null) {
        break missingId;
      }

      id = R.id.quality_ratingbar;
      RatingBar qualityRatingbar = rootView.findViewById(id);
      if (qualityRatingbar == null) {
        break missingId;
      }

      id = R.id.ratings_bar;
      RatingBar ratingsBar = rootView.findViewById(id);
      if (ratingsBar == null) {
        break missingId;
      }

      id = R.id.report_review;
      HLCustomTextView reportReview = rootView.findViewById(id);
      if (reportReview == null) {
        break missingId;
      }

      id = R.id.review_content;
      HLCustomTextView reviewContent = rootView.findViewById(id);
      if (reviewContent == null) {
        break missingId;
      }

      id = R.id.review_helpful;
      HLCustomTextView reviewHelpful = rootView.findViewById(id);
      if (reviewHelpful == null) {
        break missingId;
      }

      id = R.id.review_not_helpful;
      HLCustomTextView reviewNotHelpful = rootView.findViewById(id);
      if (reviewNotHelpful == null) {
        break missingId;
      }

      id = R.id.review_title;
      HLCustomTextView reviewTitle = rootView.findViewById(id);
      if (reviewTitle == null) {
        break missingId;
      }

      id = R.id.sliders_container;
      FlexboxLayout slidersContainer = rootView.findViewById(id);
      if (slidersContainer == null) {
        break missingId;
      }

      id = R.id.style_box;
      ImageView styleBox = rootView.findViewById(id);
      if (styleBox == null) {
        break missingId;
      }

      id = R.id.username;
      HLCustomTextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      id = R.id.usual_size;
      HLCustomTextView usualSize = rootView.findViewById(id);
      if (usualSize == null) {
        break missingId;
      }

      id = R.id.verified;
      View verified = rootView.findViewById(id);
      if (verified == null) {
        break missingId;
      }

      id = R.id.verified_purchase;
      LinearLayout verifiedPurchase = rootView.findViewById(id);
      if (verifiedPurchase == null) {
        break missingId;
      }

      id = R.id.waist;
      HLCustomTextView waist = rootView.findViewById(id);
      if (waist == null) {
        break missingId;
      }

      id = R.id.weight;
      HLCustomTextView weight = rootView.findViewById(id);
      if (weight == null) {
        break missingId;
      }

      id = R.id.width_container;
      LinearLayout widthContainer = rootView.findViewById(id);
      if (widthContainer == null) {
        break missingId;
      }

      id = R.id.width_max_label;
      HLCustomTextView widthMaxLabel = rootView.findViewById(id);
      if (widthMaxLabel == null) {
        break missingId;
      }

      id = R.id.width_min_label;
      HLCustomTextView widthMinLabel = rootView.findViewById(id);
      if (widthMinLabel == null) {
        break missingId;
      }

      id = R.id.width_seekbar;
      SeekBar widthSeekbar = rootView.findViewById(id);
      if (widthSeekbar == null) {
        break missingId;
      }

      // Reached only when all thirty-eight lookups found a view; the cast requires the layout root
      // to be a ScrollView, otherwise a ClassCastException is thrown here after every lookup has
      // already passed.
      return new FragmentSingleReviewBinding((ScrollView) rootView, HLCustomTextView2, age,
          bodyType, bustChest, comfortContainer, comfortRatingbar, date, fitContainer, fitSeekbar,
          gender, height, hip, layoutMeetTheReviewer, lengthContainer, lengthSeekbar, purchaseSize,
          purchaseSizeContainer, purchaseStyleContainer, qualityContainer, qualityRatingbar,
          ratingsBar, reportReview, reviewContent, reviewHelpful, reviewNotHelpful, reviewTitle,
          slidersContainer, styleBox, username, usualSize, verified, verifiedPurchase, waist,
          weight, widthContainer, widthMaxLabel, widthMinLabel, widthSeekbar);
    }
    // Turns the failed integer id into its full resource name in the package:type/entry form, so
    // the message says which view is absent rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means every caller of bind or inflate gets either a
    // complete binding or none at all; the message is the fixed prefix followed by that resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
