/*
 * Connects ProfileFragment to its inflated form. The constructor looks up each form view by id,
 * casts it to the expected widget type and assigns it to the fragment's field. Only the
 * edit-password button gets a click listener, routed to the fragment's onClick. unbind nulls all
 * ten fields and removes that one listener, and a second unbind throws.
 */
package com.zallera.mcom.ui.account.login;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallera.mcom.R;

public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  private View regEditPasswordView;

  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // is of another type, so a layout change is caught when the views are bound.
    target.regProgress = Utils.findRequiredViewAsType(source, R.id.reg_progress, "field 'regProgress'", ProgressBar.class);
    target.regFirstName = Utils.findRequiredViewAsType(source, R.id.reg_first_name, "field 'regFirstName'", AutoCompleteTextView.class);
    target.regLastName = Utils.findRequiredViewAsType(source, R.id.reg_last_name, "field 'regLastName'", AutoCompleteTextView.class);
    target.regEmail = Utils.findRequiredViewAsType(source, R.id.reg_email, "field 'regEmail'", AutoCompleteTextView.class);
    target.regPostal = Utils.findRequiredViewAsType(source, R.id.reg_postal, "field 'regPostal'", EditText.class);
    target.regCountry = Utils.findRequiredViewAsType(source, R.id.reg_country, "field 'regCountry'", AppCompatSpinner.class);
    target.regGender = Utils.findRequiredViewAsType(source, R.id.reg_gender, "field 'regGender'", AppCompatSpinner.class);
    view = Utils.findRequiredView(source, R.id.reg_edit_password, "field 'regEditPassword' and method 'onClick'");
    target.regEditPassword = Utils.castView(view, R.id.reg_edit_password, "field 'regEditPassword'", Button.class);
    // The button is kept here because unbind must later remove its listener.
    regEditPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These are bound last, yet onCreateView uses regFormScroll right after binding to show or
    // hide the form.
    target.regForm = Utils.findRequiredViewAsType(source, R.id.reg_form, "field 'regForm'", LinearLayout.class);
    target.regFormScroll = Utils.findRequiredViewAsType(source, R.id.reg_form_scroll, "field 'regFormScroll'", ScrollView.class);
  }

  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.regProgress = null;
    target.regFirstName = null;
    target.regLastName = null;
    target.regEmail = null;
    target.regPostal = null;
    target.regCountry = null;
    target.regGender = null;
    target.regEditPassword = null;
    target.regForm = null;
    target.regFormScroll = null;

    // Clearing the listener drops the anonymous class's reference to the fragment.
    regEditPasswordView.setOnClickListener(null);
    regEditPasswordView = null;
  }
}
