/*
 * Data binding asks this mapper for a binding when a layout is inflated or bound. getDataBinder
 * turns the R.layout id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root view's tag, and builds the matching *BindingImpl. getLayoutId does the reverse, from tag to
 * R.layout id, and convertBrIdToString names a BR variable id. For any id not listed here, the
 * methods return null or 0, so the mapper from collectDependencies can answer instead.
 */
package com.zallera.mcom;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallera.mcom.databinding.BannerCouponBindingImpl;
import com.zallera.mcom.databinding.CheckoutCartListItemBindingImpl;
import com.zallera.mcom.databinding.CheckoutFooterBindingImpl;
import com.zallera.mcom.databinding.CheckoutHeaderBindingImpl;
import com.zallera.mcom.databinding.CheckoutShipmentHeaderBindingImpl;
import com.zallera.mcom.databinding.CheckoutShipmentOptionBindingImpl;
import com.zallera.mcom.databinding.FragmentCheckoutExpeditedBindingImpl;
import com.zallera.mcom.databinding.FragmentCheckoutShippingOptionsBindingImpl;
import com.zallera.mcom.databinding.FragmentCouponBindingImpl;
import com.zallera.mcom.databinding.FragmentCouponTermsBindingImpl;
import com.zallera.mcom.databinding.FragmentRkmmsBindingImpl;
import com.zallera.mcom.databinding.FragmentScanShopBindingImpl;
import com.zallera.mcom.databinding.FragmentScanShopHistoryBindingImpl;
import com.zallera.mcom.databinding.FragmentScanShopManualEntryBindingImpl;
import com.zallera.mcom.databinding.FragmentScanShopNoResultsBindingImpl;
import com.zallera.mcom.databinding.ScanShopHistoryItemBindingImpl;
import com.zallera.mcom.databinding.ScanShopHistorySectionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each data-bound layout to its *BindingImpl. The root of such a layout carries the tag
 * "layout/<name>_0"; a view whose tag does not match the layout asked for is refused. Layouts
 * that only have view-binding classes are not listed here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder reads 0 as "not one of these layouts". The numbers follow the alphabetical
     * order of the layout names.
     */
    private static final int LAYOUT_BANNER_COUPON = 1;
    private static final int LAYOUT_CHECKOUT_CART_LIST_ITEM = 2;
    private static final int LAYOUT_CHECKOUT_FOOTER = 3;
    private static final int LAYOUT_CHECKOUT_HEADER = 4;
    private static final int LAYOUT_CHECKOUT_SHIPMENT_HEADER = 5;
    private static final int LAYOUT_CHECKOUT_SHIPMENT_OPTION = 6;
    private static final int LAYOUT_FRAGMENT_CHECKOUT_EXPEDITED = 7;
    private static final int LAYOUT_FRAGMENT_CHECKOUT_SHIPPING_OPTIONS = 8;
    private static final int LAYOUT_FRAGMENT_COUPON = 9;
    private static final int LAYOUT_FRAGMENT_COUPON_TERMS = 10;
    private static final int LAYOUT_FRAGMENT_RKMMS = 11;
    private static final int LAYOUT_FRAGMENT_SCAN_SHOP = 12;
    private static final int LAYOUT_FRAGMENT_SCAN_SHOP_HISTORY = 13;
    private static final int LAYOUT_FRAGMENT_SCAN_SHOP_MANUAL_ENTRY = 14;
    private static final int LAYOUT_FRAGMENT_SCAN_SHOP_NO_RESULTS = 15;
    private static final int LAYOUT_SCAN_SHOP_HISTORY_ITEM = 16;
    /**
     * Adding a data-bound layout needs four things: a constant here, a put in
     * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder, and an entry in InnerLayoutIdLookup. A
     * layout missing from any one of these is not found by the path that uses it.
     */
    private static final int LAYOUT_SCAN_SHOP_HISTORY_SECTION = 17;

    /**
     * The capacity of 17 matches the layout count. SparseIntArray still grows if more entries are
     * put; the number only spares it from resizing.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

    static {
        // The keys are R.layout ids, which are large and far apart. They are mapped to the dense
        // range 1 to 17 so the switch below can dispatch on them.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_coupon, LAYOUT_BANNER_COUPON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_cart_list_item, LAYOUT_CHECKOUT_CART_LIST_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_footer, LAYOUT_CHECKOUT_FOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_header, LAYOUT_CHECKOUT_HEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_shipment_header, LAYOUT_CHECKOUT_SHIPMENT_HEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_shipment_option, LAYOUT_CHECKOUT_SHIPMENT_OPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_expedited, LAYOUT_FRAGMENT_CHECKOUT_EXPEDITED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_shipping_options, LAYOUT_FRAGMENT_CHECKOUT_SHIPPING_OPTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon, LAYOUT_FRAGMENT_COUPON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_terms, LAYOUT_FRAGMENT_COUPON_TERMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rkmms, LAYOUT_FRAGMENT_RKMMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_shop, LAYOUT_FRAGMENT_SCAN_SHOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_shop_history, LAYOUT_FRAGMENT_SCAN_SHOP_HISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_shop_manual_entry, LAYOUT_FRAGMENT_SCAN_SHOP_MANUAL_ENTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_shop_no_results, LAYOUT_FRAGMENT_SCAN_SHOP_NO_RESULTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scan_shop_history_item, LAYOUT_SCAN_SHOP_HISTORY_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scan_shop_history_section, LAYOUT_SCAN_SHOP_HISTORY_SECTION);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.fragment_coupon maps to 9 and reaches the LAYOUT_FRAGMENT_COUPON
        // case. An unknown id maps to 0, skips the whole block and returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag on the root view names the layout the view was inflated from. Checking it
            // stops a binding class from being built over the wrong view tree.
            final Object tag = view.getTag();
            if (tag == null) {
                // An untagged view for a listed layout fails at once with RuntimeException instead
                // of binding views that may not exist.
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
            case LAYOUT_BANNER_COUPON: {
                // Each case accepts exactly one tag. For example, asking for banner_coupon with a
                // view tagged "layout/checkout_footer_0" throws IllegalArgumentException, and the
                // message carries the tag received.
                if ("layout/banner_coupon_0".equals(tag)) {
                    return new BannerCouponBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for banner_coupon is invalid. Received: " + tag);
            }
            case LAYOUT_CHECKOUT_CART_LIST_ITEM: {
                if ("layout/checkout_cart_list_item_0".equals(tag)) {
                    return new CheckoutCartListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for checkout_cart_list_item is invalid. Received: " + tag);
            }
            case LAYOUT_CHECKOUT_FOOTER: {
                if ("layout/checkout_footer_0".equals(tag)) {
                    return new CheckoutFooterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for checkout_footer is invalid. Received: " + tag);
            }
            case LAYOUT_CHECKOUT_HEADER: {
                if ("layout/checkout_header_0".equals(tag)) {
                    return new CheckoutHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for checkout_header is invalid. Received: " + tag);
            }
            case LAYOUT_CHECKOUT_SHIPMENT_HEADER: {
                if ("layout/checkout_shipment_header_0".equals(tag)) {
                    return new CheckoutShipmentHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for checkout_shipment_header is invalid. Received: " + tag);
            }
            case LAYOUT_CHECKOUT_SHIPMENT_OPTION: {
                if ("layout/checkout_shipment_option_0".equals(tag)) {
                    return new CheckoutShipmentOptionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for checkout_shipment_option is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENT_CHECKOUT_EXPEDITED: {
                if ("layout/fragment_checkout_expedited_0".equals(tag)) {
                    return new FragmentCheckoutExpeditedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_checkout_expedited is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENT_CHECKOUT_SHIPPING_OPTIONS: {
                if ("layout/fragment_checkout_shipping_options_0".equals(tag)) {
                    return new FragmentCheckoutShippingOptionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_checkout_shipping_options is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENT_COUPON: {
                if ("layout/fragment_coupon_0".equals(tag)) {
                    return new FragmentCouponBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENT_COUPON_TERMS: {
                if ("layout/fragment_coupon_terms_0".equals(tag)) {
                    return new FragmentCouponTermsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_coupon_terms is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENT_RKMMS: {
                if ("layout/fragment_rkmms_0".equals(tag)) {
                    return new FragmentRkmmsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_rkmms is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENT_SCAN_SHOP: {
                if ("layout/fragment_scan_shop_0".equals(tag)) {
                    return new FragmentScanShopBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_scan_shop is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENT_SCAN_SHOP_HISTORY: {
                if ("layout/fragment_scan_shop_history_0".equals(tag)) {
                    return new FragmentScanShopHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_scan_shop_history is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENT_SCAN_SHOP_MANUAL_ENTRY: {
                if ("layout/fragment_scan_shop_manual_entry_0".equals(tag)) {
                    return new FragmentScanShopManualEntryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_scan_shop_manual_entry is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENT_SCAN_SHOP_NO_RESULTS: {
                if ("layout/fragment_scan_shop_no_results_0".equals(tag)) {
                    return new FragmentScanShopNoResultsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_scan_shop_no_results is invalid. Received: " + tag);
            }
            case LAYOUT_SCAN_SHOP_HISTORY_ITEM: {
                if ("layout/scan_shop_history_item_0".equals(tag)) {
                    return new ScanShopHistoryItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scan_shop_history_item is invalid. Received: " + tag);
            }
            case LAYOUT_SCAN_SHOP_HISTORY_SECTION: {
                if ("layout/scan_shop_history_section_0".equals(tag)) {
                    return new ScanShopHistorySectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for scan_shop_history_section is invalid. Received: " + tag);
            }
            }
        }
        // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP. Each listed id maps
        // to a case from 1 to 17, and every case either returns a binding or throws.
        return null;
    }

    /**
     * No data-bound layout has a merge root, so a set of root views never maps to a binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 is never a valid resource id, so it stands for "not found", both here and for an
        // unknown tag below.
        if (tag == null) {
            return 0;
        }
        // Exact string match: "layout/fragment_rkmms_0" gives R.layout.fragment_rkmms, while a tag
        // with any other spelling or suffix gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids with no entry, such as 6 or anything above 10, give null from SparseArray.get.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sized for the single dependency added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The androidx baseAdapters library's own mapper, to which lookups this class cannot
        // answer can be passed. A new instance is created on each call.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * The variable ids that the *BindingImpl classes compare against in setVariable.
     */
    private static class InnerBrLookup {
        /**
         * Must stay in step with BR: the same ids with the same names, and 6 left out. Otherwise
         * convertBrIdToString names the wrong variable.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(10);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "checkoutCartItem");
            sKeys.put(2, "checkoutFooter");
            sKeys.put(3, "checkoutHeader");
            sKeys.put(4, "checkoutShipmentGroup");
            sKeys.put(5, "coupon");
            sKeys.put(7, "presenter");
            sKeys.put(8, "scanShopHistoryItem");
            sKeys.put(9, "scanShopHistoryTitle");
            sKeys.put(10, "shippingType");
        }
    }

    /**
     * Maps each tag string tested in getDataBinder to its R.layout id. A tag added to
     * getDataBinder but not here, or the other way round, makes getLayoutId and getDataBinder
     * disagree about which views belong to a layout.
     */
    private static class InnerLayoutIdLookup {
        /**
         * HashMap rounds the capacity of 17 up to a 32-slot table. With the default 0.75 load
         * factor, that table holds up to 24 entries, so all 17 fit without a resize.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

        static {
            // Each key repeats, character for character, the literal tag in the matching case of
            // getDataBinder.
            sKeys.put("layout/banner_coupon_0", R.layout.banner_coupon);
            sKeys.put("layout/checkout_cart_list_item_0", R.layout.checkout_cart_list_item);
            sKeys.put("layout/checkout_footer_0", R.layout.checkout_footer);
            sKeys.put("layout/checkout_header_0", R.layout.checkout_header);
            sKeys.put("layout/checkout_shipment_header_0", R.layout.checkout_shipment_header);
            sKeys.put("layout/checkout_shipment_option_0", R.layout.checkout_shipment_option);
            sKeys.put("layout/fragment_checkout_expedited_0", R.layout.fragment_checkout_expedited);
            sKeys.put("layout/fragment_checkout_shipping_options_0", R.layout.fragment_checkout_shipping_options);
            sKeys.put("layout/fragment_coupon_0", R.layout.fragment_coupon);
            sKeys.put("layout/fragment_coupon_terms_0", R.layout.fragment_coupon_terms);
            sKeys.put("layout/fragment_rkmms_0", R.layout.fragment_rkmms);
            sKeys.put("layout/fragment_scan_shop_0", R.layout.fragment_scan_shop);
            sKeys.put("layout/fragment_scan_shop_history_0", R.layout.fragment_scan_shop_history);
            sKeys.put("layout/fragment_scan_shop_manual_entry_0", R.layout.fragment_scan_shop_manual_entry);
            sKeys.put("layout/fragment_scan_shop_no_results_0", R.layout.fragment_scan_shop_no_results);
            sKeys.put("layout/scan_shop_history_item_0", R.layout.scan_shop_history_item);
            sKeys.put("layout/scan_shop_history_section_0", R.layout.scan_shop_history_section);
        }
    }
}
