/*
 * Wraps the notifications layout, whose root is a FrameLayout rather than the LinearLayout used by
 * the other bindings here. It keeps references to two parallel groups of views, each made of a
 * title, a description and a SwitchCompat toggle. Callers obtain it from inflate or bind; bind
 * looks up all six children by ID and returns an instance only when every one is present. A
 * missing view aborts binding with a NullPointerException naming that view's resource.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.zallera.mcom.R;

public final class FragmentNotificationsBinding {
  /**
   * Typed FrameLayout, matching both getRoot and the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView notificationsHlDescription;

  @NonNull
  public final TextView notificationsHlTitle;

  @NonNull
  public final SwitchCompat notificationsHlToggle;

  @NonNull
  public final TextView notificationsRackDescription;

  @NonNull
  public final TextView notificationsRackTitle;

  @NonNull
  public final SwitchCompat notificationsRackToggle;

  private FragmentNotificationsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView notificationsHlDescription, @NonNull TextView notificationsHlTitle,
      @NonNull SwitchCompat notificationsHlToggle, @NonNull TextView notificationsRackDescription,
      @NonNull TextView notificationsRackTitle, @NonNull SwitchCompat notificationsRackToggle) {
    this.rootView = rootView;
    this.notificationsHlDescription = notificationsHlDescription;
    this.notificationsHlTitle = notificationsHlTitle;
    this.notificationsHlToggle = notificationsHlToggle;
    this.notificationsRackDescription = notificationsRackDescription;
    this.notificationsRackTitle = notificationsRackTitle;
    this.notificationsRackToggle = notificationsRackToggle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root, not the parent, is returned; attaching happens
    // below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the error.
    int id;
    // The lookups run description, title, then toggle for the hl group, followed by the same three
    // for the rack group. The first null breaks to the throw, so if both toggles were missing,
    // only notifications_hl_toggle would be reported.
    missingId: {
      id = R.id.notifications_hl_description;
      TextView notificationsHlDescription = rootView.findViewById(R.id.notifications_hl_description);
      if (notificationsHlDescription == null) {
        break missingId;
      }

      id = R.id.notifications_hl_title;
      TextView notificationsHlTitle = rootView.findViewById(R.id.notifications_hl_title);
      if (notificationsHlTitle == null) {
        break missingId;
      }

      id = R.id.notifications_hl_toggle;
      SwitchCompat notificationsHlToggle = rootView.findViewById(R.id.notifications_hl_toggle);
      if (notificationsHlToggle == null) {
        break missingId;
      }

      id = R.id.notifications_rack_description;
      TextView notificationsRackDescription = rootView.findViewById(R.id.notifications_rack_description);
      if (notificationsRackDescription == null) {
        break missingId;
      }

      id = R.id.notifications_rack_title;
      TextView notificationsRackTitle = rootView.findViewById(R.id.notifications_rack_title);
      if (notificationsRackTitle == null) {
        break missingId;
      }

      id = R.id.notifications_rack_toggle;
      SwitchCompat notificationsRackToggle = rootView.findViewById(R.id.notifications_rack_toggle);
      if (notificationsRackToggle == null) {
        break missingId;
      }

      // The FrameLayout cast means a layout whose root is another type would throw
      // ClassCastException here instead of binding.
      return new FragmentNotificationsBinding((FrameLayout) rootView, notificationsHlDescription,
          notificationsHlTitle, notificationsHlToggle, notificationsRackDescription,
          notificationsRackTitle, notificationsRackToggle);
    }
    // The numeric ID is converted to its full resource name only here, on failure, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
