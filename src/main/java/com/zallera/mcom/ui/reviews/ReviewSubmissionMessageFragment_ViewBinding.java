/*
 * ButterKnife binding that looks up the continue-shopping button in the inflated view, stores it
 * in the fragment's field, and sets it back to null on unbind.
 */
package com.zallera.mcom.ui.reviews;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallera.mcom.R;

public class ReviewSubmissionMessageFragment_ViewBinding implements Unbinder {
  private ReviewSubmissionMessageFragment target;

  public ReviewSubmissionMessageFragment_ViewBinding(ReviewSubmissionMessageFragment target,
      View source) {
    this.target = target;

    // Throws if the view is missing or is not a Button.
    target.continueShoppingButton = Utils.findRequiredViewAsType(source, R.id.continue_shopping_button, "field 'continueShoppingButton'", Button.class);
  }

  @Override
  public void unbind() {
    ReviewSubmissionMessageFragment target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.continueShoppingButton = null;
  }
}
