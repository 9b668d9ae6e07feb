/*
 * Binds product_attribute_option, a RelativeLayout that holds a RadioButton, an availability label
 * and two ImageViews with ids product_attribute_image and product_attribute_notavail_image.
 * inflate produces the tree, and bind resolves the four children by id before building the
 * binding. Any absent child stops the lookup with a NullPointerException that names it. The fields
 * are public and final, so callers can read the views directly but cannot replace them.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallera.mcom.R;

public final class ProductAttributeOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView productAttributeAvailLabel;

  /**
   * Only the RadioButton instance is bound here; nothing in this class puts it in a RadioGroup, so
   * exclusive selection across several inflated options is not handled by this binding.
   */
  @NonNull
  public final RadioButton productAttributeButton;

  @NonNull
  public final ImageView productAttributeImage;

  @NonNull
  public final ImageView productAttributeNotavailImage;

  private ProductAttributeOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView productAttributeAvailLabel, @NonNull RadioButton productAttributeButton,
      @NonNull ImageView productAttributeImage, @NonNull ImageView productAttributeNotavailImage) {
    this.rootView = rootView;
    this.productAttributeAvailLabel = productAttributeAvailLabel;
    this.productAttributeButton = productAttributeButton;
    this.productAttributeImage = productAttributeImage;
    this.productAttributeNotavailImage = productAttributeNotavailImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductAttributeOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductAttributeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater keeps attachToRoot false so it returns the option's own root; attaching is done
    // by hand below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.product_attribute_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductAttributeOptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    // Lookups run in field order. Example: a layout lacking product_attribute_image leaves the
    // block with that id, skips the not-available image lookup, and reports
    // product_attribute_image.
    missingId: {
      id = R.id.product_attribute_avail_label;
      TextView productAttributeAvailLabel = rootView.findViewById(id);
      if (productAttributeAvailLabel == null) {
        break missingId;
      }

      id = R.id.product_attribute_button;
      RadioButton productAttributeButton = rootView.findViewById(id);
      if (productAttributeButton == null) {
        break missingId;
      }

      id = R.id.product_attribute_image;
      ImageView productAttributeImage = rootView.findViewById(id);
      if (productAttributeImage == null) {
        break missingId;
      }

      id = R.id.product_attribute_notavail_image;
      ImageView productAttributeNotavailImage = rootView.findViewById(id);
      if (productAttributeNotavailImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here.
      return new ProductAttributeOptionBinding((RelativeLayout) rootView,
          productAttributeAvailLabel, productAttributeButton, productAttributeImage,
          productAttributeNotavailImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
