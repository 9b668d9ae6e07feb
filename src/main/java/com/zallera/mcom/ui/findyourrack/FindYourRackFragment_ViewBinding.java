/*
 * Binds the fragment's search box, cancel button and store list from the inflated layout and wires
 * the cancel click to onCancelClicked. unbind reverses all of it.
 */
package com.zallera.mcom.ui.findyourrack;

import android.view.View;
import android.widget.SearchView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomButton;

public class FindYourRackFragment_ViewBinding implements Unbinder {
  private FindYourRackFragment target;

  private View btnCancelView;

  @UiThread
  public FindYourRackFragment_ViewBinding(FindYourRackFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has the wrong type, and names
    // the field in the message.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_rack, "field 'searchView'", SearchView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onCancelClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", HLCustomButton.class);
    btnCancelView = view;
    // Debounced, so a rapid second tap is dropped before it reaches onCancelClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCancelClicked(clickedView);
      }
    });
    target.rackListView = Utils.findRequiredViewAsType(source, R.id.recyclerView_rack, "field 'rackListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindYourRackFragment target = this.target;
    // unbind may run only once per binding; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.btnCancel = null;
    target.rackListView = null;

    // Removing the listener stops the button from holding on to the fragment through the click
    // callback.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
