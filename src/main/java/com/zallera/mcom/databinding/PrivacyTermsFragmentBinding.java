/*
 * Binds privacy_terms_fragment, a ConstraintLayout with four custom text views and two plain
 * TextViews named as spacers. inflate builds the tree and hands its root to bind. bind checks the
 * six ids in field order and throws on the first absent one, so a binding never holds a null view.
 * The spacers are required like the rest: removing either from the layout makes every bind fail.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public final class PrivacyTermsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HLCustomTextView loginCcpa;

  @NonNull
  public final HLCustomTextView loginPciInterestBasedAds;

  @NonNull
  public final HLCustomTextView loginPciPrivacy;

  @NonNull
  public final HLCustomTextView loginPciTerms;

  /**
   * Though named as a spacer, this view is looked up and required like the text views, so the
   * layout must keep a TextView with id spacer_1.
   */
  @NonNull
  public final TextView spacer1;

  @NonNull
  public final TextView spacer2;

  private PrivacyTermsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull HLCustomTextView loginCcpa, @NonNull HLCustomTextView loginPciInterestBasedAds,
      @NonNull HLCustomTextView loginPciPrivacy, @NonNull HLCustomTextView loginPciTerms,
      @NonNull TextView spacer1, @NonNull TextView spacer2) {
    this.rootView = rootView;
    this.loginCcpa = loginCcpa;
    this.loginPciInterestBasedAds = loginPciInterestBasedAds;
    this.loginPciPrivacy = loginPciPrivacy;
    this.loginPciTerms = loginPciTerms;
    this.spacer1 = spacer1;
    this.spacer2 = spacer2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyTermsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyTermsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a given parent supply layout params while keeping root as
    // the inflated ConstraintLayout; an attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.privacy_terms_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyTermsFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    // findViewById searches the root and its descendants, so these views may sit at any depth, not
    // only as direct children of the ConstraintLayout.
    missingId: {
      id = R.id.login_ccpa;
      HLCustomTextView loginCcpa = rootView.findViewById(id);
      if (loginCcpa == null) {
        break missingId;
      }

      id = R.id.login_pci_interest_based_ads;
      HLCustomTextView loginPciInterestBasedAds = rootView.findViewById(id);
      if (loginPciInterestBasedAds == null) {
        break missingId;
      }

      id = R.id.login_pci_privacy;
      HLCustomTextView loginPciPrivacy = rootView.findViewById(id);
      if (loginPciPrivacy == null) {
        break missingId;
      }

      id = R.id.login_pci_terms;
      HLCustomTextView loginPciTerms = rootView.findViewById(id);
      if (loginPciTerms == null) {
        break missingId;
      }

      // The resource id has an underscore (spacer_1) while the field does not (spacer1); the
      // layout has to keep the resource id, not the field name.
      id = R.id.spacer_1;
      TextView spacer1 = rootView.findViewById(id);
      if (spacer1 == null) {
        break missingId;
      }

      id = R.id.spacer_2;
      TextView spacer2 = rootView.findViewById(id);
      if (spacer2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new PrivacyTermsFragmentBinding((ConstraintLayout) rootView, loginCcpa,
          loginPciInterestBasedAds, loginPciPrivacy, loginPciTerms, spacer1, spacer2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
