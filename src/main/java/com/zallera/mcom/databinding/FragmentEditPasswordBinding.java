/*
 * Holds direct view references for R.layout.fragment_edit_password, whose root is a LinearLayout.
 * No observation or data binding is involved. inflate builds the tree and then calls bind. bind
 * looks up each required id under the root, wraps the pass_validator_container view in its own
 * PasswordValidateBinding, and creates the object through the private constructor, which is the
 * only place the final fields are set. If a layout change drops or renames one of these ids, bind
 * fails right away with a NullPointerException naming the missing resource, rather than failing on
 * later use.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomButton;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public final class FragmentEditPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HLCustomTextView editPassMsg;

  @NonNull
  public final EditText editPassPassword;

  @NonNull
  public final HLCustomTextView editPassShowPassword;

  @NonNull
  public final HLCustomTextView editPassTitle;

  @NonNull
  public final HLCustomButton editPasswordSubmit;

  /**
   * Holds a nested binding for the validation section, not a plain view.
   */
  @NonNull
  public final PasswordValidateBinding passValidatorContainer;

  @NonNull
  public final TextInputLayout passwordContainer;

  private FragmentEditPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull HLCustomTextView editPassMsg, @NonNull EditText editPassPassword,
      @NonNull HLCustomTextView editPassShowPassword, @NonNull HLCustomTextView editPassTitle,
      @NonNull HLCustomButton editPasswordSubmit,
      @NonNull PasswordValidateBinding passValidatorContainer,
      @NonNull TextInputLayout passwordContainer) {
    this.rootView = rootView;
    this.editPassMsg = editPassMsg;
    this.editPassPassword = editPassPassword;
    this.editPassShowPassword = editPassShowPassword;
    this.editPassTitle = editPassTitle;
    this.editPasswordSubmit = editPasswordSubmit;
    this.passValidatorContainer = passValidatorContainer;
    this.passwordContainer = passwordContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params. Attaching is done
    // separately below so that bind always gets the layout's own root and not the parent. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_edit_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPasswordBinding bind(@NonNull View rootView) {
    // Falls through to the exception below with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so if a check fails, id holds the id that was
      // not found. findViewById searches rootView and all its descendants.
      id = R.id.edit_pass_msg;
      HLCustomTextView editPassMsg = rootView.findViewById(id);
      if (editPassMsg == null) {
        break missingId;
      }

      id = R.id.edit_pass_password;
      EditText editPassPassword = rootView.findViewById(id);
      if (editPassPassword == null) {
        break missingId;
      }

      id = R.id.edit_pass_show_password;
      HLCustomTextView editPassShowPassword = rootView.findViewById(id);
      if (editPassShowPassword == null) {
        break missingId;
      }

      id = R.id.edit_pass_title;
      HLCustomTextView editPassTitle = rootView.findViewById(id);
      if (editPassTitle == null) {
        break missingId;
      }

      id = R.id.edit_password_submit;
      HLCustomButton editPasswordSubmit = rootView.findViewById(id);
      if (editPasswordSubmit == null) {
        break missingId;
      }

      id = R.id.pass_validator_container;
      // Fetched as a plain View because the field holds its binding type, not its widget class.
      View passValidatorContainer = rootView.findViewById(id);
      if (passValidatorContainer == null) {
        break missingId;
      }
      // Any exception thrown by PasswordValidateBinding.bind passes straight out of this method.
      // If the password_container lookup after this fails, this nested binding is discarded.
      PasswordValidateBinding binding_passValidatorContainer = PasswordValidateBinding.bind(passValidatorContainer);

      id = R.id.password_container;
      TextInputLayout passwordContainer = rootView.findViewById(id);
      if (passwordContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new FragmentEditPasswordBinding((LinearLayout) rootView, editPassMsg, editPassPassword,
          editPassShowPassword, editPassTitle, editPasswordSubmit, binding_passValidatorContainer,
          passwordContainer);
    }
    // Reached only through a break, with id holding the first missing view's id. getResourceName
    // turns that id into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
