/*
 * Gives typed access to the product grid of the scan-shop no-results layout,
 * R.layout.fragment_scan_shop_no_results. The inflate overloads end in
 * ViewDataBinding.inflateInternal and bind ends in the inherited bind, both keyed by the layout id
 * so that the runtime creates the concrete subclass. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallera.mcom.R;

public abstract class FragmentScanShopNoResultsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView scanshopNoResultsProductGrid;

  protected FragmentScanShopNoResultsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView scanshopNoResultsProductGrid) {
    // The subclass passes 0 because it tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.scanshopNoResultsProductGrid = scanshopNoResultsProductGrid;
  }

  @NonNull
  public static FragmentScanShopNoResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScanShopNoResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only lends layout parameters, and the caller must add the grid
    // itself.
    return ViewDataBinding.<FragmentScanShopNoResultsBinding>inflateInternal(inflater, R.layout.fragment_scan_shop_no_results, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentScanShopNoResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScanShopNoResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the grid has no container layout parameters yet.
    return ViewDataBinding.<FragmentScanShopNoResultsBinding>inflateInternal(inflater, R.layout.fragment_scan_shop_no_results, null, false, bindingComponent);
  }

  public static FragmentScanShopNoResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanShopNoResultsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast succeeds only for a view inflated from fragment_scan_shop_no_results.
    return (FragmentScanShopNoResultsBinding)bind(bindingComponent, view, R.layout.fragment_scan_shop_no_results);
  }
}
