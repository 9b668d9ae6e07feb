/*
 * Wraps the login layout, a LinearLayout root holding one FrameLayout container, and exposes that
 * container to callers. Either inflate overload ends in bind, which looks the container up by ID.
 * If the container is absent, bind throws a NullPointerException naming it, so no instance exists
 * without the container.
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

public final class FragmentLoginBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout signInFragmentContainer;

  private FragmentLoginBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout signInFragmentContainer) {
    this.rootView = rootView;
    this.signInFragmentContainer = signInFragmentContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually so that the returned view is the inflated root itself;
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the error.
    int id;
    // If the container lookup fails, break skips the return and reaches the throw with id still
    // holding R.id.sign_in_fragment_container.
    missingId: {
      id = R.id.sign_in_fragment_container;
      FrameLayout signInFragmentContainer = rootView.findViewById(R.id.sign_in_fragment_container);
      if (signInFragmentContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentLoginBinding((LinearLayout) rootView, signInFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
