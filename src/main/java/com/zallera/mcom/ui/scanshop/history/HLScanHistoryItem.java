/*
 * Wraps one scanned-product history record as a list cell. The constructor copies the record's
 * display fields and keeps the presenter, and bind hands both to the row layout so the layout can
 * reach them.
 */
package com.zallera.mcom.ui.scanshop.history;

import com.zallera.mcom.BR;
import com.zallera.mcom.R;
import com.zallera.mcom.data.scanshop.ProductViewHistory;
import com.zallera.mcom.databinding.ScanShopHistoryItemBinding;
import com.zallera.mcom.ui.common.view.widget.recycler.HLRecyclerCell;

public class HLScanHistoryItem extends HLRecyclerCell<ScanShopHistoryItemBinding> {

    public String productName;
    public String imageUrl;
    public String brand;
    public String styleUrl;
    public String color;

    public ScanShopHistoryPresenter presenter;

    /**
     * The fields are copied at construction, so later reassignments on the history record do not
     * show up in this cell. The presenter's selectProduct reads styleUrl and color from here.
     */
    public HLScanHistoryItem(ProductViewHistory viewHistory, ScanShopHistoryPresenter presenter) {
        this.productName = viewHistory.name;
        this.imageUrl = viewHistory.imageUrl;
        this.brand = viewHistory.brand;
        this.styleUrl = viewHistory.styleUrl;
        this.color = viewHistory.color;
        this.presenter = presenter;
    }

    @Override
    public void bind(ScanShopHistoryItemBinding binding, int position) {
        binding.setVariable(BR.scanShopHistoryItem, this);
        binding.setVariable(BR.presenter, presenter);
    }

    @Override
    public int getLayout() {
        return R.layout.scan_shop_history_item;
    }
}
