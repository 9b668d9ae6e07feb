/*
 * Holds the two text views of the scan no-results header, a title and a message, inside a
 * LinearLayout root. The inflate overloads inflate the layout and pass its root to bind, which
 * looks up both views by ID and throws if either is missing. getRoot returns the LinearLayout for
 * adding to a parent.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public final class ScanShopNoResultsHeaderBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HLCustomTextView scanShopNoResultsHeaderMessage;

  @NonNull
  public final HLCustomTextView scanShopNoResultsHeaderTitle;

  private ScanShopNoResultsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull HLCustomTextView scanShopNoResultsHeaderMessage,
      @NonNull HLCustomTextView scanShopNoResultsHeaderTitle) {
    this.rootView = rootView;
    this.scanShopNoResultsHeaderMessage = scanShopNoResultsHeaderMessage;
    this.scanShopNoResultsHeaderTitle = scanShopNoResultsHeaderTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanShopNoResultsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanShopNoResultsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; addView below does the attaching, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.scan_shop_no_results_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanShopNoResultsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this labeled block on the first missing view, with id still naming that view.
    missingId: {
      id = R.id.scan_shop_no_results_header_message;
      HLCustomTextView scanShopNoResultsHeaderMessage = rootView.findViewById(id);
      if (scanShopNoResultsHeaderMessage == null) {
        break missingId;
      }

      id = R.id.scan_shop_no_results_header_title;
      HLCustomTextView scanShopNoResultsHeaderTitle = rootView.findViewById(id);
      if (scanShopNoResultsHeaderTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ScanShopNoResultsHeaderBinding((LinearLayout) rootView,
          scanShopNoResultsHeaderMessage, scanShopNoResultsHeaderTitle);
    }
    // getResourceName converts the missing ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
