/*
 * Wraps the member care layout, a LinearLayout root with a custom button, two custom text views
 * and a plain TextView, and keeps typed references to all four. The inflate overloads load the
 * layout and pass the root to bind, which resolves the four children by ID in declaration order.
 * If any one is absent, bind stops at it and throws a NullPointerException naming its resource. A
 * returned binding therefore has all four references set.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomButton;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public final class FragmentMembercareBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HLCustomButton memberCareCallBtn;

  @NonNull
  public final HLCustomTextView memberCareFaq;

  @NonNull
  public final HLCustomTextView memberCareOrderStatus;

  @NonNull
  public final TextView membercareVersion;

  private FragmentMembercareBinding(@NonNull LinearLayout rootView,
      @NonNull HLCustomButton memberCareCallBtn, @NonNull HLCustomTextView memberCareFaq,
      @NonNull HLCustomTextView memberCareOrderStatus, @NonNull TextView membercareVersion) {
    this.rootView = rootView;
    this.memberCareCallBtn = memberCareCallBtn;
    this.memberCareFaq = memberCareFaq;
    this.memberCareOrderStatus = memberCareOrderStatus;
    this.membercareVersion = membercareVersion;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMembercareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container; callers that
    // know the eventual parent can use the three-argument overload instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembercareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout params fit it; attaching is left to the lines below,
    // so this returns the root view and not the parent.
    View root = inflater.inflate(R.layout.fragment_membercare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembercareBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block and skips the return. id then holds the failing
    // view's ID, for example R.id.member_care_order_status when only that view is missing, because
    // the later assignments never ran.
    missingId: {
      id = R.id.member_care_call_btn;
      HLCustomButton memberCareCallBtn = rootView.findViewById(R.id.member_care_call_btn);
      if (memberCareCallBtn == null) {
        break missingId;
      }

      id = R.id.member_care_faq;
      HLCustomTextView memberCareFaq = rootView.findViewById(R.id.member_care_faq);
      if (memberCareFaq == null) {
        break missingId;
      }

      id = R.id.member_care_order_status;
      HLCustomTextView memberCareOrderStatus = rootView.findViewById(R.id.member_care_order_status);
      if (memberCareOrderStatus == null) {
        break missingId;
      }

      id = R.id.membercare_version;
      TextView membercareVersion = rootView.findViewById(R.id.membercare_version);
      if (membercareVersion == null) {
        break missingId;
      }

      return new FragmentMembercareBinding((LinearLayout) rootView, memberCareCallBtn,
          memberCareFaq, memberCareOrderStatus, membercareVersion);
    }
    // The resource name is resolved only on this failure path; a successful bind never touches
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
