/*
 * Binds the progress dialog layout, a ConstraintLayout root holding a guideline and a message
 * text, to typed fields. It follows the same inflate-then-bind path, where bind looks up both
 * children and throws, naming the first one missing.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zallera.mcom.R;

public final class HldialogProgressBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper that other children are positioned against; it is
   * exposed like the other views but draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView hldialogProgressMessage;

  private HldialogProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView hldialogProgressMessage) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.hldialogProgressMessage = hldialogProgressMessage;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HldialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HldialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hldialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HldialogProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.hldialog_progress_message;
      TextView hldialogProgressMessage = rootView.findViewById(id);
      if (hldialogProgressMessage == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both lookups succeed, so a root of another type
      // fails with ClassCastException only when both ids are present.
      return new HldialogProgressBinding((ConstraintLayout) rootView, guideline,
          hldialogProgressMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
