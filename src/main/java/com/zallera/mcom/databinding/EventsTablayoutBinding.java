/*
 * Wraps an events_tablayout layout whose root view is itself the TabLayout, so the root and the
 * tabs field are the same object. inflate inflates without attaching, adds the root to the parent
 * when asked, and then calls bind, which only checks for null and casts.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.zallera.mcom.R;

public final class EventsTablayoutBinding implements ViewBinding {
  @NonNull
  private final TabLayout rootView;

  @NonNull
  public final TabLayout tabs;

  private EventsTablayoutBinding(@NonNull TabLayout rootView, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public TabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventsTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventsTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters here. With attachToParent true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.events_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return EventsTablayoutBinding.bind(root);
  }

  @NonNull
  public static EventsTablayoutBinding bind(@NonNull View rootView) {
    // A null view is rejected right away with a message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed. A root that is not a TabLayout fails this cast with a
    // ClassCastException.
    TabLayout tabs = (TabLayout) rootView;

    return new EventsTablayoutBinding((TabLayout) rootView, tabs);
  }
}
