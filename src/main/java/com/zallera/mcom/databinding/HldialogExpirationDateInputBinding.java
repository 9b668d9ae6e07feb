/*
 * Binds the expiration-date dialog layout to typed fields: a LinearLayout root holding two
 * buttons, a date picker, a header area and its title. Callers get an instance from an inflate
 * overload, which inflates the layout resource and passes the tree to bind, or they call bind
 * directly on a tree they already have. bind finds the five children in a fixed order and returns
 * a populated object only if all are found; otherwise it throws, naming the first missing id.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallera.mcom.R;

public final class HldialogExpirationDateInputBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button hldialogDatepickerBtnNo;

  @NonNull
  public final Button hldialogDatepickerBtnYes;

  @NonNull
  public final DatePicker hldialogDatepickerPicker;

  @NonNull
  public final LinearLayout hldialogDatepickerTopColorArea;

  @NonNull
  public final TextView hldialogDatepickerTopTitle;

  private HldialogExpirationDateInputBinding(@NonNull LinearLayout rootView,
      @NonNull Button hldialogDatepickerBtnNo, @NonNull Button hldialogDatepickerBtnYes,
      @NonNull DatePicker hldialogDatepickerPicker,
      @NonNull LinearLayout hldialogDatepickerTopColorArea,
      @NonNull TextView hldialogDatepickerTopTitle) {
    this.rootView = rootView;
    this.hldialogDatepickerBtnNo = hldialogDatepickerBtnNo;
    this.hldialogDatepickerBtnYes = hldialogDatepickerBtnYes;
    this.hldialogDatepickerPicker = hldialogDatepickerPicker;
    this.hldialogDatepickerTopColorArea = hldialogDatepickerTopColorArea;
    this.hldialogDatepickerTopTitle = hldialogDatepickerTopTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HldialogExpirationDateInputBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it comes back unattached and without layout
    // parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HldialogExpirationDateInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hldialog_expiration_date_input, parent, false);
    // Adding the view here rather than through the inflater means bind always receives the layout
    // root, not the parent, which the LinearLayout cast in bind depends on.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HldialogExpirationDateInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor call, so the code
    // after the block runs only when a view is missing.
    missingId: {
      id = R.id.hldialog_datepicker_btn_no;
      Button hldialogDatepickerBtnNo = rootView.findViewById(id);
      if (hldialogDatepickerBtnNo == null) {
        break missingId;
      }

      id = R.id.hldialog_datepicker_btn_yes;
      Button hldialogDatepickerBtnYes = rootView.findViewById(id);
      if (hldialogDatepickerBtnYes == null) {
        break missingId;
      }

      id = R.id.hldialog_datepicker_picker;
      DatePicker hldialogDatepickerPicker = rootView.findViewById(id);
      if (hldialogDatepickerPicker == null) {
        break missingId;
      }

      id = R.id.hldialog_datepicker_top_color_area;
      LinearLayout hldialogDatepickerTopColorArea = rootView.findViewById(id);
      if (hldialogDatepickerTopColorArea == null) {
        break missingId;
      }

      id = R.id.hldialog_datepicker_top_title;
      TextView hldialogDatepickerTopTitle = rootView.findViewById(id);
      if (hldialogDatepickerTopTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, which upholds the NonNull mark on
      // every public field.
      return new HldialogExpirationDateInputBinding((LinearLayout) rootView,
          hldialogDatepickerBtnNo, hldialogDatepickerBtnYes, hldialogDatepickerPicker,
          hldialogDatepickerTopColorArea, hldialogDatepickerTopTitle);
    }
    // id holds the lookup that failed first; if both buttons exist but the picker does not, it is
    // hldialog_datepicker_picker, and getResourceName turns it into the full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
