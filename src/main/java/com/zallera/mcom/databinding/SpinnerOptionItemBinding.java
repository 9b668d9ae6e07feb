package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallera.mcom.R;

/**
 * A view binding that describes an Android layout resource file. There
 * can be a single view binding class for each layout resource.
 */
public final class SpinnerOptionItemBinding implements ViewBinding {
  /**
   * The root view.
   */
  private final CheckedTextView rootView;

  /**
   * A public (read-only) reference to the view object described by this
   * binding. View binding objects may expose multiple references
   * to views, but there is always a reference exposed `public final`
   * for the {@link #getRoot()} view object.
   */
  public final CheckedTextView spinnerItem;

  /**
   * The layout is one CheckedTextView, so getRoot and spinnerItem refer to the same object.
   */
  @NonNull
  @Override
  public CheckedTextView getRoot() {
    return rootView;
  }

  private SpinnerOptionItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView spinnerItem) {
    this.rootView = rootView;
    this.spinnerItem = spinnerItem;
  }

  /**
   * Inflate a layout resource and creates a binding associated with it.
   *
   * @param inflater The layout inflater that must be used to inflate the view.
   * @return A newly created binding for the view.
   */
  @NonNull
  public static SpinnerOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the item root are not applied as layout params
    // here.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a layout resource and creates a binding associated with it.
   *
   * @param inflater The layout inflater that must be used to inflate the view.
   * @param parent The parent that the view will eventually attach to. The layout parameters
   *               of this parent are used to appropriately configure the inflated layout.
   * @param attachToParent Whether the returned view should be attached to the parent.
   * @return A newly created binding for the view.
   */
  @NonNull
  public static SpinnerOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the item view itself instead of the parent. The
    // optional attach happens on the next line.
    final View view = inflater.inflate(R.layout.spinner_option_item, parent, false);
    // A true flag with a null parent ends in NullPointerException from addView.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind an existing view to a binding object. Use this method if the binding
   * object is inflated through XML.
   *
   * @param rootView The root XML view to bind to.
   * @return A newly created binding for the view.
   */
  @NonNull
  public static SpinnerOptionItemBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime, so this check fails fast and names the
    // argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type causes ClassCastException here.
    CheckedTextView spinnerItem = (CheckedTextView) rootView;

    return new SpinnerOptionItemBinding(spinnerItem, spinnerItem);
  }
}
