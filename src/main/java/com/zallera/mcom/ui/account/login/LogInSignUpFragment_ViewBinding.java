/*
 * Connects a LogInSignUpFragment to the views of its inflated layout. The constructor looks up
 * nineteen views by id in the source view and stores them in the fragment's fields. Seven of those
 * views are also wired to the fragment's single onClick handler through debouncing listeners.
 * unbind reverses this by clearing the fields and removing the listeners, and it may be called
 * only once per binding. The click views are kept in this object's own fields because the fragment
 * fields are nulled before the listeners are removed.
 */
package com.zallera.mcom.ui.account.login;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.zallera.mcom.R;

public class LogInSignUpFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets this to null, and that is how a second
   * unbind is detected.
   */
  private LogInSignUpFragment target;

  /**
   * Each of the seven ...ClickView fields holds a view that was given a click listener, so unbind
   * can still reach it after the matching fragment field has been nulled.
   */
  private View showPasswordClickView;

  private View clearEmailClickView;

  private View signUpClickView;

  private View forgotPasswordClickView;

  private View continueAsGuestClickView;

  private View clearFirstNameClickView;

  private View clearLastNameClickView;

  /**
   * source must be the root of a layout that contains every id used here. findRequiredView and
   * findRequiredViewAsType throw if an id is absent, and castView throws if the view is not of the
   * requested type. A layout change that drops or retypes one of these views therefore fails here
   * rather than later. The string arguments only name the field and method for that error message.
   */
  public LogInSignUpFragment_ViewBinding(final LogInSignUpFragment target, View source) {
    this.target = target;

    View view;
    target.emailTextView = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailTextView'", AutoCompleteTextView.class);
    target.passwordTextView = Utils.findRequiredViewAsType(source, R.id.password, "field 'passwordTextView'", EditText.class);
    // A clickable view is found once and then reused three times: cast into the fragment field,
    // kept for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.show_password, "field 'showPassword' and method 'onClick'");
    target.showPassword = Utils.castView(view, R.id.show_password, "field 'showPassword'", TextView.class);
    showPasswordClickView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, and passes the clicked view to doClick. All seven listeners call the same
    // target.onClick, so the fragment has to tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_email_txt, "field 'clearEmailText' and method 'onClick'");
    target.clearEmailText = Utils.castView(view, R.id.clear_email_txt, "field 'clearEmailText'", ImageView.class);
    clearEmailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.sign_in_description, "field 'description'", TextView.class);
    target.noAccount = Utils.findRequiredViewAsType(source, R.id.no_account, "field 'noAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.signup, "field 'signUpTextView' and method 'onClick'");
    target.signUpTextView = Utils.castView(view, R.id.signup, "field 'signUpTextView'", TextView.class);
    signUpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgot_password, "field 'forgotPassTextView' and method 'onClick'");
    target.forgotPassTextView = Utils.castView(view, R.id.forgot_password, "field 'forgotPassTextView'", TextView.class);
    forgotPasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.termsConditionTxt = Utils.findRequiredViewAsType(source, R.id.terms_condition_txt, "field 'termsConditionTxt'", TextView.class);
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.login_submit_button, "field 'submitButton'", Button.class);
    view = Utils.findRequiredView(source, R.id.continue_as_guest, "field 'continueAsGuest' and method 'onClick'");
    target.continueAsGuest = Utils.castView(view, R.id.continue_as_guest, "field 'continueAsGuest'", Button.class);
    continueAsGuestClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Kept as a plain View because no type is requested, so any view class at this id fits.
    target.passwordValidatorView = Utils.findRequiredView(source, R.id.password_validator_container, "field 'passwordValidatorView'");
    target.firstNameContainer = Utils.findRequiredViewAsType(source, R.id.first_name_container, "field 'firstNameContainer'", TextInputLayout.class);
    target.lastNameContainer = Utils.findRequiredViewAsType(source, R.id.last_name_container, "field 'lastNameContainer'", TextInputLayout.class);
    target.firstNameEditText = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'firstNameEditText'", EditText.class);
    target.lastNameEditText = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'lastNameEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear_first_name_txt, "field 'clearFirstNameText' and method 'onClick'");
    target.clearFirstNameText = Utils.castView(view, R.id.clear_first_name_txt, "field 'clearFirstNameText'", ImageView.class);
    clearFirstNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_last_name_txt, "field 'clearLastNameText' and method 'onClick'");
    target.clearLastNameText = Utils.castView(view, R.id.clear_last_name_txt, "field 'clearLastNameText'", ImageView.class);
    clearLastNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the field, so a second call sees null and throws
    // instead of touching the views again.
    LogInSignUpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailTextView = null;
    target.passwordTextView = null;
    target.showPassword = null;
    target.clearEmailText = null;
    target.title = null;
    target.description = null;
    target.noAccount = null;
    target.signUpTextView = null;
    target.forgotPassTextView = null;
    target.termsConditionTxt = null;
    target.submitButton = null;
    target.continueAsGuest = null;
    target.passwordValidatorView = null;
    target.firstNameContainer = null;
    target.lastNameContainer = null;
    target.firstNameEditText = null;
    target.lastNameEditText = null;
    target.clearFirstNameText = null;
    target.clearLastNameText = null;

    // Removing the listeners breaks the views' link to listeners that capture the fragment. These
    // fields are non-null here whenever the constructor finished.
    showPasswordClickView.setOnClickListener(null);
    showPasswordClickView = null;
    clearEmailClickView.setOnClickListener(null);
    clearEmailClickView = null;
    signUpClickView.setOnClickListener(null);
    signUpClickView = null;
    forgotPasswordClickView.setOnClickListener(null);
    forgotPasswordClickView = null;
    continueAsGuestClickView.setOnClickListener(null);
    continueAsGuestClickView = null;
    clearFirstNameClickView.setOnClickListener(null);
    clearFirstNameClickView = null;
    clearLastNameClickView.setOnClickListener(null);
    clearLastNameClickView = null;
  }
}
