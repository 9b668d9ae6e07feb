package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallera.mcom.R;

/**
 * A view binding that describes an Android layout resource file. There
 * can be a single view binding class for each layout resource.
 */
public final class SpinnerSelectedTitleItemBinding implements ViewBinding {
  /**
   * The root view.
   */
  private final TextView rootView;

  /**
   * A public (read-only) reference to the view object described by this
   * binding. View binding objects may expose multiple references
   * to views, but there is always a reference exposed `public final`
   * for the {@link #getRoot()} view object.
   */
  public final TextView spinnerSelectedItem;

  /**
   * The layout is a single TextView, so getRoot and spinnerSelectedItem return one shared
   * instance.
   */
  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  private SpinnerSelectedTitleItemBinding(@NonNull TextView rootView,
      @NonNull TextView spinnerSelectedItem) {
    this.rootView = rootView;
    this.spinnerSelectedItem = spinnerSelectedItem;
  }

  /**
   * Inflate a layout resource and creates a binding associated with it.
   *
   * @param inflater The layout inflater that must be used to inflate the view.
   * @return A newly created binding for the view.
   */
  @NonNull
  public static SpinnerSelectedTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout_ attributes produce no layout params yet.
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
  public static SpinnerSelectedTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the TextView root, not the parent. Attachment, if
    // asked for, follows separately.
    final View view = inflater.inflate(R.layout.spinner_selected_title_item, parent, false);
    // Calling this with attachToParent true and a null parent throws NullPointerException.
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
  public static SpinnerSelectedTitleItemBinding bind(@NonNull View rootView) {
    // A null slips past @NonNull at compile time in some callers, so it is caught here with the
    // argument name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the layout's root is a TextView.
    TextView spinnerSelectedItem = (TextView) rootView;

    return new SpinnerSelectedTitleItemBinding(spinnerSelectedItem, spinnerSelectedItem);
  }
}
