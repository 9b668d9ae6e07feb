/*
 * Connects a ShippingAndReturnsFragment to its layout. The constructor looks up the required web
 * view by id and assigns it, throwing if it is missing. unbind clears that field and the target,
 * and a second unbind throws IllegalStateException.
 */
package com.zallera.mcom.ui.policies;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallera.mcom.R;

public class ShippingAndReturnsFragment_ViewBinding implements Unbinder {
  private ShippingAndReturnsFragment target;

  public ShippingAndReturnsFragment_ViewBinding(ShippingAndReturnsFragment target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    ShippingAndReturnsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
