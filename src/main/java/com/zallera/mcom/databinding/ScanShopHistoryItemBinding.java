/*
 * Declares the contract for binding one scan history row: four child views fixed at construction,
 * plus two bindable variables, the history item and the presenter. The static inflate and bind
 * methods create the concrete binding for the scan_shop_history_item layout through the framework.
 * The abstract setters are implemented by ScanShopHistoryItemBindingImpl, which stores the values
 * in the protected fields that the getters here return. After inflating, callers set both
 * variables: the item feeds the row's text and image, and the presenter is used when the row is
 * tapped.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;
import com.zallera.mcom.ui.scanshop.history.HLScanHistoryItem;
import com.zallera.mcom.ui.scanshop.history.ScanShopHistoryPresenter;

public abstract class ScanShopHistoryItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout scanShopHistoryItemContainer;
    @NonNull
    public final ImageView scanShopHistoryItemIcon;
    @NonNull
    public final HLCustomTextView scanShopHistoryItemSubtitle;
    @NonNull
    public final HLCustomTextView scanShopHistoryItemTitle;
    /**
     * Written by the subclass setter; the getter returns whatever was last set, including null.
     */
    @Bindable
    protected HLScanHistoryItem mScanShopHistoryItem;
    @Bindable
    protected ScanShopHistoryPresenter mPresenter;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass may register
     * for change tracking.
     */
    protected ScanShopHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout scanShopHistoryItemContainer, ImageView scanShopHistoryItemIcon
        , HLCustomTextView scanShopHistoryItemSubtitle, HLCustomTextView scanShopHistoryItemTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scanShopHistoryItemContainer = scanShopHistoryItemContainer;
        this.scanShopHistoryItemIcon = scanShopHistoryItemIcon;
        this.scanShopHistoryItemSubtitle = scanShopHistoryItemSubtitle;
        this.scanShopHistoryItemTitle = scanShopHistoryItemTitle;
    }

    public abstract void setScanShopHistoryItem(@Nullable HLScanHistoryItem scanShopHistoryItem);

    @Nullable
    public HLScanHistoryItem getScanShopHistoryItem() {
        return mScanShopHistoryItem;
    }

    public abstract void setPresenter(@Nullable ScanShopHistoryPresenter presenter);

    @Nullable
    public ScanShopHistoryPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ScanShopHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default binding component; the deprecated overloads below let
        // a caller pass a specific one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScanShopHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, attaching it to root when attachToRoot is true, and
        // returns the binding created for it.
        return ViewDataBinding.<ScanShopHistoryItemBinding>inflateInternal(inflater, R.layout.scan_shop_history_item, root, attachToRoot, component);
    }

    @NonNull
    public static ScanShopHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScanShopHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the row is inflated detached and gets no parent layout parameters.
        return ViewDataBinding.<ScanShopHistoryItemBinding>inflateInternal(inflater, R.layout.scan_shop_history_item, null, false, component);
    }

    @NonNull
    public static ScanShopHistoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScanShopHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind creates the binding matching the given layout ID, so the view must come
        // from scan_shop_history_item for the cast to hold.
        return (ScanShopHistoryItemBinding)bind(component, view, R.layout.scan_shop_history_item);
    }
}
