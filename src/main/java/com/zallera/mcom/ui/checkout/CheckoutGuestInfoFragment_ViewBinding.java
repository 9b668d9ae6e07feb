/*
 * Binds CheckoutGuestInfoFragment's @BindView fields to views in an inflated layout and sends
 * clicks on five of them to the fragment's OnClick method. The constructor looks up each view by
 * id and fails if one is missing or has the wrong type. unbind undoes this by clearing every field
 * and removing each click listener. The view7f0901… fields keep the five clickable views, so
 * unbind can still reach them after the fragment's own references are cleared, and an instance can
 * be unbound only once.
 */
package com.zallera.mcom.ui.checkout;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public class CheckoutGuestInfoFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second call is detected.
   */
  private CheckoutGuestInfoFragment target;

  private View view7f0901f8;

  private View view7f0901e3;

  private View view7f0901e6;

  private View view7f0901e8;

  private View view7f0901f7;

  /**
   * Each lookup throws if the id is absent from source; the description string names the field and
   * method for that error message.
   */
  public CheckoutGuestInfoFragment_ViewBinding(final CheckoutGuestInfoFragment target, View source) {
    this.target = target;

    View view;
    // A clickable view is found first, cast as a separate step, and stored, so its listener can be
    // removed in unbind.
    view = Utils.findRequiredView(source, R.id.guest_paypal_btn, "field 'paypalBtn' and method 'OnClick'");
    target.paypalBtn = Utils.castView(view, R.id.guest_paypal_btn, "field 'paypalBtn'", ImageView.class);
    view7f0901f8 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // has run on the main thread, which keeps a double tap from calling OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views without a click handler need only a lookup and a type check, done in one call.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", HLCustomTextView.class);
    target.gcDescription = Utils.findRequiredViewAsType(source, R.id.gc_description, "field 'gcDescription'", HLCustomTextView.class);
    view = Utils.findRequiredView(source, R.id.gc_login_or_edit_info, "field 'gcLoginOrEditInfo' and method 'OnClick'");
    target.gcLoginOrEditInfo = Utils.castView(view, R.id.gc_login_or_edit_info, "field 'gcLoginOrEditInfo'", Button.class);
    view7f0901e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.guestInputInfoContainer = Utils.findRequiredViewAsType(source, R.id.guest_input_info_container, "field 'guestInputInfoContainer'", ConstraintLayout.class);
    target.nameContainer = Utils.findRequiredViewAsType(source, R.id.name_container, "field 'nameContainer'", TextInputLayout.class);
    target.guestName = Utils.findRequiredViewAsType(source, R.id.guest_name, "field 'guestName'", AutoCompleteTextView.class);
    target.clearNameTxt = Utils.findRequiredViewAsType(source, R.id.clear_name_txt, "field 'clearNameTxt'", ImageView.class);
    target.guestEmailContainer = Utils.findRequiredViewAsType(source, R.id.guest_email_container, "field 'guestEmailContainer'", TextInputLayout.class);
    target.guestEmail = Utils.findRequiredViewAsType(source, R.id.guest_email, "field 'guestEmail'", AutoCompleteTextView.class);
    target.guestClearEmailTxt = Utils.findRequiredViewAsType(source, R.id.guest_clear_email_txt, "field 'guestClearEmailTxt'", ImageView.class);
    target.getHlEmailChkBox = Utils.findRequiredViewAsType(source, R.id.get_hl_email_chk_box, "field 'getHlEmailChkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.get_hl_email, "field 'getHlEmail' and method 'OnClick'");
    target.getHlEmail = Utils.castView(view, R.id.get_hl_email, "field 'getHlEmail'", HLCustomTextView.class);
    view7f0901e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Checkboxes are only bound; the fragment toggles them from the clicks on their label text.
    target.getRkEmailChkBox = Utils.findRequiredViewAsType(source, R.id.get_rk_email_chk_box, "field 'getRkEmailChkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.get_nr_email, "field 'getNrEmail' and method 'OnClick'");
    target.getNrEmail = Utils.castView(view, R.id.get_nr_email, "field 'getNrEmail'", HLCustomTextView.class);
    view7f0901e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guest_next, "field 'guestNext' and method 'OnClick'");
    target.guestNext = Utils.castView(view, R.id.guest_next, "field 'guestNext'", Button.class);
    view7f0901f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.guestNameText = Utils.findRequiredViewAsType(source, R.id.guest_name_text, "field 'guestNameText'", HLCustomTextView.class);
    target.guestEmailText = Utils.findRequiredViewAsType(source, R.id.guest_email_text, "field 'guestEmailText'", HLCustomTextView.class);
    target.lookingFamiliarContainer = Utils.findRequiredViewAsType(source, R.id.looking_familiar_container, "field 'lookingFamiliarContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled before clearing, so any later unbind
    // throws IllegalStateException.
    CheckoutGuestInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the fragment holding no views once they are released.
    target.paypalBtn = null;
    target.title = null;
    target.gcDescription = null;
    target.gcLoginOrEditInfo = null;
    target.guestInputInfoContainer = null;
    target.nameContainer = null;
    target.guestName = null;
    target.clearNameTxt = null;
    target.guestEmailContainer = null;
    target.guestEmail = null;
    target.guestClearEmailTxt = null;
    target.getHlEmailChkBox = null;
    target.getHlEmail = null;
    target.getRkEmailChkBox = null;
    target.getNrEmail = null;
    target.guestNext = null;
    target.guestNameText = null;
    target.guestEmailText = null;
    target.lookingFamiliarContainer = null;

    // Removing each listener drops the view's reference, through the anonymous listener, to the
    // fragment.
    view7f0901f8.setOnClickListener(null);
    view7f0901f8 = null;
    view7f0901e3.setOnClickListener(null);
    view7f0901e3 = null;
    view7f0901e6.setOnClickListener(null);
    view7f0901e6 = null;
    view7f0901e8.setOnClickListener(null);
    view7f0901e8 = null;
    view7f0901f7.setOnClickListener(null);
    view7f0901f7 = null;
  }
}
