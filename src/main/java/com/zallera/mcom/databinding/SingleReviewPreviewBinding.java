/*
 * Wraps an inflated single review preview: date, preview text, rating bar, title and username
 * views under a LinearLayout root, which is also exposed as singleReviewPreview. The inflate
 * overloads inflate the layout and call bind. bind finds each child by ID in turn and throws a
 * NullPointerException naming the first one that is absent. getRoot returns the same LinearLayout.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public final class SingleReviewPreviewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HLCustomTextView date;

  @NonNull
  public final HLCustomTextView preview;

  @NonNull
  public final RatingBar ratingsBar;

  @NonNull
  public final HLCustomTextView reviewTitle;

  /**
   * The same object as rootView; bind sets it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout singleReviewPreview;

  @NonNull
  public final HLCustomTextView username;

  private SingleReviewPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull HLCustomTextView date, @NonNull HLCustomTextView preview,
      @NonNull RatingBar ratingsBar, @NonNull HLCustomTextView reviewTitle,
      @NonNull LinearLayout singleReviewPreview, @NonNull HLCustomTextView username) {
    this.rootView = rootView;
    this.date = date;
    this.preview = preview;
    this.ratingsBar = ratingsBar;
    this.reviewTitle = reviewTitle;
    this.singleReviewPreview = singleReviewPreview;
    this.username = username;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleReviewPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleReviewPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; addView below does it, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.single_review_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleReviewPreviewBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error after the block can name the missing view.
    int id;
    missingId: {
      id = R.id.date;
      HLCustomTextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.preview;
      HLCustomTextView preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.ratings_bar;
      RatingBar ratingsBar = rootView.findViewById(id);
      if (ratingsBar == null) {
        break missingId;
      }

      id = R.id.review_title;
      HLCustomTextView reviewTitle = rootView.findViewById(id);
      if (reviewTitle == null) {
        break missingId;
      }

      // Sits between lookups but does no lookup itself; if the root is not a LinearLayout, this
      // cast throws before username is checked.
      LinearLayout singleReviewPreview = (LinearLayout) rootView;

      id = R.id.username;
      HLCustomTextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      return new SingleReviewPreviewBinding((LinearLayout) rootView, date, preview, ratingsBar,
          reviewTitle, singleReviewPreview, username);
    }
    // Reached only through a break; the message carries the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
