/*
 * Gives typed access to the six named views of the scan-shop history layout. It gets them either
 * by inflating R.layout.fragment_scan_shop_history or by binding a view that was already inflated
 * from it. Every inflate overload ends in ViewDataBinding.inflateInternal, and bind ends in the
 * inherited bind; both pass the layout id, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The fields are set once, from views the subclass has
 * already found in the tree, and cannot change afterwards.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomButton;

public abstract class FragmentScanShopHistoryBinding extends ViewDataBinding {
  @NonNull
  public final HLCustomButton btnScan;

  @NonNull
  public final HLCustomButton btnScan1;

  @NonNull
  public final LinearLayout goToShoppingBtn;

  @NonNull
  public final RecyclerView scanShopHistoryContainer;

  @NonNull
  public final LinearLayout scanShopHistoryEmpty;

  @NonNull
  public final RelativeLayout scanShopHistoryOuter;

  protected FragmentScanShopHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HLCustomButton btnScan, HLCustomButton btnScan1, LinearLayout goToShoppingBtn,
      RecyclerView scanShopHistoryContainer, LinearLayout scanShopHistoryEmpty,
      RelativeLayout scanShopHistoryOuter) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScan = btnScan;
    this.btnScan1 = btnScan1;
    this.goToShoppingBtn = goToShoppingBtn;
    this.scanShopHistoryContainer = scanShopHistoryContainer;
    this.scanShopHistoryEmpty = scanShopHistoryEmpty;
    this.scanShopHistoryOuter = scanShopHistoryOuter;
  }

  @NonNull
  public static FragmentScanShopHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, with the default component taken from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScanShopHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentScanShopHistoryBinding>inflateInternal(inflater, R.layout.fragment_scan_shop_history, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentScanShopHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScanShopHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent and false, so the new root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentScanShopHistoryBinding>inflateInternal(inflater, R.layout.fragment_scan_shop_history, null, false, bindingComponent);
  }

  public static FragmentScanShopHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanShopHistoryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from fragment_scan_shop_history, whose layout id
    // lets the runtime pick the matching binding class.
    return (FragmentScanShopHistoryBinding)bind(bindingComponent, view, R.layout.fragment_scan_shop_history);
  }
}
