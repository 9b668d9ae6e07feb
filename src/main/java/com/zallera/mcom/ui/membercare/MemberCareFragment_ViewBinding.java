/*
 * Wires MemberCareFragment's four view fields to views under a given root and routes taps on three
 * of them to the fragment's onClick. The constructor looks up each required view by id, casts it
 * to the field's type, and keeps the three clickable views in its own fields. unbind reverses this
 * by nulling the fragment's fields and removing those listeners, and may run only once per
 * instance.
 */
package com.zallera.mcom.ui.membercare;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomButton;

public class MemberCareFragment_ViewBinding implements Unbinder {
  private MemberCareFragment target;

  private View view2131296878;

  private View view2131296880;

  private View view2131296879;

  @UiThread
  public MemberCareFragment_ViewBinding(final MemberCareFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, using the description string to
    // name the field and method, so a layout without this view fails at bind time rather than on
    // first use.
    view = Utils.findRequiredView(source, R.id.member_care_call_btn, "field 'memberCareCallBtn' and method 'onClick'");
    target.memberCareCallBtn = Utils.castView(view, R.id.member_care_call_btn, "field 'memberCareCallBtn'", HLCustomButton.class);
    view2131296878 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The version label has no click handler, so it is looked up and typed in one step and no view
    // reference is kept for unbind.
    target.membercareVersion = Utils.findRequiredViewAsType(source, R.id.membercare_version, "field 'membercareVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.member_care_order_status, "field 'orderStatus' and method 'onClick'");
    target.orderStatus = Utils.castView(view, R.id.member_care_order_status, "field 'orderStatus'", TextView.class);
    view2131296880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.member_care_faq, "field 'faq' and method 'onClick'");
    target.faq = Utils.castView(view, R.id.member_care_faq, "field 'faq'", TextView.class);
    view2131296879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberCareFragment target = this.target;
    // The target is cleared before anything else, so a second unbind call hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.memberCareCallBtn = null;
    target.membercareVersion = null;
    target.orderStatus = null;
    target.faq = null;

    // Listeners are removed through the stored view references, not the fragment's fields, because
    // those fields were nulled just above.
    view2131296878.setOnClickListener(null);
    view2131296878 = null;
    view2131296880.setOnClickListener(null);
    view2131296880 = null;
    view2131296879.setOnClickListener(null);
    view2131296879 = null;
  }
}
