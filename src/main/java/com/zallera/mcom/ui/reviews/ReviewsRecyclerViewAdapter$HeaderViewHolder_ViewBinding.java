/*
 * Binds the review summary header's widgets to the fields of a HeaderViewHolder. The constructor
 * looks up each view by id in the inflated header and casts it to the field's type, and unbind
 * sets every one of those fields back to null. ReviewsRecyclerViewAdapter fills these fields with
 * the product's average rating, star-count bars and secondary-rating controls. An id missing from
 * the layout therefore stops construction here, rather than failing later when the adapter writes
 * to that field.
 */
package com.zallera.mcom.ui.reviews;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public class ReviewsRecyclerViewAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private ReviewsRecyclerViewAdapter.HeaderViewHolder target;

  /**
   * Each lookup is required: if an id is absent or the view has another type, ButterKnife throws
   * with the quoted field name in its message. The header layout must therefore contain all
   * nineteen ids.
   */
  public ReviewsRecyclerViewAdapter$HeaderViewHolder_ViewBinding(ReviewsRecyclerViewAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // The ratings_bar id is also used by the review row binding. Each binding searches only its
    // own source view, so the two do not collide.
    target.ratingBarView = Utils.findRequiredViewAsType(source, R.id.ratings_bar, "field 'ratingBarView'", RatingBar.class);
    target.productNameView = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productNameView'", HLCustomTextView.class);
    target.avgRatingView = Utils.findRequiredViewAsType(source, R.id.average_rating, "field 'avgRatingView'", HLCustomTextView.class);
    target.reviewCountView = Utils.findRequiredViewAsType(source, R.id.review_count, "field 'reviewCountView'", HLCustomTextView.class);
    target.fiveStarsBar = Utils.findRequiredViewAsType(source, R.id.five_stars, "field 'fiveStarsBar'", ProgressBar.class);
    target.fourStarsBar = Utils.findRequiredViewAsType(source, R.id.four_stars, "field 'fourStarsBar'", ProgressBar.class);
    target.threeStarsBar = Utils.findRequiredViewAsType(source, R.id.three_stars, "field 'threeStarsBar'", ProgressBar.class);
    target.twoStarsBar = Utils.findRequiredViewAsType(source, R.id.two_stars, "field 'twoStarsBar'", ProgressBar.class);
    target.oneStarsBar = Utils.findRequiredViewAsType(source, R.id.one_stars, "field 'oneStarsBar'", ProgressBar.class);
    target.fitContainer = Utils.findRequiredViewAsType(source, R.id.fit_container, "field 'fitContainer'", LinearLayout.class);
    target.fitSeekbar = Utils.findRequiredViewAsType(source, R.id.fit_seekbar, "field 'fitSeekbar'", SeekBar.class);
    target.lengthContainer = Utils.findRequiredViewAsType(source, R.id.length_container, "field 'lengthContainer'", LinearLayout.class);
    target.lengthSeekbar = Utils.findRequiredViewAsType(source, R.id.length_seekbar, "field 'lengthSeekbar'", SeekBar.class);
    target.widthContainer = Utils.findRequiredViewAsType(source, R.id.width_container, "field 'widthContainer'", LinearLayout.class);
    target.widthSeekbar = Utils.findRequiredViewAsType(source, R.id.width_seekbar, "field 'widthSeekbar'", SeekBar.class);
    target.qualityContainer = Utils.findRequiredViewAsType(source, R.id.quality_container, "field 'qualityContainer'", LinearLayout.class);
    target.qualityRatingbar = Utils.findRequiredViewAsType(source, R.id.quality_ratingbar, "field 'qualityRatingbar'", RatingBar.class);
    target.comfortContainer = Utils.findRequiredViewAsType(source, R.id.comfort_container, "field 'comfortContainer'", LinearLayout.class);
    target.comfortRatingBar = Utils.findRequiredViewAsType(source, R.id.comfort_ratingbar, "field 'comfortRatingBar'", RatingBar.class);
  }

  @Override
  public void unbind() {
    ReviewsRecyclerViewAdapter.HeaderViewHolder target = this.target;
    // Clearing the reference before nulling the fields makes a repeated unbind fail at once
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the header's views.
    target.ratingBarView = null;
    target.productNameView = null;
    target.avgRatingView = null;
    target.reviewCountView = null;
    target.fiveStarsBar = null;
    target.fourStarsBar = null;
    target.threeStarsBar = null;
    target.twoStarsBar = null;
    target.oneStarsBar = null;
    target.fitContainer = null;
    target.fitSeekbar = null;
    target.lengthContainer = null;
    target.lengthSeekbar = null;
    target.widthContainer = null;
    target.widthSeekbar = null;
    target.qualityContainer = null;
    target.qualityRatingbar = null;
    target.comfortContainer = null;
    target.comfortRatingBar = null;
  }
}
