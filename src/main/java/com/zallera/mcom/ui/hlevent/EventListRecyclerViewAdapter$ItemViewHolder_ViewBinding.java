/*
 * Connects an item holder to its wide image, square image and title views by id inside source,
 * casting each to the declared type; unbind clears all three and the stored target so the holder
 * stops pointing at the old views.
 */
package com.zallera.mcom.ui.hlevent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallera.mcom.R;

public class EventListRecyclerViewAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private EventListRecyclerViewAdapter.ItemViewHolder target;

  public EventListRecyclerViewAdapter$ItemViewHolder_ViewBinding(
      EventListRecyclerViewAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.eventImageView = Utils.findRequiredViewAsType(source, R.id.event_hero_image, "field 'eventImageView'", ImageView.class);
    target.eventSquareImageView = Utils.findRequiredViewAsType(source, R.id.event_hero_square_image, "field 'eventSquareImageView'", ImageView.class);
    target.eventTitleTextView = Utils.findRequiredViewAsType(source, R.id.event_hero_title, "field 'eventTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    EventListRecyclerViewAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field before clearing the views makes any later unbind call hit the check above
    // and throw.
    this.target = null;

    target.eventImageView = null;
    target.eventSquareImageView = null;
    target.eventTitleTextView = null;
  }
}
