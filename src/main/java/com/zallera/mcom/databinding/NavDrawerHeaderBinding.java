/*
 * Gives typed access to the navigation drawer header's views. inflate creates the
 * nav_drawer_header tree and passes its root to bind. bind finds the four child views by ID in
 * order and uses the root itself as mainNavHeader. Every field is final and set once in the
 * private constructor. If a child is absent, bind throws with that child's resource name and
 * returns no binding.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallera.mcom.R;

public final class NavDrawerHeaderBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout infoContainer;

  /**
   * Same object as the private root, exposed publicly so callers can reach it by this name as well
   * as through getRoot.
   */
  @NonNull
  public final LinearLayout mainNavHeader;

  @NonNull
  public final TextView navMenuEmail;

  @NonNull
  public final ImageView navMenuIcon;

  @NonNull
  public final Button navMenuSignin;

  @NonNull
  public final TextView navMenuUsername;

  private NavDrawerHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout infoContainer, @NonNull LinearLayout mainNavHeader,
      @NonNull TextView navMenuEmail, @NonNull ImageView navMenuIcon,
      @NonNull Button navMenuSignin, @NonNull TextView navMenuUsername) {
    this.rootView = rootView;
    this.infoContainer = infoContainer;
    this.mainNavHeader = mainNavHeader;
    this.navMenuEmail = navMenuEmail;
    this.navMenuIcon = navMenuIcon;
    this.navMenuSignin = navMenuSignin;
    this.navMenuUsername = navMenuUsername;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only supplies layout params, and the addView
    // below attaches when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.nav_drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavDrawerHeaderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.info_container;
      RelativeLayout infoContainer = rootView.findViewById(id);
      if (infoContainer == null) {
        break missingId;
      }

      // The root is the header container, so it needs no lookup and id is left unchanged; a
      // failure reported after this line names the next child, not this one.
      LinearLayout mainNavHeader = (LinearLayout) rootView;

      id = R.id.nav_menu_email;
      TextView navMenuEmail = rootView.findViewById(id);
      if (navMenuEmail == null) {
        break missingId;
      }

      id = R.id.nav_menu_icon;
      ImageView navMenuIcon = rootView.findViewById(id);
      if (navMenuIcon == null) {
        break missingId;
      }

      id = R.id.nav_menu_signin;
      Button navMenuSignin = rootView.findViewById(id);
      if (navMenuSignin == null) {
        break missingId;
      }

      id = R.id.nav_menu_username;
      TextView navMenuUsername = rootView.findViewById(id);
      if (navMenuUsername == null) {
        break missingId;
      }

      // This cast and the earlier one both require the layout root to be a LinearLayout.
      return new NavDrawerHeaderBinding((LinearLayout) rootView, infoContainer, mainNavHeader,
          navMenuEmail, navMenuIcon, navMenuSignin, navMenuUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
