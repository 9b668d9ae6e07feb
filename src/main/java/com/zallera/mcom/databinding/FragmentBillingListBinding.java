/*
 * Binds the fragment_billing_list layout, a CoordinatorLayout holding a RadioGroup and a floating
 * action button, to a typed object. The inflate methods inflate without attaching, add the root to
 * the parent on request and hand it to bind, which requires both ids to be present under the root.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zallera.mcom.R;

public final class FragmentBillingListBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * As a RadioGroup, it keeps at most one of its RadioButton children checked at a time.
   */
  @NonNull
  public final RadioGroup addressListExistingCards;

  @NonNull
  public final FloatingActionButton addressListFab;

  private FragmentBillingListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RadioGroup addressListExistingCards, @NonNull FloatingActionButton addressListFab) {
    this.rootView = rootView;
    this.addressListExistingCards = addressListExistingCards;
    this.addressListFab = addressListFab;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static FragmentBillingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_billing_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillingListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.address_list_existing_cards;
      RadioGroup addressListExistingCards = rootView.findViewById(id);
      if (addressListExistingCards == null) {
        break missingId;
      }

      // Checked second, so a layout missing both views reports address_list_existing_cards.
      id = R.id.address_list_fab;
      FloatingActionButton addressListFab = rootView.findViewById(id);
      if (addressListFab == null) {
        break missingId;
      }

      // rootView must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new FragmentBillingListBinding((CoordinatorLayout) rootView, addressListExistingCards,
          addressListFab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
