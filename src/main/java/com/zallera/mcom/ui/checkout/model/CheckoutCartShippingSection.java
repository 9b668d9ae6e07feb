/*
 * Supplies one shipment header row: description, cost, ship estimate and expedite text taken
 * directly from a shipping group. It also holds a "SHIPMENT i OF n" title that is built once in
 * the constructor. bind exposes this object and the presenter to the layout.
 */
package com.zallera.mcom.ui.checkout.model;

import androidx.databinding.ViewDataBinding;

import com.zallera.mcom.BR;
import com.zallera.mcom.R;
import com.zallera.mcom.data.checkout.model.CheckoutCartShippingGroup;
import com.zallera.mcom.ui.checkout.CheckoutPresenter;
import com.zallera.mcom.ui.common.view.widget.recycler.HLRecyclerCell;

public class CheckoutCartShippingSection extends HLRecyclerCell {
    public CheckoutPresenter presenter;
    private CheckoutCartShippingGroup shippingGroup;
    private String shipmentLabel;
    /**
     * Public and boxed, starting as false. getIsClickable unboxes it, so setting it to null would
     * make that getter throw NullPointerException.
     */
    public Boolean isClickable = false;
    public CheckoutCartShippingSection(CheckoutCartShippingGroup shippingGroup, Integer index, Integer total, CheckoutPresenter presenter) {
        this.shippingGroup = shippingGroup;
        // For example, an index of 2 and a total of 3 give "SHIPMENT 2 OF 3". Because string
        // concatenation is used, a null Integer prints as "null".
        this.shipmentLabel = "SHIPMENT "+index  + " OF " +total;
        this.presenter = presenter;
    }
    @Override
    public void bind(ViewDataBinding binding, int index) {
        binding.setVariable(BR.checkoutShipmentGroup, this);
        binding.setVariable(BR.presenter, presenter);
    }

    @Override
    public int getLayout() {
        return R.layout.checkout_shipment_header;
    }

    public String getType() {
        return shippingGroup.description;
    }
    public String getCost() {
        return shippingGroup.cost;
    }
    public String getShippingEstimate() {
        return shippingGroup.ships_in;
    }
    /**
     * The expedite text is returned only when the group is flagged as expeditable; otherwise "" is
     * returned.
     */
    public String getExpeditableMessage() {
        return (shippingGroup.is_expeditable) ? shippingGroup.is_expeditable_text : "";
    }
    public String getShipmentTitle() {
        return shipmentLabel;
    }
    public boolean getIsClickable() { return isClickable; }

}
