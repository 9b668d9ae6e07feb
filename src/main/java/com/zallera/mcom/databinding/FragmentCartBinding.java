/*
 * Binds the fragment_cart layout to a typed object: a LinearLayout root with a RecyclerView of
 * items, an empty state panel, a checkout info panel, subtotal, credits and other text views, and
 * a checkout button. bind looks up nine ids in a fixed order and throws a NullPointerException
 * naming the first one it cannot find. The inflate overloads only produce a root and pass it on.
 * The binding only holds the views; it sets no text, adapter or visibility on them.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomButton;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public final class FragmentCartBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HLCustomTextView cart75;

  @NonNull
  public final HLCustomButton cartCheckoutBtn;

  @NonNull
  public final RelativeLayout cartCheckoutInfo;

  @NonNull
  public final HLCustomTextView cartCredits;

  /**
   * Required like every other field, so bind throws if the layout lacks it, even when a caller
   * never shows it.
   */
  @NonNull
  public final RelativeLayout cartEmptyState;

  /**
   * This class sets no adapter on it, so the caller must supply one before any items appear.
   */
  @NonNull
  public final RecyclerView cartItems;

  @NonNull
  public final HLCustomTextView cartNoItem;

  @NonNull
  public final HLCustomTextView cartStartShopping;

  @NonNull
  public final HLCustomTextView cartSubtotal;

  private FragmentCartBinding(@NonNull LinearLayout rootView, @NonNull HLCustomTextView cart75,
      @NonNull HLCustomButton cartCheckoutBtn, @NonNull RelativeLayout cartCheckoutInfo,
      @NonNull HLCustomTextView cartCredits, @NonNull RelativeLayout cartEmptyState,
      @NonNull RecyclerView cartItems, @NonNull HLCustomTextView cartNoItem,
      @NonNull HLCustomTextView cartStartShopping, @NonNull HLCustomTextView cartSubtotal) {
    this.rootView = rootView;
    this.cart75 = cart75;
    this.cartCheckoutBtn = cartCheckoutBtn;
    this.cartCheckoutInfo = cartCheckoutInfo;
    this.cartCredits = cartCredits;
    this.cartEmptyState = cartEmptyState;
    this.cartItems = cartItems;
    this.cartNoItem = cartNoItem;
    this.cartStartShopping = cartStartShopping;
    this.cartSubtotal = cartSubtotal;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This id is checked first, so a layout that lacks every view reports cart_75. Adding a view
      // means adding a lookup here, a field, a constructor parameter and an argument in the same
      // position.
      id = R.id.cart_75;
      HLCustomTextView cart75 = rootView.findViewById(id);
      if (cart75 == null) {
        break missingId;
      }

      id = R.id.cart_checkout_btn;
      HLCustomButton cartCheckoutBtn = rootView.findViewById(id);
      if (cartCheckoutBtn == null) {
        break missingId;
      }

      id = R.id.cart_checkout_info;
      RelativeLayout cartCheckoutInfo = rootView.findViewById(id);
      if (cartCheckoutInfo == null) {
        break missingId;
      }

      id = R.id.cart_credits;
      HLCustomTextView cartCredits = rootView.findViewById(id);
      if (cartCredits == null) {
        break missingId;
      }

      id = R.id.cart_empty_state;
      RelativeLayout cartEmptyState = rootView.findViewById(id);
      if (cartEmptyState == null) {
        break missingId;
      }

      id = R.id.cart_items;
      RecyclerView cartItems = rootView.findViewById(id);
      if (cartItems == null) {
        break missingId;
      }

      id = R.id.cart_no_item;
      HLCustomTextView cartNoItem = rootView.findViewById(id);
      if (cartNoItem == null) {
        break missingId;
      }

      id = R.id.cart_start_shopping;
      HLCustomTextView cartStartShopping = rootView.findViewById(id);
      if (cartStartShopping == null) {
        break missingId;
      }

      id = R.id.cart_subtotal;
      HLCustomTextView cartSubtotal = rootView.findViewById(id);
      if (cartSubtotal == null) {
        break missingId;
      }

      // All nine lookups passed; rootView must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new FragmentCartBinding((LinearLayout) rootView, cart75, cartCheckoutBtn,
          cartCheckoutInfo, cartCredits, cartEmptyState, cartItems, cartNoItem, cartStartShopping,
          cartSubtotal);
    }
    // id always holds one of the R.id constants assigned above, so the message names a resource
    // from this app's layout ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
