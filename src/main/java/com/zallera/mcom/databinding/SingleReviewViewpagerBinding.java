package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zallera.mcom.R;

/**
 * A view binding that describes an Android layout resource file. There
 * can be a single view binding class for each layout resource.
 */
public final class SingleReviewViewpagerBinding implements ViewBinding {
  /**
   * The root view.
   */
  private final ViewPager rootView;

  /**
   * A public (read-only) reference to the view object described by this
   * binding. View binding objects may expose multiple references
   * to views, but there is always a reference exposed `public final`
   * for the {@link #getRoot()} view object.
   */
  public final ViewPager pager;

  /**
   * The layout is a single ViewPager, so getRoot and pager return the same instance.
   */
  @NonNull
  @Override
  public ViewPager getRoot() {
    return rootView;
  }

  private SingleReviewViewpagerBinding(@NonNull ViewPager rootView, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  /**
   * Inflate a layout resource and creates a binding associated with it.
   *
   * @param inflater The layout inflater that must be used to inflate the view.
   * @return A newly created binding for the view.
   */
  @NonNull
  public static SingleReviewViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params until the
    // view is added somewhere.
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
  public static SingleReviewViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root rather than the parent,
    // which is what bind expects. Attaching is done by hand below.
    final View view = inflater.inflate(R.layout.single_review_viewpager, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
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
  public static SingleReviewViewpagerBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null argument is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ViewPager.
    ViewPager pager = (ViewPager) rootView;

    return new SingleReviewViewpagerBinding(pager, pager);
  }
}
