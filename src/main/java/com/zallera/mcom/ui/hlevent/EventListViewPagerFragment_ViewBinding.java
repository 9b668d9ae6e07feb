/*
 * Binds the fragment's viewPager field to the view with id signin_container in source, failing if
 * it is missing or not a ViewPager; unbind clears the field and may run only once.
 */
package com.zallera.mcom.ui.hlevent;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallera.mcom.R;

public class EventListViewPagerFragment_ViewBinding implements Unbinder {
  private EventListViewPagerFragment target;

  public EventListViewPagerFragment_ViewBinding(EventListViewPagerFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.signin_container, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    EventListViewPagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
