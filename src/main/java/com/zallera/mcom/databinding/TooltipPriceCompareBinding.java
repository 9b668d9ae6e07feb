package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

/**
 * A view binding that describes an Android layout resource file. There
 * can be a single view binding class for each layout resource.
 */
public final class TooltipPriceCompareBinding implements ViewBinding {
  /**
   * The root view.
   */
  private final HLCustomTextView rootView;

  /**
   * This binding has no named child fields, so the HLCustomTextView root is reached only through
   * getRoot.
   */
  @NonNull
  @Override
  public HLCustomTextView getRoot() {
    return rootView;
  }

  private TooltipPriceCompareBinding(@NonNull HLCustomTextView rootView) {
    this.rootView = rootView;
  }

  /**
   * Inflate a layout resource and creates a binding associated with it.
   *
   * @param inflater The layout inflater that must be used to inflate the view.
   * @return A newly created binding for the view.
   */
  @NonNull
  public static TooltipPriceCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the root are not converted to layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a layout resource and creates a binding associated with it.
   *
   * @param inflater The layout inflater that must be used to inflate the view.
   * @param parent The parent that the view will eventually attach to. The layout parameters
   *               of this parent are used to appropriately configure the inflated layout.
   * @param attachToParent Whether the returned view should be attached to the parent.
   * @return A newly created binding for the view.
   */
  @NonNull
  public static TooltipPriceCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated HLCustomTextView as the return value, so bind gets it rather than
    // the parent.
    final View view = inflater.inflate(R.layout.tooltip_price_compare, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind an existing view to a binding object. Use this method if the binding
   * object is inflated through XML.
   *
   * @param rootView The root XML view to bind to.
   * @return A newly created binding for the view.
   */
  @NonNull
  public static TooltipPriceCompareBinding bind(@NonNull View rootView) {
    // Runtime guard, since @NonNull is not enforced when the method runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an HLCustomTextView.
    return new TooltipPriceCompareBinding((HLCustomTextView) rootView);
  }
}
