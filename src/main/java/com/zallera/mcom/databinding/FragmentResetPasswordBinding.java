/*
 * Binds the reset-password layout, rooted at a LinearLayout, to its two child views: an
 * HLCustomButton and an HLCustomTextView. inflate passes the inflated root to bind, which looks up
 * both views by id and builds the binding only if both exist; otherwise it throws with the missing
 * id's resource name.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomButton;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public final class FragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HLCustomButton resetPasswordCheckEmail;

  @NonNull
  public final HLCustomTextView resetPasswordSkip;

  private FragmentResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull HLCustomButton resetPasswordCheckEmail,
      @NonNull HLCustomTextView resetPasswordSkip) {
    this.rootView = rootView;
    this.resetPasswordCheckEmail = resetPasswordCheckEmail;
    this.resetPasswordSkip = resetPasswordSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root rather than parent; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.reset_password_check_email;
      HLCustomButton resetPasswordCheckEmail = (HLCustomButton) rootView.findViewById(id);
      if (resetPasswordCheckEmail == null) {
        break missingId;
      }

      id = R.id.reset_password_skip;
      HLCustomTextView resetPasswordSkip = (HLCustomTextView) rootView.findViewById(id);
      if (resetPasswordSkip == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the cast requires rootView to be a
      // LinearLayout.
      return new FragmentResetPasswordBinding((LinearLayout) rootView, resetPasswordCheckEmail,
          resetPasswordSkip);
    }
    // id holds whichever lookup failed, so for example when only the second is absent the name
    // ends in id/reset_password_skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
