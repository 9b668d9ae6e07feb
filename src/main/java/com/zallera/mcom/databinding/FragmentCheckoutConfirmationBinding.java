/*
 * Binds the fragment_checkout_confirmation layout: a FrameLayout root holding fourteen custom text
 * views, six LinearLayouts, an image view and a recycler view. The inflate overloads and bind
 * follow one path: inflate the layout, add it to a parent only on request, then look up every view
 * by id. bind continues only while each lookup finds a view, so a returned instance has all
 * twenty-two fields set, and the first missing id, in lookup order, is the one reported.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public final class FragmentCheckoutConfirmationBinding {
  /**
   * Unlike the catalog bindings the root is a FrameLayout, so getRoot returns that type and bind
   * casts to it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every text field here is typed HLCustomTextView, so each layout view under these ids must be
   * that class or a subclass.
   */
  @NonNull
  public final HLCustomTextView checkoutConfirmContinue;

  @NonNull
  public final HLCustomTextView checkoutConfirmCredits;

  /**
   * Bound as its own field next to checkoutConfirmCredits; bind requires both, and nothing here
   * checks that one sits inside the other.
   */
  @NonNull
  public final LinearLayout checkoutConfirmCreditsContainer;

  @NonNull
  public final HLCustomTextView checkoutConfirmDiscount;

  @NonNull
  public final LinearLayout checkoutConfirmDiscountContainer;

  @NonNull
  public final HLCustomTextView checkoutConfirmGiftCard;

  @NonNull
  public final LinearLayout checkoutConfirmGiftCardContainer;

  @NonNull
  public final HLCustomTextView checkoutConfirmNameAndAddress;

  @NonNull
  public final HLCustomTextView checkoutConfirmOrderMessage;

  /**
   * Required alongside checkoutConfirmOrderMessage; bind fails if either is absent from the
   * inflated layout.
   */
  @NonNull
  public final HLCustomTextView checkoutConfirmOrderMessageCanada;

  @NonNull
  public final HLCustomTextView checkoutConfirmPaymentMethod;

  @NonNull
  public final HLCustomTextView checkoutConfirmSalesTax;

  @NonNull
  public final HLCustomTextView checkoutConfirmShipping;

  @NonNull
  public final HLCustomTextView checkoutConfirmSubtotal;

  @NonNull
  public final HLCustomTextView checkoutConfirmSurcharge;

  /**
   * Like the other container fields, found anywhere under the root by findViewById, not only among
   * its direct children.
   */
  @NonNull
  public final LinearLayout checkoutConfirmSurchargeContainer;

  @NonNull
  public final HLCustomTextView checkoutConfirmThankYou;

  @NonNull
  public final HLCustomTextView checkoutConfirmTotal;

  @NonNull
  public final LinearLayout confirmationContainer;

  @NonNull
  public final LinearLayout confirmationOrderContainer;

  /**
   * Declared as ImageView, so the view under confirmation_payment_image must be an ImageView or
   * subclass, else the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView confirmationPaymentImage;

  /**
   * Its id, items_in_shipment_recyclerView, is mixed case, and that exact name is what the error
   * message reports if the view is missing.
   */
  @NonNull
  public final RecyclerView itemsInShipmentRecyclerView;

  /**
   * Takes the twenty-two views in the same order bind finds them; since several share a type,
   * swapping two arguments of the same type would still compile and bind the wrong view.
   */
  private FragmentCheckoutConfirmationBinding(@NonNull FrameLayout rootView,
      @NonNull HLCustomTextView checkoutConfirmContinue,
      @NonNull HLCustomTextView checkoutConfirmCredits,
      @NonNull LinearLayout checkoutConfirmCreditsContainer,
      @NonNull HLCustomTextView checkoutConfirmDiscount,
      @NonNull LinearLayout checkoutConfirmDiscountContainer,
      @NonNull HLCustomTextView checkoutConfirmGiftCard,
      @NonNull LinearLayout checkoutConfirmGiftCardContainer,
      @NonNull HLCustomTextView checkoutConfirmNameAndAddress,
      @NonNull HLCustomTextView checkoutConfirmOrderMessage,
      @NonNull HLCustomTextView checkoutConfirmOrderMessageCanada,
      @NonNull HLCustomTextView checkoutConfirmPaymentMethod,
      @NonNull HLCustomTextView checkoutConfirmSalesTax,
      @NonNull HLCustomTextView checkoutConfirmShipping,
      @NonNull HLCustomTextView checkoutConfirmSubtotal,
      @NonNull HLCustomTextView checkoutConfirmSurcharge,
      @NonNull LinearLayout checkoutConfirmSurchargeContainer,
      @NonNull HLCustomTextView checkoutConfirmThankYou,
      @NonNull HLCustomTextView checkoutConfirmTotal,
      @NonNull LinearLayout confirmationContainer,
      @NonNull LinearLayout confirmationOrderContainer,
      @NonNull ImageView confirmationPaymentImage,
      @NonNull RecyclerView itemsInShipmentRecyclerView) {
    this.rootView = rootView;
    this.checkoutConfirmContinue = checkoutConfirmContinue;
    this.checkoutConfirmCredits = checkoutConfirmCredits;
    this.checkoutConfirmCreditsContainer = checkoutConfirmCreditsContainer;
    this.checkoutConfirmDiscount = checkoutConfirmDiscount;
    this.checkoutConfirmDiscountContainer = checkoutConfirmDiscountContainer;
    this.checkoutConfirmGiftCard = checkoutConfirmGiftCard;
    this.checkoutConfirmGiftCardContainer = checkoutConfirmGiftCardContainer;
    this.checkoutConfirmNameAndAddress = checkoutConfirmNameAndAddress;
    this.checkoutConfirmOrderMessage = checkoutConfirmOrderMessage;
    this.checkoutConfirmOrderMessageCanada = checkoutConfirmOrderMessageCanada;
    this.checkoutConfirmPaymentMethod = checkoutConfirmPaymentMethod;
    this.checkoutConfirmSalesTax = checkoutConfirmSalesTax;
    this.checkoutConfirmShipping = checkoutConfirmShipping;
    this.checkoutConfirmSubtotal = checkoutConfirmSubtotal;
    this.checkoutConfirmSurcharge = checkoutConfirmSurcharge;
    this.checkoutConfirmSurchargeContainer = checkoutConfirmSurchargeContainer;
    this.checkoutConfirmThankYou = checkoutConfirmThankYou;
    this.checkoutConfirmTotal = checkoutConfirmTotal;
    this.confirmationContainer = confirmationContainer;
    this.confirmationOrderContainer = confirmationOrderContainer;
    this.confirmationPaymentImage = confirmationPaymentImage;
    this.itemsInShipmentRecyclerView = itemsInShipmentRecyclerView;
  }

  /**
   * Returns the same FrameLayout bind received; it is not searched again or wrapped.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root has no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent while leaving the add to the step below.
    View root = inflater.inflate(R.layout.fragment_checkout_confirmation, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws, with the root already added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutConfirmationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Lookups go from checkout_confirm_continue down to items_in_shipment_recyclerView; if, say,
    // only checkout_confirm_sales_tax and checkout_confirm_total were absent, the break happens at
    // sales_tax and id names it, while total is never searched.
    missingId: {
      id = R.id.checkout_confirm_continue;
      HLCustomTextView checkoutConfirmContinue = rootView.findViewById(id);
      if (checkoutConfirmContinue == null) {
        break missingId;
      }

      id = R.id.checkout_confirm_credits;
      HLCustomTextView checkoutConfirmCredits = rootView.findViewById(id);
      if (checkoutConfirmCredits == null) {
        break missingId;
      }

      id = R.id.checkout_confirm_credits_container;
      LinearLayout checkoutConfirmCreditsContainer = rootView.findViewById(id);
      if (checkoutConfirmCreditsContainer == null) {
        break missingId;
      }

      id = R.id.checkout_confirm_discount;
      HLCustomTextView checkoutConfirmDiscount = rootView.findViewById(id);
      if (checkoutConfirmDiscount == null) {
        break missingId;
      }

      id = R.id.checkout_confirm_discount_container;
      LinearLayout checkoutConfirmDiscountContainer = rootView.findViewById(id);
      if (checkoutConfirmDiscountContainer == null) {
        break missingId;
      }

      id = R.id.checkout_confirm_gift_card;
      HLCustomTextView checkoutConfirmGiftCard = rootView.findViewById(id);
      if (checkoutConfirmGiftCard == null) {
        break missingId;
      }

      id = R.id.checkout_confirm_gift_card_container;
      LinearLayout checkoutConfirmGiftCardContainer = rootView.findViewById(id);
      if (checkoutConfirmGiftCardContainer == null) {
        break missingId;
      }

      id = R.id.checkout_confirm_name_and_address;
      HLCustomTextView checkoutConfirmNameAndAddress = rootView.findViewById(id);
      if (checkoutConfirmNameAndAddress == null) {
        break missingId;
      }

      id = R.id.checkout_confirm_order_message;
      HLCustomTextView checkoutConfirmOrderMessage = rootView.findViewById(id);
      if (checkoutConfirmOrderMessage == null) {
        break missingId;
      }

      // Looked up separately from checkout_confirm_order_message; a layout holding only one of the
      // two still fails here or at the earlier check.
      id = R.id.checkout_confirm_order_message_canada;
      HLCustomTextView checkoutConfirmOrderMessageCanada = rootView.findViewById(id);
      if (checkoutConfirmOrderMessageCanada == null) {
        break missingId;
      }

      id = R.id.checkout_confirm_payment_method;
      HLCustomTextView checkoutConfirmPaymentMethod = rootView.findViewById(id);
      if (checkoutConfirmPaymentMethod == null) {
        break missingId;
      }

      id = R.id.checkout_confirm_sales_tax;
      HLCustomTextView checkoutConfirmSalesTax = rootView.findViewById(id);
      if (checkoutConfirmSalesTax == null) {
        break missingId;
      }

      id = R.id.checkout_confirm_shipping;
      HLCustomTextView checkoutConfirmShipping = rootView.findViewById(id);
      if (checkoutConfirmShipping == null) {
        break missingId;
      }

      id = R.id.checkout_confirm_subtotal;
      HLCustomTextView checkoutConfirmSubtotal = rootView.findViewById(id);
      if (checkoutConfirmSubtotal == null) {
        break missingId;
      }

      id = R.id.checkout_confirm_surcharge;
      HLCustomTextView checkoutConfirmSurcharge = rootView.findViewById(id);
      if (checkoutConfirmSurcharge == null) {
        break missingId;
      }

      id = R.id.checkout_confirm_surcharge_container;
      LinearLayout checkoutConfirmSurchargeContainer = rootView.findViewById(id);
      if (checkoutConfirmSurchargeContainer == null) {
        break missingId;
      }

      id = R.id.checkout_confirm_thank_you;
      HLCustomTextView checkoutConfirmThankYou = rootView.findViewById(id);
      if (checkoutConfirmThankYou == null) {
        break missingId;
      }

      id = R.id.checkout_confirm_total;
      HLCustomTextView checkoutConfirmTotal = rootView.findViewById(id);
      if (checkoutConfirmTotal == null) {
        break missingId;
      }

      // From here the ids drop the checkout_confirm prefix; the order of these checks decides
      // which id an error names, so reordering them changes that report.
      id = R.id.confirmation_container;
      LinearLayout confirmationContainer = rootView.findViewById(id);
      if (confirmationContainer == null) {
        break missingId;
      }

      id = R.id.confirmation_order_container;
      LinearLayout confirmationOrderContainer = rootView.findViewById(id);
      if (confirmationOrderContainer == null) {
        break missingId;
      }

      id = R.id.confirmation_payment_image;
      ImageView confirmationPaymentImage = rootView.findViewById(id);
      if (confirmationPaymentImage == null) {
        break missingId;
      }

      id = R.id.items_in_shipment_recyclerView;
      RecyclerView itemsInShipmentRecyclerView = rootView.findViewById(id);
      if (itemsInShipmentRecyclerView == null) {
        break missingId;
      }

      // Cast to FrameLayout; a layout with a different root type throws ClassCastException only
      // here, after all twenty-two lookups succeed.
      return new FragmentCheckoutConfirmationBinding((FrameLayout) rootView,
          checkoutConfirmContinue, checkoutConfirmCredits, checkoutConfirmCreditsContainer,
          checkoutConfirmDiscount, checkoutConfirmDiscountContainer, checkoutConfirmGiftCard,
          checkoutConfirmGiftCardContainer, checkoutConfirmNameAndAddress,
          checkoutConfirmOrderMessage, checkoutConfirmOrderMessageCanada,
          checkoutConfirmPaymentMethod, checkoutConfirmSalesTax, checkoutConfirmShipping,
          checkoutConfirmSubtotal, checkoutConfirmSurcharge, checkoutConfirmSurchargeContainer,
          checkoutConfirmThankYou, checkoutConfirmTotal, confirmationContainer,
          confirmationOrderContainer, confirmationPaymentImage, itemsInShipmentRecyclerView);
    }
    // Only reached through a break, when id holds the first id whose findViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The message appends the full resource name, e.g. one ending in id/checkout_confirm_total,
    // and the exception type is NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
