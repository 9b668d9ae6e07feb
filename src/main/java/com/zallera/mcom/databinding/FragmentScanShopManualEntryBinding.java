/*
 * Gives typed access to the cancel button, container and text input of the scan-shop manual-entry
 * layout, built from R.layout.fragment_scan_shop_manual_entry. The inflate overloads route to
 * ViewDataBinding.inflateInternal and bind routes to the inherited bind, each with the layout id
 * so the runtime can create the concrete subclass. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass supplies the three views once, through the
 * protected constructor.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallera.mcom.R;

public abstract class FragmentScanShopManualEntryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton scanshopManualEntryCancelButton;

  @NonNull
  public final FrameLayout scanshopManualEntryContainer;

  @NonNull
  public final EditText scanshopManualEntryInput;

  protected FragmentScanShopManualEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton scanshopManualEntryCancelButton,
      FrameLayout scanshopManualEntryContainer, EditText scanshopManualEntryInput) {
    // The subclass passes 0 here because it has no observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.scanshopManualEntryCancelButton = scanshopManualEntryCancelButton;
    this.scanshopManualEntryContainer = scanshopManualEntryContainer;
    this.scanshopManualEntryInput = scanshopManualEntryInput;
  }

  @NonNull
  public static FragmentScanShopManualEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and otherwise behaves like the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScanShopManualEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view.
    return ViewDataBinding.<FragmentScanShopManualEntryBinding>inflateInternal(inflater, R.layout.fragment_scan_shop_manual_entry, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentScanShopManualEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScanShopManualEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root view has no container layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<FragmentScanShopManualEntryBinding>inflateInternal(inflater, R.layout.fragment_scan_shop_manual_entry, null, false, bindingComponent);
  }

  public static FragmentScanShopManualEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanShopManualEntryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is valid only for a view inflated from fragment_scan_shop_manual_entry.
    return (FragmentScanShopManualEntryBinding)bind(bindingComponent, view, R.layout.fragment_scan_shop_manual_entry);
  }
}
