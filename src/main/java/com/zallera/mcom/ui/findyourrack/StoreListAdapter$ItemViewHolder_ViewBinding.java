/*
 * Looks up the eight text views of a store row and assigns them to the holder's fields, then
 * clears them all on unbind. The holder then works with plain fields instead of repeated lookups
 * by id.
 */
package com.zallera.mcom.ui.findyourrack;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public class StoreListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private StoreListAdapter.ItemViewHolder target;

  @UiThread
  public StoreListAdapter$ItemViewHolder_ViewBinding(StoreListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view that is not an HLCustomTextView, throws
    // with the field's name in the message, so the row layout must define all eight ids.
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", HLCustomTextView.class);
    target.streetAddress = Utils.findRequiredViewAsType(source, R.id.street_address, "field 'streetAddress'", HLCustomTextView.class);
    target.cityStatePostalCode = Utils.findRequiredViewAsType(source, R.id.city_state_postal, "field 'cityStatePostalCode'", HLCustomTextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", HLCustomTextView.class);
    target.workingHours = Utils.findRequiredViewAsType(source, R.id.working_hours, "field 'workingHours'", HLCustomTextView.class);
    target.specialHeader = Utils.findRequiredViewAsType(source, R.id.special_header, "field 'specialHeader'", HLCustomTextView.class);
    target.specialHours = Utils.findRequiredViewAsType(source, R.id.special_hours, "field 'specialHours'", HLCustomTextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", HLCustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreListAdapter.ItemViewHolder target = this.target;
    // unbind may run only once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.storeName = null;
    target.streetAddress = null;
    target.cityStatePostalCode = null;
    target.phoneNumber = null;
    target.workingHours = null;
    target.specialHeader = null;
    target.specialHours = null;
    target.distance = null;
  }
}
