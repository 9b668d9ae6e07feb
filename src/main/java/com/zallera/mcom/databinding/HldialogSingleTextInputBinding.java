/*
 * Binds the text-input dialog layout to typed fields: a LinearLayout root, two TextInputLayout
 * containers and their EditText fields, yes/no buttons, message, error, title and header views.
 * The inflate overloads build the tree from the layout resource and pass it to bind, and bind also
 * works on a tree inflated elsewhere. bind finds the eleven children one at a time, in
 * constructor-parameter order, and builds the object only if every lookup succeeds, so every
 * public field of any instance is non-null. At the first missing view it stops and throws, naming
 * that view.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;
import com.zallera.mcom.R;

public final class HldialogSingleTextInputBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both containers and both text fields are found from the root by their own ids, not from each
   * other, so each of the four needs its own id somewhere under the root.
   */
  @NonNull
  public final TextInputLayout hldialogInputContainer;

  @NonNull
  public final TextInputLayout hldialogSecondInputContainer;

  @NonNull
  public final EditText hldialogSecondInputText;

  @NonNull
  public final Button hldialogSingleInputBtnNo;

  @NonNull
  public final Button hldialogSingleInputBtnYes;

  @NonNull
  public final TextView hldialogSingleInputErrorMessage;

  @NonNull
  public final TextView hldialogSingleInputMessage;

  @NonNull
  public final EditText hldialogSingleInputText;

  @NonNull
  public final TextView hldialogSingleInputTitle;

  @NonNull
  public final LinearLayout hldialogSingleInputTopColorArea;

  @NonNull
  public final TextView hldialogSingleInputTopTitle;

  private HldialogSingleTextInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout hldialogInputContainer,
      @NonNull TextInputLayout hldialogSecondInputContainer,
      @NonNull EditText hldialogSecondInputText, @NonNull Button hldialogSingleInputBtnNo,
      @NonNull Button hldialogSingleInputBtnYes,
      @NonNull TextView hldialogSingleInputErrorMessage,
      @NonNull TextView hldialogSingleInputMessage, @NonNull EditText hldialogSingleInputText,
      @NonNull TextView hldialogSingleInputTitle,
      @NonNull LinearLayout hldialogSingleInputTopColorArea,
      @NonNull TextView hldialogSingleInputTopTitle) {
    // The fields are final and set once here, so an instance keeps referring to the tree it was
    // bound with; a new tree needs a new call to bind.
    this.rootView = rootView;
    this.hldialogInputContainer = hldialogInputContainer;
    this.hldialogSecondInputContainer = hldialogSecondInputContainer;
    this.hldialogSecondInputText = hldialogSecondInputText;
    this.hldialogSingleInputBtnNo = hldialogSingleInputBtnNo;
    this.hldialogSingleInputBtnYes = hldialogSingleInputBtnYes;
    this.hldialogSingleInputErrorMessage = hldialogSingleInputErrorMessage;
    this.hldialogSingleInputMessage = hldialogSingleInputMessage;
    this.hldialogSingleInputText = hldialogSingleInputText;
    this.hldialogSingleInputTitle = hldialogSingleInputTitle;
    this.hldialogSingleInputTopColorArea = hldialogSingleInputTopColorArea;
    this.hldialogSingleInputTopTitle = hldialogSingleInputTopTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HldialogSingleTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached and gets no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HldialogSingleTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, so the inflater returns the
    // layout root rather than the parent, and bind receives the root it casts.
    View root = inflater.inflate(R.layout.hldialog_single_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HldialogSingleTextInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run top to bottom and stop at the first null; if the second input text is
    // missing, both container lookups have already passed, id is hldialog_second_input_text, and
    // the eight lookups after it never run.
    missingId: {
      id = R.id.hldialog_input_container;
      TextInputLayout hldialogInputContainer = rootView.findViewById(id);
      if (hldialogInputContainer == null) {
        break missingId;
      }

      id = R.id.hldialog_second_input_container;
      TextInputLayout hldialogSecondInputContainer = rootView.findViewById(id);
      if (hldialogSecondInputContainer == null) {
        break missingId;
      }

      id = R.id.hldialog_second_input_text;
      EditText hldialogSecondInputText = rootView.findViewById(id);
      if (hldialogSecondInputText == null) {
        break missingId;
      }

      id = R.id.hldialog_single_input_btn_no;
      Button hldialogSingleInputBtnNo = rootView.findViewById(id);
      if (hldialogSingleInputBtnNo == null) {
        break missingId;
      }

      id = R.id.hldialog_single_input_btn_yes;
      Button hldialogSingleInputBtnYes = rootView.findViewById(id);
      if (hldialogSingleInputBtnYes == null) {
        break missingId;
      }

      id = R.id.hldialog_single_input_error_message;
      TextView hldialogSingleInputErrorMessage = rootView.findViewById(id);
      if (hldialogSingleInputErrorMessage == null) {
        break missingId;
      }

      id = R.id.hldialog_single_input_message;
      TextView hldialogSingleInputMessage = rootView.findViewById(id);
      if (hldialogSingleInputMessage == null) {
        break missingId;
      }

      id = R.id.hldialog_single_input_text;
      EditText hldialogSingleInputText = rootView.findViewById(id);
      if (hldialogSingleInputText == null) {
        break missingId;
      }

      id = R.id.hldialog_single_input_title;
      TextView hldialogSingleInputTitle = rootView.findViewById(id);
      if (hldialogSingleInputTitle == null) {
        break missingId;
      }

      id = R.id.hldialog_single_input_top_color_area;
      LinearLayout hldialogSingleInputTopColorArea = rootView.findViewById(id);
      if (hldialogSingleInputTopColorArea == null) {
        break missingId;
      }

      id = R.id.hldialog_single_input_top_title;
      TextView hldialogSingleInputTopTitle = rootView.findViewById(id);
      if (hldialogSingleInputTopTitle == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a root of another type fails with ClassCastException
      // only after all eleven ids were found.
      return new HldialogSingleTextInputBinding((LinearLayout) rootView,
          hldialogInputContainer, hldialogSecondInputContainer, hldialogSecondInputText,
          hldialogSingleInputBtnNo, hldialogSingleInputBtnYes, hldialogSingleInputErrorMessage,
          hldialogSingleInputMessage, hldialogSingleInputText, hldialogSingleInputTitle,
          hldialogSingleInputTopColorArea, hldialogSingleInputTopTitle);
    }
    // getResourceName turns the stored int id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
