/*
 * Binds the fragment's annotated fields to the views in an inflated layout and later clears them.
 * The constructor looks up every view by id in the given root, checks its type and assigns it to
 * the matching field. unbind reverses this once, and a second call fails.
 */
package com.zallera.mcom.ui.account.orders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomNoScrollListView;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

/**
 * Each binding serves one fragment and one inflated view tree; a new view needs a new binding.
 */
public class OrderDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null marks a binding that is already cleared.
   */
  private OrderDetailsFragment target;

  /**
   * The source must be the root inflated from fragment_order_details, because every lookup below
   * is required and searches only this tree.
   */
  public OrderDetailsFragment_ViewBinding(OrderDetailsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different class, naming
    // the field in the message. A layout change that drops or retypes any of these views therefore
    // fails here, when the view is created, instead of later on a null field.
    target.itemsListView = Utils.findRequiredViewAsType(source, R.id.order_detail_items_holder, "field 'itemsListView'", HLCustomNoScrollListView.class);
    target.cancelItemsListView = Utils.findRequiredViewAsType(source, R.id.cancel_items_holder, "field 'cancelItemsListView'", HLCustomNoScrollListView.class);
    target.deliveredItemsListView = Utils.findRequiredViewAsType(source, R.id.delivered_items_holder, "field 'deliveredItemsListView'", HLCustomNoScrollListView.class);
    target.orderItemLabel = Utils.findRequiredViewAsType(source, R.id.order_item_label, "field 'orderItemLabel'", HLCustomTextView.class);
    target.orderItemLayout = Utils.findRequiredViewAsType(source, R.id.order_item_layout, "field 'orderItemLayout'", LinearLayout.class);
    target.orderItemSubLabel = Utils.findRequiredViewAsType(source, R.id.order_item_sub_label, "field 'orderItemSubLabel'", HLCustomTextView.class);
    target.cancelItemLabel = Utils.findRequiredViewAsType(source, R.id.cancel_item_label, "field 'cancelItemLabel'", HLCustomTextView.class);
    target.cancelItemLayout = Utils.findRequiredViewAsType(source, R.id.cancel_item_layout, "field 'cancelItemLayout'", LinearLayout.class);
    // The alternate cancelled-items heading gets its own field so showOrderItems can swap it with
    // cancelItemLayout.
    target.cancelItemLayout_copy = Utils.findRequiredViewAsType(source, R.id.cancel_item_layout_copy, "field 'cancelItemLayout_copy'", LinearLayout.class);
    target.cancelItemSubLabel = Utils.findRequiredViewAsType(source, R.id.cancel_item_sub_label, "field 'cancelItemSubLabel'", HLCustomTextView.class);
    target.deliveredItemLabel = Utils.findRequiredViewAsType(source, R.id.delivered_item_label, "field 'deliveredItemLabel'", HLCustomTextView.class);
    target.deliveredItemLayout = Utils.findRequiredViewAsType(source, R.id.delivered_item_layout, "field 'deliveredItemLayout'", LinearLayout.class);
    target.orderShippingName = Utils.findRequiredViewAsType(source, R.id.order_shipping_name, "field 'orderShippingName'", HLCustomTextView.class);
    target.orderShippingStreet = Utils.findRequiredViewAsType(source, R.id.order_shipping_street, "field 'orderShippingStreet'", HLCustomTextView.class);
    target.orderShippingLocation = Utils.findRequiredViewAsType(source, R.id.order_shipping_location, "field 'orderShippingLocation'", HLCustomTextView.class);
    target.orderPhoneNumber = Utils.findRequiredViewAsType(source, R.id.order_phone_number, "field 'orderPhoneNumber'", HLCustomTextView.class);
    target.orderPaymentMethod = Utils.findRequiredViewAsType(source, R.id.order_payment_method, "field 'orderPaymentMethod'", HLCustomTextView.class);
    target.orderPaymentMethodIcon = Utils.findRequiredViewAsType(source, R.id.order_payment_method_icon, "field 'orderPaymentMethodIcon'", ImageView.class);
    target.orderSubtotal = Utils.findRequiredViewAsType(source, R.id.order_subtotal, "field 'orderSubtotal'", HLCustomTextView.class);
    target.orderSalesTax = Utils.findRequiredViewAsType(source, R.id.order_sales_tax, "field 'orderSalesTax'", HLCustomTextView.class);
    target.orderInternationalSurcharge = Utils.findRequiredViewAsType(source, R.id.international_surcharge, "field 'orderInternationalSurcharge'", HLCustomTextView.class);
    // The containers bound here (surcharge, discount, gift card, credits) are the rows that the
    // fragment's show* methods make visible.
    target.internationalSurchargeContainer = Utils.findRequiredViewAsType(source, R.id.international_surcharge_LL, "field 'internationalSurchargeContainer'", LinearLayout.class);
    target.orderShipping = Utils.findRequiredViewAsType(source, R.id.order_shipping, "field 'orderShipping'", HLCustomTextView.class);
    target.orderDiscountContainer = Utils.findRequiredViewAsType(source, R.id.order_discount_container, "field 'orderDiscountContainer'", LinearLayout.class);
    target.orderDiscount = Utils.findRequiredViewAsType(source, R.id.order_discount, "field 'orderDiscount'", HLCustomTextView.class);
    target.orderGiftCardContainer = Utils.findRequiredViewAsType(source, R.id.order_gift_card_container, "field 'orderGiftCardContainer'", LinearLayout.class);
    target.orderGiftCard = Utils.findRequiredViewAsType(source, R.id.order_gift_card, "field 'orderGiftCard'", HLCustomTextView.class);
    target.orderCreditsContainer = Utils.findRequiredViewAsType(source, R.id.order_credits_container, "field 'orderCreditsContainer'", LinearLayout.class);
    target.orderCredits = Utils.findRequiredViewAsType(source, R.id.order_credits, "field 'orderCredits'", HLCustomTextView.class);
    target.orderTotal = Utils.findRequiredViewAsType(source, R.id.order_total, "field 'orderTotal'", HLCustomTextView.class);
  }

  /**
   * Clearing the bindings removes the fragment's references to a view tree that may be discarded,
   * so the old views are not held past their lifetime.
   */
  @Override
  public void unbind() {
    OrderDetailsFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing, because target is nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so the binding's own reference is gone even though the
    // fields are cleared through a local copy.
    this.target = null;

    // After this, every bound view field in the fragment is null until a new binding is made for a
    // fresh view.
    target.itemsListView = null;
    target.cancelItemsListView = null;
    target.deliveredItemsListView = null;
    target.orderItemLabel = null;
    target.orderItemLayout = null;
    target.orderItemSubLabel = null;
    target.cancelItemLabel = null;
    target.cancelItemLayout = null;
    target.cancelItemLayout_copy = null;
    target.cancelItemSubLabel = null;
    target.deliveredItemLabel = null;
    target.deliveredItemLayout = null;
    target.orderShippingName = null;
    target.orderShippingStreet = null;
    target.orderShippingLocation = null;
    target.orderPhoneNumber = null;
    target.orderPaymentMethod = null;
    target.orderPaymentMethodIcon = null;
    target.orderSubtotal = null;
    target.orderSalesTax = null;
    target.orderInternationalSurcharge = null;
    target.internationalSurchargeContainer = null;
    target.orderShipping = null;
    target.orderDiscountContainer = null;
    target.orderDiscount = null;
    target.orderGiftCardContainer = null;
    target.orderGiftCard = null;
    target.orderCreditsContainer = null;
    target.orderCredits = null;
    target.orderTotal = null;
  }
}
