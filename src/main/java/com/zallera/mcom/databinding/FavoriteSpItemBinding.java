/*
 * Binds the favorite_sp_item layout, whose root is itself a single HLCustomTextView with no
 * children. bind does no id lookups: it casts the root and stores that one object both as
 * rootView, which getRoot returns, and as the public tvTintedSpinner.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public final class FavoriteSpItemBinding implements ViewBinding {
  @NonNull
  private final HLCustomTextView rootView;

  @NonNull
  public final HLCustomTextView tvTintedSpinner;

  private FavoriteSpItemBinding(@NonNull HLCustomTextView rootView,
      @NonNull HLCustomTextView tvTintedSpinner) {
    this.rootView = rootView;
    this.tvTintedSpinner = tvTintedSpinner;
  }

  @Override
  @NonNull
  public HLCustomTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteSpItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is not attached; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteSpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment is manual below, so a null parent with
    // attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.favorite_sp_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteSpItemBinding bind(@NonNull View rootView) {
    // The annotation does not block null at run time, so this check throws with the parameter name
    // before the cast. With no child lookups, this is the only failure path apart from a failed
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly; a root of any other class throws ClassCastException.
    HLCustomTextView tvTintedSpinner = (HLCustomTextView) rootView;

    return new FavoriteSpItemBinding((HLCustomTextView) rootView, tvTintedSpinner);
  }
}
