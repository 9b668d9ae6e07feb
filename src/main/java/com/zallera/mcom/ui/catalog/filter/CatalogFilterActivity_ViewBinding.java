/*
 * Binds the activity's coordinatorLayout field to its view and clears it again on unbind.
 */
package com.zallera.mcom.ui.catalog.filter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallera.mcom.R;

public class CatalogFilterActivity_ViewBinding implements Unbinder {
  private CatalogFilterActivity target;

  @UiThread
  public CatalogFilterActivity_ViewBinding(CatalogFilterActivity target) {
    // With no source given, the search for views starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CatalogFilterActivity_ViewBinding(CatalogFilterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.catalog_filter_coordinator, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CatalogFilterActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;
  }
}
