/*
 * Wraps one option row of the catalog_color_filter_attribute_option layout, a RelativeLayout
 * holding a platform CheckBox and an ImageView, in an object that does not change once built.
 * inflate builds the row and delegates to bind, which looks up the checkbox, then the image, and
 * throws a NullPointerException naming the first one that is absent.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zallera.mcom.R;

public final class CatalogColorFilterAttributeOptionBinding {
  /**
   * A platform CheckBox, unlike the HLCustomCheckbox in CatalogFilterAttributeOptionBinding. A
   * layout with an unrelated class at this id fails the typed lookup with ClassCastException.
   */
  public final CheckBox catalogColorFilterAttributeButton;

  public final ImageView catalogColorFilterAttributeImage;

  private final RelativeLayout rootView;

  private CatalogColorFilterAttributeOptionBinding(RelativeLayout rootView,
      CheckBox catalogColorFilterAttributeButton, ImageView catalogColorFilterAttributeImage) {
    this.rootView = rootView;
    this.catalogColorFilterAttributeButton = catalogColorFilterAttributeButton;
    this.catalogColorFilterAttributeImage = catalogColorFilterAttributeImage;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CatalogColorFilterAttributeOptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so parent only supplies layout params, then adds the row itself
   * when attachToParent is true. That path requires a non-null parent.
   */
  public static CatalogColorFilterAttributeOptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.catalog_color_filter_attribute_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CatalogColorFilterAttributeOptionBinding bind(View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    missingId: {
      id = R.id.catalog_color_filter_attribute_button;
      CheckBox catalogColorFilterAttributeButton = rootView.findViewById(R.id.catalog_color_filter_attribute_button);
      if (catalogColorFilterAttributeButton == null) {
        break missingId;
      }
      id = R.id.catalog_color_filter_attribute_image;
      ImageView catalogColorFilterAttributeImage = rootView.findViewById(R.id.catalog_color_filter_attribute_image);
      if (catalogColorFilterAttributeImage == null) {
        break missingId;
      }
      // Both children were found. The root cast needs a RelativeLayout, or it throws
      // ClassCastException.
      return new CatalogColorFilterAttributeOptionBinding((RelativeLayout) rootView,
          catalogColorFilterAttributeButton, catalogColorFilterAttributeImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
