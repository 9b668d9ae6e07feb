/*
 * Wraps the gift card info layout, whose root is a LinearLayout and whose children are not
 * referenced, so binding only checks and casts the root. Both inflate overloads end in bind.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallera.mcom.R;

public final class FragmentGiftcardInfoBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentGiftcardInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftcardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftcardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps the returned view the layout root,
    // while the parent still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_giftcard_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftcardInfoBinding bind(@NonNull View rootView) {
    // There are no child lookups that can fail here, so a null root is the only input rejected;
    // the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentGiftcardInfoBinding((LinearLayout) rootView);
  }
}
