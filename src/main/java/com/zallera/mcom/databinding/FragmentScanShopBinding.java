/*
 * Declares typed handles for five views of the fragment_scan_shop layout and routes every inflate
 * and bind call through ViewDataBinding with that layout id. The layout has no binding variables,
 * so instances act only as view holders. The non-deprecated overloads pick the library's default
 * component, and the deprecated ones accept a component from the caller.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomButton;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public abstract class FragmentScanShopBinding extends ViewDataBinding {

    @NonNull
    public final HLCustomTextView scanShopHistoryBtn;

    @NonNull
    public final FrameLayout scanshopContainer;

    @NonNull
    public final HLCustomButton scanshopManualScanBtn;

    @NonNull
    public final FrameLayout scanshopScanner;

    @NonNull
    public final LinearLayout scanshopTitle;

    /**
     * Only stores the views the subclass located; the first three arguments belong to
     * ViewDataBinding.
     */
    protected FragmentScanShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HLCustomTextView scanShopHistoryBtn, FrameLayout scanshopContainer,
        HLCustomButton scanshopManualScanBtn, FrameLayout scanshopScanner,
        LinearLayout scanshopTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scanShopHistoryBtn = scanShopHistoryBtn;
        this.scanshopContainer = scanshopContainer;
        this.scanshopManualScanBtn = scanshopManualScanBtn;
        this.scanshopScanner = scanshopScanner;
        this.scanshopTitle = scanshopTitle;
    }

    /**
     * Supplies the default component and defers to the four-argument form.
     */
    @NonNull
    public static FragmentScanShopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentScanShopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic parameter types the library-created binding for fragment_scan_shop as this
        // class.
        return ViewDataBinding.<FragmentScanShopBinding>inflateInternal(inflater, R.layout.fragment_scan_shop, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentScanShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the caller adds the returned root view itself.
     */
    @NonNull
    @Deprecated
    public static FragmentScanShopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentScanShopBinding>inflateInternal(inflater, R.layout.fragment_scan_shop, null, false, component);
    }

    /**
     * Binds an already inflated view using the default component.
     */
    public static FragmentScanShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentScanShopBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_scan_shop.
        return (FragmentScanShopBinding)bind(component, view, R.layout.fragment_scan_shop);
    }
}
