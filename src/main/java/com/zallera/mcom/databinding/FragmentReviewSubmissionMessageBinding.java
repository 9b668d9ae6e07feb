/*
 * Binds the review-submission-message layout, a LinearLayout root holding a single Button, to a
 * typed field. inflate hands the root to bind, which either builds the binding or throws
 * NullPointerException naming the button's id.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallera.mcom.R;

public final class FragmentReviewSubmissionMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button continueShoppingButton;

  /**
   * Private, so the only way to get an instance is through bind after its one lookup succeeded.
   */
  private FragmentReviewSubmissionMessageBinding(@NonNull LinearLayout rootView,
      @NonNull Button continueShoppingButton) {
    this.rootView = rootView;
    this.continueShoppingButton = continueShoppingButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewSubmissionMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewSubmissionMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent is required and the root is appended as its last child.
    View root = inflater.inflate(R.layout.fragment_review_submission_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewSubmissionMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If this lookup fails, the message reads "Missing required view with ID:
      // com.zallera.mcom:id/continue_shopping_button".
      id = R.id.continue_shopping_button;
      Button continueShoppingButton = (Button) rootView.findViewById(id);
      if (continueShoppingButton == null) {
        break missingId;
      }

      return new FragmentReviewSubmissionMessageBinding((LinearLayout) rootView,
          continueShoppingButton);
    }
    // Reached only through the break, so id always holds the button's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
