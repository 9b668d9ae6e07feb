/*
 * Binds AddressListFragment's RadioGroup and floating action button from the inflated layout, and
 * clears them again on unbind.
 */
package com.zallera.mcom.ui.account.addresses;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zallera.mcom.R;

public class AddressListFragment_ViewBinding implements Unbinder {
  private AddressListFragment target;

  public AddressListFragment_ViewBinding(AddressListFragment target, View source) {
    this.target = target;

    // Both ids are required. A missing view, or one of the wrong type, makes the constructor fail.
    target.existingAddresses = Utils.findRequiredViewAsType(source, R.id.address_list_existing_cards, "field 'existingAddresses'", RadioGroup.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.address_list_fab, "field 'fab'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    AddressListFragment target = this.target;
    // unbind works once. A second call throws IllegalStateException because target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.existingAddresses = null;
    target.fab = null;
  }
}
