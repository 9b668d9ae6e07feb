/*
 * Binds the fragment_add_billing_item layout, a RelativeLayout root holding a single title
 * TextView, to a typed object. Both inflate overloads inflate the layout without attaching it, add
 * it to the parent if asked, and pass the root to bind, which looks up the title and throws if it
 * is absent.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallera.mcom.R;

public final class FragmentAddBillingItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView billingListAddItemTitle;

  private FragmentAddBillingItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView billingListAddItemTitle) {
    this.rootView = rootView;
    this.billingListAddItemTitle = billingListAddItemTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddBillingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static FragmentAddBillingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_billing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddBillingItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.billing_list_add_item_title;
      // There is only one lookup, so a failure here always reports billing_list_add_item_title.
      TextView billingListAddItemTitle = rootView.findViewById(id);
      if (billingListAddItemTitle == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentAddBillingItemBinding((RelativeLayout) rootView,
          billingListAddItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
