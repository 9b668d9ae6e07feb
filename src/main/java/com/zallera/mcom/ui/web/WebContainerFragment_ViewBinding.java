/*
 * Connects WebContainerFragment's webView field to the R.id.webview view under the given root;
 * findRequiredViewAsType fails if that view is missing or is not a WebView. unbind clears the
 * field and throws if called a second time.
 */
package com.zallera.mcom.ui.web;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallera.mcom.R;

public class WebContainerFragment_ViewBinding implements Unbinder {
  private WebContainerFragment target;

  public WebContainerFragment_ViewBinding(WebContainerFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebContainerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
