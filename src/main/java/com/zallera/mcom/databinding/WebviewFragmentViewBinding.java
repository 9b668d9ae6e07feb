package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallera.mcom.R;

/**
 * A view binding that describes an Android layout resource file. There
 * can be a single view binding class for each layout resource.
 */
public final class WebviewFragmentViewBinding implements ViewBinding {
  /**
   * The root view.
   */
  private final RelativeLayout rootView;

  /**
   * A public (read-only) reference to the view object described by this
   * binding. View binding objects may expose multiple references
   * to views, but there is always a reference exposed `public final`
   * for the {@link #getRoot()} view object.
   */
  public final ProgressBar webViewProgressBar;

  public final WebView webview;

  /**
   * The root is the RelativeLayout. The progress bar and web view are children located by ID in
   * bind.
   */
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private WebviewFragmentViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar webViewProgressBar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.webViewProgressBar = webViewProgressBar;
    this.webview = webview;
  }

  /**
   * Inflate a layout resource and creates a binding associated with it.
   *
   * @param inflater The layout inflater that must be used to inflate the view.
   * @return A newly created binding for the view.
   */
  @NonNull
  public static WebviewFragmentViewBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static WebviewFragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the RelativeLayout itself is returned for bind to search. Any
    // attach is done below.
    final View view = inflater.inflate(R.layout.webview_fragment_view, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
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
  public static WebviewFragmentViewBinding bind(@NonNull View rootView) {
    // Tracks the ID of the view being looked up so a missing one can be reported.
    int id;
    // id is set before each lookup, so on break it names the first view not found. Only that one
    // is reported, even if later views are also absent.
    missingId: {
      id = R.id.web_view_progress_bar;
      ProgressBar webViewProgressBar = rootView.findViewById(id);
      if (webViewProgressBar == null) {
        break missingId;
      }

      // Example: if web_view_progress_bar is found but webview is not, id still holds R.id.webview
      // when the block exits.
      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when both children exist. Throws ClassCastException if the root is not a
      // RelativeLayout.
      return new WebviewFragmentViewBinding((RelativeLayout) rootView, webViewProgressBar, webview);
    }
    // The message carries the resource name rather than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
