/*
 * Binds CheckoutLoyaltyFragment's views and click handlers for ButterKnife. The constructor looks
 * up each annotated id in the inflated layout, throwing if it is missing or of the wrong type, and
 * assigns it to the fragment field. For the five clickable views it installs a debouncing listener
 * that forwards to onclick and keeps its own reference to each view. unbind clears the fragment
 * fields, removes those listeners, and may run only once per binding.
 */
package com.zallera.mcom.ui.checkout;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomButton;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public class CheckoutLoyaltyFragment_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind; a null value marks this binding as already released.
   */
  private CheckoutLoyaltyFragment target;

  /**
   * Kept apart from the fragment fields so the listeners can still be removed after those fields
   * are nulled.
   */
  private View lytPhoneEditView;

  private View checkoutLytMoreInfoView;

  private View lytSubmitView;

  private View checkoutLytNopeView;

  private View lytCheckoutChevronView;

  public CheckoutLoyaltyFragment_ViewBinding(final CheckoutLoyaltyFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the field, remembered, and given
    // its listener.
    View view;
    // Required lookups throw IllegalStateException naming the field when the id is absent or the
    // view has another type.
    target.checkoutLoyaltyBannerContainer = Utils.findRequiredViewAsType(source, R.id.checkout_loyalty_banner_container, "field 'checkoutLoyaltyBannerContainer'", RelativeLayout.class);
    target.lytPhoneTextView = Utils.findRequiredViewAsType(source, R.id.lyt_phone_text_view, "field 'lytPhoneTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lyt_phone_edit, "field 'lytPhoneEdit' and method 'onclick'");
    target.lytPhoneEdit = Utils.castView(view, R.id.lyt_phone_edit, "field 'lytPhoneEdit'", TextView.class);
    lytPhoneEditView = view;
    // The debouncing listener ignores further clicks until a reset posted to the main thread runs,
    // so a fast double tap reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.checkoutLytMsg = Utils.findRequiredViewAsType(source, R.id.checkout_lyt_msg, "field 'checkoutLytMsg'", HLCustomTextView.class);
    view = Utils.findRequiredView(source, R.id.checkout_lyt_more_info, "field 'checkoutLytMoreInfo' and method 'onclick'");
    target.checkoutLytMoreInfo = Utils.castView(view, R.id.checkout_lyt_more_info, "field 'checkoutLytMoreInfo'", ImageView.class);
    checkoutLytMoreInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.phoneNoContainer = Utils.findRequiredViewAsType(source, R.id.phone_no_container, "field 'phoneNoContainer'", TextInputLayout.class);
    target.lytPhoneNo = Utils.findRequiredViewAsType(source, R.id.lyt_phone_no, "field 'lytPhoneNo'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.lyt_submit, "field 'lytSubmit' and method 'onclick'");
    target.lytSubmit = Utils.castView(view, R.id.lyt_submit, "field 'lytSubmit'", HLCustomButton.class);
    lytSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkout_lyt_nope, "field 'checkoutLytNope' and method 'onclick'");
    target.checkoutLytNope = Utils.castView(view, R.id.checkout_lyt_nope, "field 'checkoutLytNope'", HLCustomTextView.class);
    checkoutLytNopeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkout_lyt_chevron, "field 'lytCheckoutChevron' and method 'onclick'");
    target.lytCheckoutChevron = Utils.castView(view, R.id.checkout_lyt_chevron, "field 'lytCheckoutChevron'", ImageView.class);
    lytCheckoutChevronView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    // Bound as a plain View with no cast, matching the field's declared type.
    target.lytBottomPadding = Utils.findRequiredView(source, R.id.lyt_bottom_padding, "field 'lytBottomPadding'");
  }

  @Override
  public void unbind() {
    CheckoutLoyaltyFragment target = this.target;
    // A second call stops here; otherwise it would fail later on the view references nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding on to this layout's views.
    target.checkoutLoyaltyBannerContainer = null;
    target.lytPhoneTextView = null;
    target.lytPhoneEdit = null;
    target.checkoutLytMsg = null;
    target.checkoutLytMoreInfo = null;
    target.phoneNoContainer = null;
    target.lytPhoneNo = null;
    target.lytSubmit = null;
    target.checkoutLytNope = null;
    target.lytCheckoutChevron = null;
    target.lytBottomPadding = null;

    // Listeners are removed through the saved references, because the fragment fields were cleared
    // above.
    lytPhoneEditView.setOnClickListener(null);
    lytPhoneEditView = null;
    checkoutLytMoreInfoView.setOnClickListener(null);
    checkoutLytMoreInfoView = null;
    lytSubmitView.setOnClickListener(null);
    lytSubmitView = null;
    checkoutLytNopeView.setOnClickListener(null);
    checkoutLytNopeView = null;
    lytCheckoutChevronView.setOnClickListener(null);
    lytCheckoutChevronView = null;
  }
}
