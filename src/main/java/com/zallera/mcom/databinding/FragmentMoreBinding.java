/*
 * Wraps the screen's layout, a LinearLayout root, and keeps typed references to six of its child
 * views of mixed widget types. Instances come only from inflate or bind. bind resolves each child
 * by ID in order and returns an instance only when all six are found. The first absent view ends
 * the search with a NullPointerException that names its resource, so any views after it are never
 * looked up.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomButton;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public final class FragmentMoreBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HLCustomTextView accountEmail;

  @NonNull
  public final LinearLayout moreAccountContainer;

  @NonNull
  public final HLCustomButton moreLoginButton;

  @NonNull
  public final LinearLayout moreMoreContainer;

  @NonNull
  public final HLCustomTextView moreMoreTitle;

  @NonNull
  public final FrameLayout moreTermsContainer;

  private FragmentMoreBinding(@NonNull LinearLayout rootView,
      @NonNull HLCustomTextView accountEmail, @NonNull LinearLayout moreAccountContainer,
      @NonNull HLCustomButton moreLoginButton, @NonNull LinearLayout moreMoreContainer,
      @NonNull HLCustomTextView moreMoreTitle, @NonNull FrameLayout moreTermsContainer) {
    this.rootView = rootView;
    this.accountEmail = accountEmail;
    this.moreAccountContainer = moreAccountContainer;
    this.moreLoginButton = moreLoginButton;
    this.moreMoreContainer = moreMoreContainer;
    this.moreMoreTitle = moreMoreTitle;
    this.moreTermsContainer = moreTermsContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent-derived layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the layout root; when attachToParent is
    // true the root is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the error.
    int id;
    // Every failed lookup jumps past the return to the throw, so the six checks act as one guard.
    // With more_login_button missing, id was set to R.id.more_login_button and the message names
    // it, while more_more_container and the views after it are never searched.
    missingId: {
      id = R.id.account_email;
      HLCustomTextView accountEmail = rootView.findViewById(R.id.account_email);
      if (accountEmail == null) {
        break missingId;
      }

      id = R.id.more_account_container;
      LinearLayout moreAccountContainer = rootView.findViewById(R.id.more_account_container);
      if (moreAccountContainer == null) {
        break missingId;
      }

      id = R.id.more_login_button;
      HLCustomButton moreLoginButton = rootView.findViewById(R.id.more_login_button);
      if (moreLoginButton == null) {
        break missingId;
      }

      id = R.id.more_more_container;
      LinearLayout moreMoreContainer = rootView.findViewById(R.id.more_more_container);
      if (moreMoreContainer == null) {
        break missingId;
      }

      id = R.id.more_more_title;
      HLCustomTextView moreMoreTitle = rootView.findViewById(R.id.more_more_title);
      if (moreMoreTitle == null) {
        break missingId;
      }

      id = R.id.more_terms_container;
      FrameLayout moreTermsContainer = rootView.findViewById(R.id.more_terms_container);
      if (moreTermsContainer == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout layout root. Each child's type is fixed by its
      // assignment target, so a view whose ID matches but whose class differs fails with
      // ClassCastException at its findViewById line.
      return new FragmentMoreBinding((LinearLayout) rootView, accountEmail, moreAccountContainer,
          moreLoginButton, moreMoreContainer, moreMoreTitle, moreTermsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
