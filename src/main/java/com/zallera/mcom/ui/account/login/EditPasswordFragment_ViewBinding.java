/*
 * ButterKnife binding for EditPasswordFragment: the constructor finds each bound view in the
 * inflated layout, assigns it to the fragment's field, and wires the show-password and submit
 * clicks to onClick. unbind clears every field and removes both click listeners, and it may run
 * only once.
 */
package com.zallera.mcom.ui.account.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.zallera.mcom.R;

public class EditPasswordFragment_ViewBinding implements Unbinder {
  private EditPasswordFragment target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View view7f090190;

  private View view7f090192;

  @UiThread
  public EditPasswordFragment_ViewBinding(final EditPasswordFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the string
    // names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.edit_pass_title, "field 'title'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.edit_pass_msg, "field 'message'", TextView.class);
    target.passwordInputLayout = Utils.findRequiredViewAsType(source, R.id.password_container, "field 'passwordInputLayout'", TextInputLayout.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_pass_password, "field 'editPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit_pass_show_password, "field 'showPassword' and method 'onClick'");
    target.showPassword = Utils.castView(view, R.id.edit_pass_show_password, "field 'showPassword'", TextView.class);
    view7f090190 = view;
    // The listener is debounced, so rapid repeated taps reach onClick once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_password_submit, "field 'submit' and method 'onClick'");
    target.submit = Utils.castView(view, R.id.edit_password_submit, "field 'submit'", TextView.class);
    view7f090192 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View; the fragment looks up the rule labels inside it later.
    target.passwordValidatorView = Utils.findRequiredView(source, R.id.pass_validator_container, "field 'passwordValidatorView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EditPasswordFragment target = this.target;
    // Guards against a second unbind, which would otherwise call methods on views that were
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.message = null;
    target.passwordInputLayout = null;
    target.editPassword = null;
    target.showPassword = null;
    target.submit = null;
    target.passwordValidatorView = null;

    view7f090190.setOnClickListener(null);
    view7f090190 = null;
    view7f090192.setOnClickListener(null);
    view7f090192 = null;
  }
}
