/*
 * Looks up each widget of a cart row by its id inside the row's view and stores it in the matching
 * field of the given holder, then clears those fields again on unbind. All lookups happen once, in
 * the constructor. unbind may run only once, and a second call throws.
 */
package com.zallera.mcom.ui.cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.zallera.mcom.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

public class CartRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the holder's fields; it is set to null once unbind has run.
   */
  private CartRecyclerViewAdapter.ViewHolder target;

  /**
   * Each lookup fails with an exception that names the field from its description string when the
   * id is missing from source or the view has another type.
   */
  public CartRecyclerViewAdapter$ViewHolder_ViewBinding(CartRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Bound as a plain View, so no type check is made, unlike the other fields.
    target.itemClickDetector = Utils.findRequiredView(source, R.id.item_click_detector, "field 'itemClickDetector'");
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.cart_list_item_thumbnail, "field 'thumbnail'", ImageView.class);
    target.brandName = Utils.findRequiredViewAsType(source, R.id.cart_list_item_brand, "field 'brandName'", TextView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.cart_list_item_name, "field 'productName'", TextView.class);
    target.productColor = Utils.findRequiredViewAsType(source, R.id.cart_list_item_color, "field 'productColor'", TextView.class);
    target.productSize = Utils.findRequiredViewAsType(source, R.id.cart_list_item_size, "field 'productSize'", TextView.class);
    target.productReturnable = Utils.findRequiredViewAsType(source, R.id.cart_list_item_returnable, "field 'productReturnable'", TextView.class);
    // The quantity picker must be a MaterialSpinner, because the adapter calls setItems and
    // setSelectedIndex on it.
    target.productQuantity = Utils.findRequiredViewAsType(source, R.id.cart_list_item_quantity, "field 'productQuantity'", MaterialSpinner.class);
    target.productQuantityLabel = Utils.findRequiredViewAsType(source, R.id.cart_list_item_quantity_label, "field 'productQuantityLabel'", TextView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.cart_list_item_price, "field 'productPrice'", TextView.class);
    target.removeBtn = Utils.findRequiredViewAsType(source, R.id.cart_list_item_remove, "field 'removeBtn'", TextView.class);
    target.cartItemStoreIcon = Utils.findRequiredViewAsType(source, R.id.cart_list_item_store_icon, "field 'cartItemStoreIcon'", ImageView.class);
    target.expiredContainer = Utils.findRequiredViewAsType(source, R.id.cart_list_item_expired_container, "field 'expiredContainer'", FlexboxLayout.class);
    target.addToFavorites = Utils.findRequiredViewAsType(source, R.id.addToFavorites, "field 'addToFavorites'", TextView.class);
  }

  @Override
  public void unbind() {
    CartRecyclerViewAdapter.ViewHolder target = this.target;
    // Reading the field into a local and then testing it makes a repeated unbind fail fast instead
    // of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference stops the holder from keeping the row's views alive after
    // unbinding.
    target.itemClickDetector = null;
    target.thumbnail = null;
    target.brandName = null;
    target.productName = null;
    target.productColor = null;
    target.productSize = null;
    target.productReturnable = null;
    target.productQuantity = null;
    target.productQuantityLabel = null;
    target.productPrice = null;
    target.removeBtn = null;
    target.cartItemStoreIcon = null;
    target.expiredContainer = null;
    target.addToFavorites = null;
  }
}
