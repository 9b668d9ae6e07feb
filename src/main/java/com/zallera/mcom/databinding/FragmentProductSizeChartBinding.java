/*
 * Binds the product size chart layout, exposing an AppCompatButton and an HLZoomableImageView
 * under a LinearLayout root. Every path to an instance runs through bind, which checks
 * product_size_chart_cancel_button before product_size_chart_image and either returns a binding
 * with both views set or throws naming the first missing ID.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLZoomableImageView;

public final class FragmentProductSizeChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as AppCompatButton, so the view carrying this ID must be that class or a subclass;
   * any other type fails at the assignment in bind with ClassCastException.
   */
  @NonNull
  public final AppCompatButton productSizeChartCancelButton;

  @NonNull
  public final HLZoomableImageView productSizeChartImage;

  private FragmentProductSizeChartBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton productSizeChartCancelButton,
      @NonNull HLZoomableImageView productSizeChartImage) {
    this.rootView = rootView;
    this.productSizeChartCancelButton = productSizeChartCancelButton;
    this.productSizeChartImage = productSizeChartImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductSizeChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductSizeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout parameters and the returned view is
    // the layout root that bind expects to receive.
    View root = inflater.inflate(R.layout.fragment_product_size_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductSizeChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.product_size_chart_cancel_button;
      AppCompatButton productSizeChartCancelButton = rootView.findViewById(id);
      if (productSizeChartCancelButton == null) {
        break missingId;
      }

      id = R.id.product_size_chart_image;
      HLZoomableImageView productSizeChartImage = rootView.findViewById(id);
      if (productSizeChartImage == null) {
        break missingId;
      }

      return new FragmentProductSizeChartBinding((LinearLayout) rootView, productSizeChartCancelButton, productSizeChartImage);
    }
    // getResourceName gives the package-qualified name of the ID that failed, so the message names
    // the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
