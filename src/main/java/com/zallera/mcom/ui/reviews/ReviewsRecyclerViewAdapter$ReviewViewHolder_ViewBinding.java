/*
 * Binds the six widgets of one review row to a ReviewViewHolder by id: the touchable preview
 * container, star bar, title, date, preview text and username. unbind clears them again. Every
 * lookup is required, so a row layout lacking any of these ids throws as soon as the holder is
 * built.
 */
package com.zallera.mcom.ui.reviews;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public class ReviewsRecyclerViewAdapter$ReviewViewHolder_ViewBinding implements Unbinder {
  private ReviewsRecyclerViewAdapter.ReviewViewHolder target;

  public ReviewsRecyclerViewAdapter$ReviewViewHolder_ViewBinding(ReviewsRecyclerViewAdapter.ReviewViewHolder target,
      View source) {
    this.target = target;

    target.singleReviewPreview = Utils.findRequiredViewAsType(source, R.id.single_review_preview, "field 'singleReviewPreview'", LinearLayout.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratings_bar, "field 'ratingBar'", RatingBar.class);
    target.reviewTitleView = Utils.findRequiredViewAsType(source, R.id.review_title, "field 'reviewTitleView'", HLCustomTextView.class);
    target.dateView = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateView'", HLCustomTextView.class);
    target.previewView = Utils.findRequiredViewAsType(source, R.id.preview, "field 'previewView'", HLCustomTextView.class);
    target.usernameView = Utils.findRequiredViewAsType(source, R.id.username, "field 'usernameView'", HLCustomTextView.class);
  }

  @Override
  public void unbind() {
    ReviewsRecyclerViewAdapter.ReviewViewHolder target = this.target;
    // Throws on a second call, since the first one cleared the target reference before nulling the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.singleReviewPreview = null;
    target.ratingBar = null;
    target.reviewTitleView = null;
    target.dateView = null;
    target.previewView = null;
    target.usernameView = null;
  }
}
