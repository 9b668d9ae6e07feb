/*
 * Holds the catalog_list_related_header layout: a LinearLayout root with two required text views,
 * a message and a title. inflate builds the view tree and passes its root to bind, which finds
 * both children by id and fails with the resource name of the first one that is absent.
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
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public final class CatalogListRelatedHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HLCustomTextView catalogListRelatedHeaderMessage;

  @NonNull
  public final HLCustomTextView catalogListRelatedHeaderTitle;

  private CatalogListRelatedHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull HLCustomTextView catalogListRelatedHeaderMessage,
      @NonNull HLCustomTextView catalogListRelatedHeaderTitle) {
    this.rootView = rootView;
    this.catalogListRelatedHeaderMessage = catalogListRelatedHeaderMessage;
    this.catalogListRelatedHeaderTitle = catalogListRelatedHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogListRelatedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogListRelatedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.catalog_list_related_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogListRelatedHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The message is checked before the title, so if both are missing the exception names
    // catalog_list_related_header_message.
    missingId: {
      id = R.id.catalog_list_related_header_message;
      HLCustomTextView catalogListRelatedHeaderMessage = rootView.findViewById(id);
      if (catalogListRelatedHeaderMessage == null) {
        break missingId;
      }

      id = R.id.catalog_list_related_header_title;
      HLCustomTextView catalogListRelatedHeaderTitle = rootView.findViewById(id);
      if (catalogListRelatedHeaderTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new CatalogListRelatedHeaderBinding((LinearLayout) rootView,
          catalogListRelatedHeaderMessage, catalogListRelatedHeaderTitle);
    }
    // Turns the numeric id back into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
