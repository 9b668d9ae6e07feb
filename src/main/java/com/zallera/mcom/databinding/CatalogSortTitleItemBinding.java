/*
 * Binds the catalog_sort_title_item layout, whose root is itself the single TextView, so the
 * holder's root and its catalogSortSpinnerSelected field refer to the same view.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallera.mcom.R;

public final class CatalogSortTitleItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView catalogSortSpinnerSelected;

  private CatalogSortTitleItemBinding(@NonNull TextView rootView,
      @NonNull TextView catalogSortSpinnerSelected) {
    this.rootView = rootView;
    this.catalogSortSpinnerSelected = catalogSortSpinnerSelected;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogSortTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogSortTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.catalog_sort_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogSortTitleItemBinding bind(@NonNull View rootView) {
    // There is no id lookup here, so a null root is rejected explicitly, with the parameter name
    // as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched, so any view other than a TextView throws
    // ClassCastException.
    TextView catalogSortSpinnerSelected = (TextView) rootView;

    return new CatalogSortTitleItemBinding((TextView) rootView, catalogSortSpinnerSelected);
  }
}
