/*
 * Wraps the view tree inflated from R.layout.fragment_order_details and exposes thirty-two of its
 * child views as final fields, so callers reach them without repeated lookups. Both inflate
 * overloads end in bind, which looks up every child by ID in a fixed order and passes the complete
 * set to the private constructor. Either every field holds a non-null view or no object is built
 * at all, because bind throws on the first ID it cannot find. With the constructor private,
 * inflate and bind are the only ways to obtain an instance.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomNoScrollListView;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public final class FragmentOrderDetailsBinding implements ViewBinding {
  /**
   * The top-level view of the layout, exposed through getRoot; it is the view that bind searched
   * for all the children below, not one of those children.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field mirrors one child ID in the layout, and bind resolves them in the order they
   * are declared here, so this order also decides which missing ID is reported when several are
   * absent.
   */
  @NonNull
  public final HLCustomTextView cancelItemLabel;

  @NonNull
  public final HLCustomTextView cancelItemLabelCopy;

  @NonNull
  public final LinearLayout cancelItemLayout;

  @NonNull
  public final LinearLayout cancelItemLayoutCopy;

  @NonNull
  public final HLCustomTextView cancelItemSubLabel;

  @NonNull
  public final HLCustomTextView cancelItemSubLabelCopy;

  /**
   * One of three HLCustomNoScrollListView fields, with deliveredItemsHolder and
   * orderDetailItemsHolder; like every public field it is set once in the constructor and is never
   * null, because bind refuses to construct the binding when the view is missing.
   */
  @NonNull
  public final HLCustomNoScrollListView cancelItemsHolder;

  @NonNull
  public final HLCustomTextView deliveredItemLabel;

  @NonNull
  public final LinearLayout deliveredItemLayout;

  @NonNull
  public final HLCustomNoScrollListView deliveredItemsHolder;

  @NonNull
  public final HLCustomTextView internationalSurcharge;

  @NonNull
  public final LinearLayout internationalSurchargeLL;

  @NonNull
  public final HLCustomTextView orderCredits;

  @NonNull
  public final LinearLayout orderCreditsContainer;

  @NonNull
  public final HLCustomNoScrollListView orderDetailItemsHolder;

  @NonNull
  public final HLCustomTextView orderDiscount;

  @NonNull
  public final LinearLayout orderDiscountContainer;

  @NonNull
  public final HLCustomTextView orderGiftCard;

  @NonNull
  public final LinearLayout orderGiftCardContainer;

  @NonNull
  public final HLCustomTextView orderItemLabel;

  @NonNull
  public final LinearLayout orderItemLayout;

  @NonNull
  public final HLCustomTextView orderItemSubLabel;

  @NonNull
  public final HLCustomTextView orderPaymentMethod;

  /**
   * The only ImageView among the fields; it is found and checked exactly like the text views, so a
   * layout without this ID fails to bind just as strictly.
   */
  @NonNull
  public final ImageView orderPaymentMethodIcon;

  @NonNull
  public final HLCustomTextView orderPhoneNumber;

  @NonNull
  public final HLCustomTextView orderSalesTax;

  @NonNull
  public final HLCustomTextView orderShipping;

  @NonNull
  public final HLCustomTextView orderShippingLocation;

  @NonNull
  public final HLCustomTextView orderShippingName;

  @NonNull
  public final HLCustomTextView orderShippingStreet;

  @NonNull
  public final HLCustomTextView orderSubtotal;

  @NonNull
  public final HLCustomTextView orderTotal;

  /**
   * Only stores references and performs no lookups or checks, relying on bind to have verified
   * that every argument is non-null before calling it.
   */
  private FragmentOrderDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull HLCustomTextView cancelItemLabel, @NonNull HLCustomTextView cancelItemLabelCopy,
      @NonNull LinearLayout cancelItemLayout, @NonNull LinearLayout cancelItemLayoutCopy,
      @NonNull HLCustomTextView cancelItemSubLabel,
      @NonNull HLCustomTextView cancelItemSubLabelCopy,
      @NonNull HLCustomNoScrollListView cancelItemsHolder,
      @NonNull HLCustomTextView deliveredItemLabel, @NonNull LinearLayout deliveredItemLayout,
      @NonNull HLCustomNoScrollListView deliveredItemsHolder,
      @NonNull HLCustomTextView internationalSurcharge,
      @NonNull LinearLayout internationalSurchargeLL, @NonNull HLCustomTextView orderCredits,
      @NonNull LinearLayout orderCreditsContainer,
      @NonNull HLCustomNoScrollListView orderDetailItemsHolder,
      @NonNull HLCustomTextView orderDiscount, @NonNull LinearLayout orderDiscountContainer,
      @NonNull HLCustomTextView orderGiftCard, @NonNull LinearLayout orderGiftCardContainer,
      @NonNull HLCustomTextView orderItemLabel, @NonNull LinearLayout orderItemLayout,
      @NonNull HLCustomTextView orderItemSubLabel, @NonNull HLCustomTextView orderPaymentMethod,
      @NonNull ImageView orderPaymentMethodIcon, @NonNull HLCustomTextView orderPhoneNumber,
      @NonNull HLCustomTextView orderSalesTax, @NonNull HLCustomTextView orderShipping,
      @NonNull HLCustomTextView orderShippingLocation, @NonNull HLCustomTextView orderShippingName,
      @NonNull HLCustomTextView orderShippingStreet, @NonNull HLCustomTextView orderSubtotal,
      @NonNull HLCustomTextView orderTotal) {
    this.rootView = rootView;
    this.cancelItemLabel = cancelItemLabel;
    this.cancelItemLabelCopy = cancelItemLabelCopy;
    this.cancelItemLayout = cancelItemLayout;
    this.cancelItemLayoutCopy = cancelItemLayoutCopy;
    this.cancelItemSubLabel = cancelItemSubLabel;
    this.cancelItemSubLabelCopy = cancelItemSubLabelCopy;
    this.cancelItemsHolder = cancelItemsHolder;
    this.deliveredItemLabel = deliveredItemLabel;
    this.deliveredItemLayout = deliveredItemLayout;
    this.deliveredItemsHolder = deliveredItemsHolder;
    this.internationalSurcharge = internationalSurcharge;
    this.internationalSurchargeLL = internationalSurchargeLL;
    this.orderCredits = orderCredits;
    this.orderCreditsContainer = orderCreditsContainer;
    this.orderDetailItemsHolder = orderDetailItemsHolder;
    this.orderDiscount = orderDiscount;
    this.orderDiscountContainer = orderDiscountContainer;
    this.orderGiftCard = orderGiftCard;
    this.orderGiftCardContainer = orderGiftCardContainer;
    this.orderItemLabel = orderItemLabel;
    this.orderItemLayout = orderItemLayout;
    this.orderItemSubLabel = orderItemSubLabel;
    this.orderPaymentMethod = orderPaymentMethod;
    this.orderPaymentMethodIcon = orderPaymentMethodIcon;
    this.orderPhoneNumber = orderPhoneNumber;
    this.orderSalesTax = orderSalesTax;
    this.orderShipping = orderShipping;
    this.orderShippingLocation = orderShippingLocation;
    this.orderShippingName = orderShippingName;
    this.orderShippingStreet = orderShippingStreet;
    this.orderSubtotal = orderSubtotal;
    this.orderTotal = orderTotal;
  }

  /**
   * Returns the same FrameLayout that bind received, so one reference gives the caller the whole
   * inflated tree that the fields point into.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; without a parent, LayoutInflater does not turn the
   * root element's layout attributes into LayoutParams.
   */
  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the parent only supplies matching layout parameters and
    // inflate returns the layout's own root rather than the parent; passing true would hand the
    // parent to bind, which then searches and casts the wrong view.
    View root = inflater.inflate(R.layout.fragment_order_details, parent, false);
    // Attaching is a separate step, so when attachToParent is true the parent argument has to be a
    // real ViewGroup rather than null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates all lookups to bind, so both inflate overloads and direct callers of bind go
    // through one validation path.
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it still holds the last ID tried when a break
    // jumps out; that value identifies the view that was missing.
    int id;
    // The labeled block gives every failed lookup a single exit: each null check breaks to the
    // code after the block, while full success returns from inside it, so the throw below is
    // reached only on failure.
    missingId: {
      id = R.id.cancel_item_label;
      // findViewById searches rootView and its descendants and returns null when no view carries
      // the ID; assigning the result to HLCustomTextView is a cast, so a view of another class
      // with this ID throws ClassCastException instead of reaching the null check.
      HLCustomTextView cancelItemLabel = rootView.findViewById(id);
      if (cancelItemLabel == null) {
        break missingId;
      }

      id = R.id.cancel_item_label_copy;
      HLCustomTextView cancelItemLabelCopy = rootView.findViewById(id);
      if (cancelItemLabelCopy == null) {
        break missingId;
      }

      id = R.id.cancel_item_layout;
      LinearLayout cancelItemLayout = rootView.findViewById(id);
      if (cancelItemLayout == null) {
        break missingId;
      }

      id = R.id.cancel_item_layout_copy;
      LinearLayout cancelItemLayoutCopy = rootView.findViewById(id);
      if (cancelItemLayoutCopy == null) {
        break missingId;
      }

      id = R.id.cancel_item_sub_label;
      HLCustomTextView cancelItemSubLabel = rootView.findViewById(id);
      if (cancelItemSubLabel == null) {
        break missingId;
      }

      id = R.id.cancel_item_sub_label_copy;
      HLCustomTextView cancelItemSubLabelCopy = rootView.findViewById(id);
      if (cancelItemSubLabelCopy == null) {
        break missingId;
      }

      id = R.id.cancel_items_holder;
      HLCustomNoScrollListView cancelItemsHolder = rootView.findViewById(id);
      if (cancelItemsHolder == null) {
        break missingId;
      }

      id = R.id.delivered_item_label;
      HLCustomTextView deliveredItemLabel = rootView.findViewById(id);
      if (deliveredItemLabel == null) {
        break missingId;
      }

      id = R.id.delivered_item_layout;
      LinearLayout deliveredItemLayout = rootView.findViewById(id);
      if (deliveredItemLayout == null) {
        break missingId;
      }

      id = R.id.delivered_items_holder;
      HLCustomNoScrollListView deliveredItemsHolder = rootView.findViewById(id);
      if (deliveredItemsHolder == null) {
        break missingId;
      }

      id = R.id.international_surcharge;
      HLCustomTextView internationalSurcharge = rootView.findViewById(id);
      if (internationalSurcharge == null) {
        break missingId;
      }

      id = R.id.international_surcharge_LL;
      LinearLayout internationalSurchargeLL = rootView.findViewById(id);
      if (internationalSurchargeLL == null) {
        break missingId;
      }

      // For example, if the layout lacks order_credits, the lookups from cancel_item_label through
      // international_surcharge_LL succeed, the check below breaks out with id still equal to
      // R.id.order_credits, and the exception message ends with that ID's resource name.
      id = R.id.order_credits;
      HLCustomTextView orderCredits = rootView.findViewById(id);
      if (orderCredits == null) {
        break missingId;
      }

      id = R.id.order_credits_container;
      LinearLayout orderCreditsContainer = rootView.findViewById(id);
      if (orderCreditsContainer == null) {
        break missingId;
      }

      id = R.id.order_detail_items_holder;
      HLCustomNoScrollListView orderDetailItemsHolder = rootView.findViewById(id);
      if (orderDetailItemsHolder == null) {
        break missingId;
      }

      id = R.id.order_discount;
      HLCustomTextView orderDiscount = rootView.findViewById(id);
      if (orderDiscount == null) {
        break missingId;
      }

      id = R.id.order_discount_container;
      LinearLayout orderDiscountContainer = rootView.findViewById(id);
      if (orderDiscountContainer == null) {
        break missingId;
      }

      id = R.id.order_gift_card;
      HLCustomTextView orderGiftCard = rootView.findViewById(id);
      if (orderGiftCard == null) {
        break missingId;
      }

      id = R.id.order_gift_card_container;
      LinearLayout orderGiftCardContainer = rootView.findViewById(id);
      if (orderGiftCardContainer == null) {
        break missingId;
      }

      id = R.id.order_item_label;
      HLCustomTextView orderItemLabel = rootView.findViewById(id);
      if (orderItemLabel == null) {
        break missingId;
      }

      id = R.id.order_item_layout;
      LinearLayout orderItemLayout = rootView.findViewById(id);
      if (orderItemLayout == null) {
        break missingId;
      }

      id = R.id.order_item_sub_label;
      HLCustomTextView orderItemSubLabel = rootView.findViewById(id);
      if (orderItemSubLabel == null) {
        break missingId;
      }

      id = R.id.order_payment_method;
      HLCustomTextView orderPaymentMethod = rootView.findViewById(id);
      if (orderPaymentMethod == null) {
        break missingId;
      }

      id = R.id.order_payment_method_icon;
      ImageView orderPaymentMethodIcon = rootView.findViewById(id);
      if (orderPaymentMethodIcon == null) {
        break missingId;
      }

      id = R.id.order_phone_number;
      HLCustomTextView orderPhoneNumber = rootView.findViewById(id);
      if (orderPhoneNumber == null) {
        break missingId;
      }

      id = R.id.order_sales_tax;
      HLCustomTextView orderSalesTax = rootView.findViewById(id);
      if (orderSalesTax == null) {
        break missingId;
      }

      id = R.id.order_shipping;
      HLCustomTextView orderShipping = rootView.findViewById(id);
      if (orderShipping == null) {
        break missingId;
      }

      id = R.id.order_shipping_location;
      HLCustomTextView orderShippingLocation = rootView.findViewById(id);
      if (orderShippingLocation == null) {
        break missingId;
      }

      id = R.id.order_shipping_name;
      HLCustomTextView orderShippingName = rootView.findViewById(id);
      if (orderShippingName == null) {
        break missingId;
      }

      id = R.id.order_shipping_street;
      HLCustomTextView orderShippingStreet = rootView.findViewById(id);
      if (orderShippingStreet == null) {
        break missingId;
      }

      id = R.id.order_subtotal;
      HLCustomTextView orderSubtotal = rootView.findViewById(id);
      if (orderSubtotal == null) {
        break missingId;
      }

      // Last of the thirty-two lookups; getting past its check means every ID resolved to a view
      // of the declared type.
      id = R.id.order_total;
      HLCustomTextView orderTotal = rootView.findViewById(id);
      if (orderTotal == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only here, after all children are found, so a root of
      // another type surfaces as ClassCastException rather than as a missing-ID error.
      return new FragmentOrderDetailsBinding((FrameLayout) rootView, cancelItemLabel, cancelItemLabelCopy, cancelItemLayout, cancelItemLayoutCopy, cancelItemSubLabel, cancelItemSubLabelCopy, cancelItemsHolder, deliveredItemLabel, deliveredItemLayout, deliveredItemsHolder, internationalSurcharge, internationalSurchargeLL, orderCredits, orderCreditsContainer, orderDetailItemsHolder, orderDiscount, orderDiscountContainer, orderGiftCard, orderGiftCardContainer, orderItemLabel, orderItemLayout, orderItemSubLabel, orderPaymentMethod, orderPaymentMethodIcon, orderPhoneNumber, orderSalesTax, orderShipping, orderShippingLocation, orderShippingName, orderShippingStreet, orderSubtotal, orderTotal);
    }
    // Turns the numeric ID into its full resource name, in the package:type/entry form, using the
    // root view's Resources, so the message names the missing view readably instead of showing a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps bind's non-null contract; no partly filled
    // binding is ever created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
