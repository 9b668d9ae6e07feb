/*
 * Wraps R.layout.fragment_event_list_view_pager, a FrameLayout root holding one ViewPager with id
 * signin_container. inflate creates the tree, attaches it to the parent if asked, and then calls
 * bind. bind finds the pager, or throws NullPointerException with the missing resource name, and
 * builds the binding through the private constructor.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zallera.mcom.R;

public final class FragmentEventListViewPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager signinContainer;

  private FragmentEventListViewPagerBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager signinContainer) {
    this.rootView = rootView;
    this.signinContainer = signinContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventListViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventListViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching is done below so bind gets the
    // FrameLayout root, and attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_event_list_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventListViewPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the lookup fails, id still holds this value for the error message below.
      id = R.id.signin_container;
      ViewPager signinContainer = rootView.findViewById(id);
      if (signinContainer == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException.
      return new FragmentEventListViewPagerBinding((FrameLayout) rootView, signinContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
