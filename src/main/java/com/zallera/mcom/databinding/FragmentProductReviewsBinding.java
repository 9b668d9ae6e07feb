/*
 * Binds the product reviews layout, whose LinearLayout root holds a RecyclerView and an
 * HLCustomButton. Both inflate overloads end in bind, which looks up reviews_recycler and then
 * write_review_button and throws on the first one it cannot find.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomButton;

public final class FragmentProductReviewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView reviewsRecycler;

  @NonNull
  public final HLCustomButton writeReviewButton;

  private FragmentProductReviewsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView reviewsRecycler, @NonNull HLCustomButton writeReviewButton) {
    this.rootView = rootView;
    this.reviewsRecycler = reviewsRecycler;
    this.writeReviewButton = writeReviewButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, which bind
    // then casts to LinearLayout; the optional attach follows as a separate addView call.
    View root = inflater.inflate(R.layout.fragment_product_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductReviewsBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break leaves id holding that ID, for example R.id.write_review_button
    // when only the button is absent, and the code after the block turns it into the exception
    // message.
    missingId: {
      id = R.id.reviews_recycler;
      RecyclerView reviewsRecycler = rootView.findViewById(id);
      if (reviewsRecycler == null) {
        break missingId;
      }

      id = R.id.write_review_button;
      HLCustomButton writeReviewButton = rootView.findViewById(id);
      if (writeReviewButton == null) {
        break missingId;
      }

      return new FragmentProductReviewsBinding((LinearLayout) rootView, reviewsRecycler, writeReviewButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
