/*
 * Wraps the more_fragment_items layout, whose root is itself the only bound view: inflate builds
 * it, bind checks and casts it, and the same HLCustomTextView serves as both the root and
 * titleView.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public final class MoreFragmentItemsBinding {
  @NonNull
  private final HLCustomTextView rootView;

  @NonNull
  public final HLCustomTextView titleView;

  private MoreFragmentItemsBinding(@NonNull HLCustomTextView rootView,
      @NonNull HLCustomTextView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @NonNull
  public HLCustomTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreFragmentItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreFragmentItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.more_fragment_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreFragmentItemsBinding bind(@NonNull View rootView) {
    // There is no child lookup that could fail, so only a null root is rejected, with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both arguments are the same object; a root of another type throws ClassCastException here.
    return new MoreFragmentItemsBinding((HLCustomTextView) rootView,
        (HLCustomTextView) rootView);
  }
}
