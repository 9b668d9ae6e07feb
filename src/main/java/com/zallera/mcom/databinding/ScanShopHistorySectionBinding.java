/*
 * Declares the binding for a scan history section header: one title view and one bindable
 * variable, the section whose date is shown. The static inflate and bind overloads have the
 * framework create the concrete binding for the scan_shop_history_section layout.
 * ScanShopHistorySectionBindingImpl implements setScanShopHistoryTitle, storing the value in the
 * protected field that the getter reads.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;
import com.zallera.mcom.ui.scanshop.history.HLScanShopHistorySection;

public abstract class ScanShopHistorySectionBinding extends ViewDataBinding {
    @NonNull
    public final HLCustomTextView scanShopHistorySectionTitle;
    /**
     * Holds the section last passed to the setter, or null before any call.
     */
    @Bindable
    protected HLScanShopHistorySection mScanShopHistoryTitle;

    protected ScanShopHistorySectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HLCustomTextView scanShopHistorySectionTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scanShopHistorySectionTitle = scanShopHistorySectionTitle;
    }

    public abstract void setScanShopHistoryTitle(@Nullable HLScanShopHistorySection scanShopHistoryTitle);

    @Nullable
    public HLScanShopHistorySection getScanShopHistoryTitle() {
        return mScanShopHistoryTitle;
    }

    @NonNull
    public static ScanShopHistorySectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component; the deprecated overload accepts an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScanShopHistorySectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root, when given, supplies layout parameters, and attachToRoot decides whether the
        // header is also added to it.
        return ViewDataBinding.<ScanShopHistorySectionBinding>inflateInternal(inflater, R.layout.scan_shop_history_section, root, attachToRoot, component);
    }

    @NonNull
    public static ScanShopHistorySectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScanShopHistorySectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent layout parameters.
        return ViewDataBinding.<ScanShopHistorySectionBinding>inflateInternal(inflater, R.layout.scan_shop_history_section, null, false, component);
    }

    @NonNull
    public static ScanShopHistorySectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScanShopHistorySectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind picks the binding by layout ID, so the view must come from
        // scan_shop_history_section for the cast to hold.
        return (ScanShopHistorySectionBinding)bind(component, view, R.layout.scan_shop_history_section);
    }
}
