/*
 * Binds the zoom-pager activity's views from its layout and routes close-button clicks to the
 * activity's onClick. The constructor looks up the pager, the close button and the indicator
 * through Utils, which fails when a required view is missing. It keeps the button so unbind can
 * detach its listener. unbind works once: it nulls the target's fields and removes the listener.
 */
package com.zallera.mcom.ui.product;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLZoomableViewPager;

public class ProductImageViewPagerActivity_ViewBinding implements Unbinder {
  private ProductImageViewPagerActivity target;

  private View view7f090310;

  public ProductImageViewPagerActivity_ViewBinding(ProductImageViewPagerActivity target) {
    // Uses the window's decor view as the root the views are looked up in.
    this(target, target.getWindow().getDecorView());
  }

  public ProductImageViewPagerActivity_ViewBinding(final ProductImageViewPagerActivity target,
      View source) {
    this.target = target;

    View view;
    target.productImagezoomPager = Utils.findRequiredViewAsType(source, R.id.product_imagezoom_pager, "field 'productImagezoomPager'", HLZoomableViewPager.class);
    view = Utils.findRequiredView(source, R.id.product_imagezoom_close_button, "field 'productImagezoomCloseButton' and method 'onClick'");
    target.productImagezoomCloseButton = Utils.castView(view, R.id.product_imagezoom_close_button, "field 'productImagezoomCloseButton'", ImageButton.class);
    view7f090310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.productImagezoomPagerIndicator = Utils.findRequiredViewAsType(source, R.id.product_imagezoom_pager_indicator, "field 'productImagezoomPagerIndicator'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductImageViewPagerActivity target = this.target;
    // Because target is cleared on the first call, a repeated unbind fails here rather than
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productImagezoomPager = null;
    target.productImagezoomCloseButton = null;
    target.productImagezoomPagerIndicator = null;

    view7f090310.setOnClickListener(null);
    view7f090310 = null;
  }
}
