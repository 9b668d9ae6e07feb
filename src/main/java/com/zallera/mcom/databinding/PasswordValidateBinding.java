/*
 * Binds password_validate, a LinearLayout holding three plain TextViews whose ids name minimum
 * length, number or symbol, and uppercase and lowercase. inflate creates the view tree and hands
 * the root to bind. bind looks up the three ids in turn and builds the binding only once all are
 * found, so each public field is non-null for the binding's lifetime.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallera.mcom.R;

public final class PasswordValidateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pvMinLength;

  @NonNull
  public final TextView pvNumberSymbol;

  @NonNull
  public final TextView pvUppercaseLowercase;

  private PasswordValidateBinding(@NonNull LinearLayout rootView, @NonNull TextView pvMinLength,
      @NonNull TextView pvNumberSymbol, @NonNull TextView pvUppercaseLowercase) {
    this.rootView = rootView;
    this.pvMinLength = pvMinLength;
    this.pvNumberSymbol = pvNumberSymbol;
    this.pvUppercaseLowercase = pvUppercaseLowercase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordValidateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root; when attaching is asked
    // for, it is done by hand, and a null parent would then fail in addView.
    View root = inflater.inflate(R.layout.password_validate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordValidateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    // Example: if pv_number_symbol is missing, the block is left with id set to it, the uppercase
    // and lowercase lookup is skipped, and the exception names pv_number_symbol.
    missingId: {
      id = R.id.pv_min_length;
      TextView pvMinLength = rootView.findViewById(id);
      if (pvMinLength == null) {
        break missingId;
      }

      id = R.id.pv_number_symbol;
      TextView pvNumberSymbol = rootView.findViewById(id);
      if (pvNumberSymbol == null) {
        break missingId;
      }

      id = R.id.pv_uppercase_lowercase;
      TextView pvUppercaseLowercase = rootView.findViewById(id);
      if (pvUppercaseLowercase == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, else ClassCastException.
      return new PasswordValidateBinding((LinearLayout) rootView, pvMinLength, pvNumberSymbol,
          pvUppercaseLowercase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
