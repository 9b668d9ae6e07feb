/*
 * Holds one date heading for the history list. The presenter inserts one before each run of
 * records that share a formatted date, and bind exposes this object to the section layout.
 */
package com.zallera.mcom.ui.scanshop.history;

import com.zallera.mcom.BR;
import com.zallera.mcom.R;
import com.zallera.mcom.databinding.ScanShopHistorySectionBinding;
import com.zallera.mcom.ui.common.view.widget.recycler.HLRecyclerCell;

public class HLScanShopHistorySection extends HLRecyclerCell<ScanShopHistorySectionBinding> {

    public String date;

    public HLScanShopHistorySection(final String date) {
        this.date = date;
    }

    @Override
    public void bind(ScanShopHistorySectionBinding binding, int position) {
        binding.setVariable(BR.scanShopHistoryTitle, this);
    }

    @Override
    public int getLayout() {
        return R.layout.scan_shop_history_section;
    }
}
