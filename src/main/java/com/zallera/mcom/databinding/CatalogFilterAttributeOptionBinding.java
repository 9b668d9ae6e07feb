/*
 * Wraps one option row of the catalog_filter_attribute_option layout, a RelativeLayout with an
 * HLCustomCheckbox and an ImageView, in final fields. Both inflate overloads end in bind, which
 * resolves the checkbox and then the image and throws a NullPointerException naming the first id
 * it cannot find, so a built binding always has both views.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomCheckbox;

public final class CatalogFilterAttributeOptionBinding {
  /**
   * The result of findViewById is cast to HLCustomCheckbox on assignment, so the layout must use
   * that class or a subclass at this id.
   */
  public final HLCustomCheckbox catalogFilterAttributeButton;

  public final ImageView catalogFilterAttributeImage;

  private final RelativeLayout rootView;

  private CatalogFilterAttributeOptionBinding(RelativeLayout rootView,
      HLCustomCheckbox catalogFilterAttributeButton, ImageView catalogFilterAttributeImage) {
    this.rootView = rootView;
    this.catalogFilterAttributeButton = catalogFilterAttributeButton;
    this.catalogFilterAttributeImage = catalogFilterAttributeImage;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CatalogFilterAttributeOptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params even when not attaching; with attachToParent true it must be
   * non-null for addView.
   */
  public static CatalogFilterAttributeOptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.catalog_filter_attribute_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if the checkbox is missing, id stays R.id.catalog_filter_attribute_button and the
   * image is never looked up.
   */
  public static CatalogFilterAttributeOptionBinding bind(View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    missingId: {
      id = R.id.catalog_filter_attribute_button;
      HLCustomCheckbox catalogFilterAttributeButton = rootView.findViewById(R.id.catalog_filter_attribute_button);
      if (catalogFilterAttributeButton == null) {
        break missingId;
      }
      id = R.id.catalog_filter_attribute_image;
      ImageView catalogFilterAttributeImage = rootView.findViewById(R.id.catalog_filter_attribute_image);
      if (catalogFilterAttributeImage == null) {
        break missingId;
      }
      // Reached only after both lookups succeed. The root must be a RelativeLayout for this cast.
      return new CatalogFilterAttributeOptionBinding((RelativeLayout) rootView,
          catalogFilterAttributeButton, catalogFilterAttributeImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
