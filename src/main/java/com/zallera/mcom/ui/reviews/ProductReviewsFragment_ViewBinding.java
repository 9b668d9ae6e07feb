/*
 * ButterKnife binding that finds the reviews list and the write-review button in the inflated
 * fragment view and stores them in the fragment's fields. unbind clears them again.
 */
package com.zallera.mcom.ui.reviews;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomButton;

public class ProductReviewsFragment_ViewBinding implements Unbinder {
  private ProductReviewsFragment target;

  public ProductReviewsFragment_ViewBinding(ProductReviewsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, naming
    // the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.reviews_recycler, "field 'recyclerView'", RecyclerView.class);
    target.writeReviewbutton = Utils.findRequiredViewAsType(source, R.id.write_review_button, "field 'writeReviewbutton'", HLCustomButton.class);
  }

  @Override
  public void unbind() {
    ProductReviewsFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.writeReviewbutton = null;
  }
}
