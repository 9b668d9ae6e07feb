/*
 * Looks up the required ViewPager with id pager in the inflated view and assigns it to the
 * fragment's mPager field. unbind clears that field and drops the fragment reference.
 */
package com.zallera.mcom.ui.reviews;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallera.mcom.R;

public class ReviewViewPagerFragment_ViewBinding implements Unbinder {
  private ReviewViewPagerFragment target;

  public ReviewViewPagerFragment_ViewBinding(ReviewViewPagerFragment target, View source) {
    this.target = target;

    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ReviewViewPagerFragment target = this.target;
    // A second unbind call throws, because the first one already cleared the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
  }
}
