/*
 * Binds the size-chart fragment's image view and routes taps on the cancel button to the
 * fragment's onClick. Only the image is stored on the fragment. The cancel button is kept here
 * only so unbind can remove its listener, and unbind throws if it is called a second time.
 */
package com.zallera.mcom.ui.product;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallera.mcom.R;

public class ProductSizeChartFragment_ViewBinding implements Unbinder {
  private ProductSizeChartFragment target;

  private View view7f090326;

  public ProductSizeChartFragment_ViewBinding(final ProductSizeChartFragment target, View source) {
    this.target = target;

    View view;
    target.productSizeChartImage = Utils.findRequiredViewAsType(source, R.id.product_size_chart_image, "field 'productSizeChartImage'", ImageView.class);
    // The description names only the method because the fragment has no field for this button.
    view = Utils.findRequiredView(source, R.id.product_size_chart_cancel_button, "method 'onClick'");
    view7f090326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProductSizeChartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productSizeChartImage = null;

    view7f090326.setOnClickListener(null);
    view7f090326 = null;
  }
}
