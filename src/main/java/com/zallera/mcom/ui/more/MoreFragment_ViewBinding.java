/*
 * Binds MoreFragment's six view fields to views under a given root by id and clears them again in
 * unbind. Each lookup is required and typed, so a missing id or a view of another class throws
 * during binding. No click listeners are set here; MoreFragment attaches its own in onCreateView.
 */
package com.zallera.mcom.ui.more;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallera.mcom.R;

public class MoreFragment_ViewBinding implements Unbinder {
  private MoreFragment target;

  @UiThread
  public MoreFragment_ViewBinding(MoreFragment target, View source) {
    this.target = target;

    target.moreAccountContainer = Utils.findRequiredViewAsType(source, R.id.more_account_container, "field 'moreAccountContainer'", LinearLayout.class);
    target.accountEmail = Utils.findRequiredViewAsType(source, R.id.account_email, "field 'accountEmail'", TextView.class);
    target.moreMoreTitle = Utils.findRequiredViewAsType(source, R.id.more_more_title, "field 'moreMoreTitle'", TextView.class);
    target.moreMoreContainer = Utils.findRequiredViewAsType(source, R.id.more_more_container, "field 'moreMoreContainer'", LinearLayout.class);
    target.moreLoginButton = Utils.findRequiredViewAsType(source, R.id.more_login_button, "field 'moreLoginButton'", Button.class);
    target.moreTermsContainer = Utils.findRequiredViewAsType(source, R.id.more_terms_container, "field 'moreTermsContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreFragment target = this.target;
    // target is nulled before the fields, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment's view fields are null until a new binding is made.
    target.moreAccountContainer = null;
    target.accountEmail = null;
    target.moreMoreTitle = null;
    target.moreMoreContainer = null;
    target.moreLoginButton = null;
    target.moreTermsContainer = null;
  }
}
