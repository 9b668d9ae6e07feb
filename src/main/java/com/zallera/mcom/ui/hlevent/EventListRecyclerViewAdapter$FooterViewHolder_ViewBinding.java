/*
 * Connects a footer holder to its layout: the constructor finds the view with id
 * events_upcoming_event_list inside source and stores it as upcomingListView, and unbind releases
 * it. unbind may run only once per binding.
 */
package com.zallera.mcom.ui.hlevent;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomNoScrollListView;

public class EventListRecyclerViewAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private EventListRecyclerViewAdapter.FooterViewHolder target;

  public EventListRecyclerViewAdapter$FooterViewHolder_ViewBinding(
      EventListRecyclerViewAdapter.FooterViewHolder target, View source) {
    // Kept so unbind can reach the same holder; unbind nulls it to mark the binding as cleared.
    this.target = target;

    target.upcomingListView = Utils.findRequiredViewAsType(source, R.id.events_upcoming_event_list, "field 'upcomingListView'", HLCustomNoScrollListView.class);
  }

  @Override
  public void unbind() {
    EventListRecyclerViewAdapter.FooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.upcomingListView = null;
  }
}
