/*
 * ButterKnife binding for ResetPasswordFragment: the constructor looks up both buttons in the
 * inflated layout, stores them in the fragment's fields and wires their clicks to onClick, and
 * unbind reverses this. The clicked views are kept here so that their listeners can be removed
 * later.
 */
package com.zallera.mcom.ui.account.locked;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomButton;

public class ResetPasswordFragment_ViewBinding implements Unbinder {
  private ResetPasswordFragment target;

  private View view7f09035d;

  private View view7f09035e;

  @UiThread
  public ResetPasswordFragment_ViewBinding(final ResetPasswordFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and castView throws if the view
    // is not the declared type; the string names the field in that error.
    view = Utils.findRequiredView(source, R.id.reset_password_check_email, "field 'checkEmail' and method 'onClick'");
    target.checkEmail = Utils.castView(view, R.id.reset_password_check_email, "field 'checkEmail'", HLCustomButton.class);
    view7f09035d = view;
    // The debouncing listener drops clicks that arrive in rapid succession, so a double tap calls
    // onClick once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_password_skip, "field 'skip' and method 'onClick'");
    target.skip = Utils.castView(view, R.id.reset_password_skip, "field 'skip'", TextView.class);
    view7f09035e = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkEmail = null;
    target.skip = null;

    view7f09035d.setOnClickListener(null);
    view7f09035d = null;
    view7f09035e.setOnClickListener(null);
    view7f09035e = null;
  }
}
