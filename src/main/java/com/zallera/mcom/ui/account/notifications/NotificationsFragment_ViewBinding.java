/*
 * Binds the notifications layout to a NotificationsFragment: the constructor finds both switches
 * in the source view, stores them in the fragment's fields, and routes their clicks through
 * debouncing listeners to the fragment's onClick. unbind reverses this once, clearing the fields
 * and listeners and releasing its own references to the views.
 */
package com.zallera.mcom.ui.account.notifications;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallera.mcom.R;

public class NotificationsFragment_ViewBinding implements Unbinder {
  private NotificationsFragment target;

  private View view2131296938;

  private View view2131296935;

  @UiThread
  public NotificationsFragment_ViewBinding(final NotificationsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, with a message naming the
    // field and method it was needed for.
    view = Utils.findRequiredView(source, R.id.notifications_rack_toggle, "field 'notificationsRackToggle' and method 'onClick'");
    target.notificationsRackToggle = Utils.castView(view, R.id.notifications_rack_toggle, "field 'notificationsRackToggle'", SwitchCompat.class);
    // Kept so unbind can remove the click listener later.
    view2131296938 = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the next
    // main-thread pass, so a double tap sends one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.notifications_hl_toggle, "field 'notificationsHlToggle' and method 'onClick'");
    target.notificationsHlToggle = Utils.castView(view, R.id.notifications_hl_toggle, "field 'notificationsHlToggle'", SwitchCompat.class);
    view2131296935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationsFragment target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationsRackToggle = null;
    target.notificationsHlToggle = null;

    view2131296938.setOnClickListener(null);
    view2131296938 = null;
    view2131296935.setOnClickListener(null);
    view2131296935 = null;
  }
}
