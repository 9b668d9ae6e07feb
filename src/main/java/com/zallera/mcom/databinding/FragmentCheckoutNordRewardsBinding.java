/*
 * View-binding holder for the fragment_checkout_nord_rewards layout: a FrameLayout root with a
 * Button, an HLCustomTextView and an EditText as required children. inflate creates the tree,
 * optionally adds it to a parent, and passes the root to bind. bind finds the three children by id
 * in order and builds the holder only if all exist. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public final class FragmentCheckoutNordRewardsBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button applyRewards;

  @NonNull
  public final HLCustomTextView rewardsErrorLabel;

  @NonNull
  public final EditText rewardsNumber;

  private FragmentCheckoutNordRewardsBinding(@NonNull FrameLayout rootView,
      @NonNull Button applyRewards, @NonNull HLCustomTextView rewardsErrorLabel,
      @NonNull EditText rewardsNumber) {
    this.rootView = rootView;
    this.applyRewards = applyRewards;
    this.rewardsErrorLabel = rewardsErrorLabel;
    this.rewardsNumber = rewardsNumber;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutNordRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutNordRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned root is the layout's FrameLayout. addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_checkout_nord_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutNordRewardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.apply_rewards;
      Button applyRewards = (Button) rootView.findViewById(id);
      if (applyRewards == null) {
        break missingId;
      }

      id = R.id.rewards_error_label;
      HLCustomTextView rewardsErrorLabel = (HLCustomTextView) rootView.findViewById(id);
      if (rewardsErrorLabel == null) {
        break missingId;
      }

      id = R.id.rewards_number;
      EditText rewardsNumber = (EditText) rootView.findViewById(id);
      if (rewardsNumber == null) {
        break missingId;
      }

      // The three children are passed in the order of the private constructor's parameters, and
      // rootView must be a FrameLayout for the cast to hold.
      return new FragmentCheckoutNordRewardsBinding((FrameLayout) rootView, applyRewards,
          rewardsErrorLabel, rewardsNumber);
    }
    // For example, if rewards_number is absent, the first two lookups pass, id stays
    // R.id.rewards_number, and the exception reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
