/*
 * Binds the order list layout, exposing its RecyclerView and an HLCustomTextView found under
 * R.id.order_empty_state; both inflate overloads end in bind, which requires both IDs and throws
 * if either is absent.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public final class FragmentOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final HLCustomTextView orderEmptyState;

  private FragmentOrderListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list,
      @NonNull HLCustomTextView orderEmptyState) {
    this.rootView = rootView;
    this.list = list;
    this.orderEmptyState = orderEmptyState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is left to addView below so that
    // inflate returns the layout's own root for bind to cast.
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    int id;
    // Looks up list first, then order_empty_state; id keeps the last one tried, so the exception
    // names whichever lookup failed first.
    missingId: {
      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.order_empty_state;
      HLCustomTextView orderEmptyState = rootView.findViewById(id);
      if (orderEmptyState == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; the cast runs only after both
      // children have been found.
      return new FragmentOrderListBinding((ConstraintLayout) rootView, list, orderEmptyState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
