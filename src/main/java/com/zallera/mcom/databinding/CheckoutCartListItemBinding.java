/*
 * Declares the typed view holder for the checkout_cart_list_item layout and the two layout
 * variables it binds: the cart item shown in the row and the presenter that handles its actions.
 * The fields hold views found in the inflated tree. The setters are abstract and left to the
 * implementing subclass, which stores the values in mCheckoutCartItem and mPresenter and schedules
 * a rebind. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * this layout id, and the non-deprecated overloads supply DataBindingUtil's default component.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.zallera.mcom.R;
import com.zallera.mcom.ui.checkout.CheckoutPresenter;
import com.zallera.mcom.ui.checkout.model.CheckoutCartItem;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public abstract class CheckoutCartListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cartListItemActions;

  @NonNull
  public final HLCustomTextView cartListItemBrand;

  @NonNull
  public final TextView cartListItemColor;

  @NonNull
  public final LinearLayout cartListItemColorContainer;

  @NonNull
  public final TextView cartListItemColorLabel;

  @NonNull
  public final LinearLayout cartListItemDetails;

  @NonNull
  public final FlexboxLayout cartListItemExpiredContainer;

  @NonNull
  public final TextView cartListItemName;

  @NonNull
  public final HLCustomTextView cartListItemPrice;

  @NonNull
  public final Spinner cartListItemQuantity;

  @NonNull
  public final TextView cartListItemQuantityLabel;

  @NonNull
  public final HLCustomTextView cartListItemRemove;

  @NonNull
  public final TextView cartListItemReturnable;

  @NonNull
  public final TextView cartListItemSize;

  @NonNull
  public final LinearLayout cartListItemSizeContainer;

  @NonNull
  public final TextView cartListItemSizeLabel;

  @NonNull
  public final ImageView cartListItemStoreIcon;

  @NonNull
  public final ImageView cartListItemThumbnail;

  /**
   * The current row item; it stays null until setCheckoutCartItem is called, and
   * getCheckoutCartItem returns it as is.
   */
  @Bindable
  protected CheckoutCartItem mCheckoutCartItem;

  /**
   * The presenter used by the row's click handling; it stays null until setPresenter is called.
   */
  @Bindable
  protected CheckoutPresenter mPresenter;

  /**
   * _localFieldCount tells the base class how many observable variables this layout tracks for
   * change notifications.
   */
  protected CheckoutCartListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cartListItemActions, HLCustomTextView cartListItemBrand, TextView cartListItemColor,
      LinearLayout cartListItemColorContainer, TextView cartListItemColorLabel,
      LinearLayout cartListItemDetails, FlexboxLayout cartListItemExpiredContainer,
      TextView cartListItemName, HLCustomTextView cartListItemPrice, Spinner cartListItemQuantity,
      TextView cartListItemQuantityLabel, HLCustomTextView cartListItemRemove,
      TextView cartListItemReturnable, TextView cartListItemSize, LinearLayout cartListItemSizeContainer,
      TextView cartListItemSizeLabel, ImageView cartListItemStoreIcon, ImageView cartListItemThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartListItemActions = cartListItemActions;
    this.cartListItemBrand = cartListItemBrand;
    this.cartListItemColor = cartListItemColor;
    this.cartListItemColorContainer = cartListItemColorContainer;
    this.cartListItemColorLabel = cartListItemColorLabel;
    this.cartListItemDetails = cartListItemDetails;
    this.cartListItemExpiredContainer = cartListItemExpiredContainer;
    this.cartListItemName = cartListItemName;
    this.cartListItemPrice = cartListItemPrice;
    this.cartListItemQuantity = cartListItemQuantity;
    this.cartListItemQuantityLabel = cartListItemQuantityLabel;
    this.cartListItemRemove = cartListItemRemove;
    this.cartListItemReturnable = cartListItemReturnable;
    this.cartListItemSize = cartListItemSize;
    this.cartListItemSizeContainer = cartListItemSizeContainer;
    this.cartListItemSizeLabel = cartListItemSizeLabel;
    this.cartListItemStoreIcon = cartListItemStoreIcon;
    this.cartListItemThumbnail = cartListItemThumbnail;
  }

  /**
   * Abstract: storing the item, registering for its changes and requesting a rebind are left to
   * the implementation.
   */
  public abstract void setCheckoutCartItem(@Nullable CheckoutCartItem checkoutCartItem);

  @Nullable
  public CheckoutCartItem getCheckoutCartItem() {
    return mCheckoutCartItem;
  }

  public abstract void setPresenter(@Nullable CheckoutPresenter presenter);

  @Nullable
  public CheckoutPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static CheckoutCartListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default binding component, which is null unless the app has installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutCartListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding
    // registered for this layout id; the view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<CheckoutCartListItemBinding>inflateInternal(inflater, R.layout.checkout_cart_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutCartListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutCartListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<CheckoutCartListItemBinding>inflateInternal(inflater, R.layout.checkout_cart_list_item, null, false, component);
  }

  @NonNull
  public static CheckoutCartListItemBinding bind(@NonNull View view) {
    // Same as the two-argument overload, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutCartListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding class for this layout id and builds it over the existing
    // view; the cast assumes the view was inflated from checkout_cart_list_item.
    return (CheckoutCartListItemBinding)bind(component, view, R.layout.checkout_cart_list_item);
  }
}
