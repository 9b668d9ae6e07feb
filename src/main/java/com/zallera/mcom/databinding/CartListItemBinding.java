/*
 * Gives typed access to the twenty views of the cart_list_item layout, whose root is a
 * RelativeLayout, so a cart row can be filled without searching the tree each time. inflate
 * creates the row, adds it to a parent if asked, and passes it to bind; bind can also wrap a row
 * inflated elsewhere. bind resolves all twenty ids in the order the fields are declared and stops
 * at the first miss with a NullPointerException carrying that resource name, so a returned binding
 * has every field set. The views come from the platform, the Flexbox library, a MaterialSpinner
 * widget and the app's own widgets.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;
import com.jaredrummler.materialspinner.MaterialSpinner;

public final class CartListItemBinding {
  public final TextView addToFavorites;

  public final LinearLayout cartListItemActions;

  public final HLCustomTextView cartListItemBrand;

  public final TextView cartListItemColor;

  public final LinearLayout cartListItemColorContainer;

  public final TextView cartListItemColorLabel;

  public final LinearLayout cartListItemDetails;

  /**
   * Declared as FlexboxLayout, so the view with this id must be that class or a subclass. A
   * different class in the layout fails with ClassCastException inside bind.
   */
  public final FlexboxLayout cartListItemExpiredContainer;

  public final TextView cartListItemName;

  public final HLCustomTextView cartListItemPrice;

  /**
   * A MaterialSpinner rather than a platform Spinner. It is resolved like any other id, and
   * nothing here sets its items or listeners.
   */
  public final MaterialSpinner cartListItemQuantity;

  public final TextView cartListItemQuantityLabel;

  public final HLCustomTextView cartListItemRemove;

  public final TextView cartListItemReturnable;

  public final TextView cartListItemSize;

  public final LinearLayout cartListItemSizeContainer;

  public final TextView cartListItemSizeLabel;

  public final ImageView cartListItemStoreIcon;

  public final ImageView cartListItemThumbnail;

  /**
   * Typed as plain View, so any widget class at item_click_detector passes the lookup; only its
   * presence is checked.
   */
  public final View itemClickDetector;

  /**
   * Returned by getRoot; it is the view given to bind, cast to RelativeLayout.
   */
  private final RelativeLayout rootView;

  /**
   * Parameters follow the field declaration order. Eight of them are TextView, so swapping two of
   * those at the call in bind would still compile but wire the wrong views.
   */
  private CartListItemBinding(RelativeLayout rootView, TextView addToFavorites,
      LinearLayout cartListItemActions, HLCustomTextView cartListItemBrand,
      TextView cartListItemColor, LinearLayout cartListItemColorContainer,
      TextView cartListItemColorLabel, LinearLayout cartListItemDetails,
      FlexboxLayout cartListItemExpiredContainer, TextView cartListItemName,
      HLCustomTextView cartListItemPrice, MaterialSpinner cartListItemQuantity,
      TextView cartListItemQuantityLabel, HLCustomTextView cartListItemRemove,
      TextView cartListItemReturnable, TextView cartListItemSize,
      LinearLayout cartListItemSizeContainer, TextView cartListItemSizeLabel,
      ImageView cartListItemStoreIcon, ImageView cartListItemThumbnail, View itemClickDetector) {
    this.rootView = rootView;
    this.addToFavorites = addToFavorites;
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
    this.itemClickDetector = itemClickDetector;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CartListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, with parent used only for layout params. Passing
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  public static CartListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so a break leaves it pointing at the view that failed. Example:
   * if both cart_list_item_size and item_click_detector are missing, only cart_list_item_size is
   * reported, because it is checked fifteenth and item_click_detector twentieth.
   */
  public static CartListItemBinding bind(View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    missingId: {
      id = R.id.addToFavorites;
      TextView addToFavorites = rootView.findViewById(R.id.addToFavorites);
      if (addToFavorites == null) {
        break missingId;
      }
      id = R.id.cart_list_item_actions;
      LinearLayout cartListItemActions = rootView.findViewById(R.id.cart_list_item_actions);
      if (cartListItemActions == null) {
        break missingId;
      }
      id = R.id.cart_list_item_brand;
      HLCustomTextView cartListItemBrand = rootView.findViewById(R.id.cart_list_item_brand);
      if (cartListItemBrand == null) {
        break missingId;
      }
      id = R.id.cart_list_item_color;
      TextView cartListItemColor = rootView.findViewById(R.id.cart_list_item_color);
      if (cartListItemColor == null) {
        break missingId;
      }
      id = R.id.cart_list_item_color_container;
      LinearLayout cartListItemColorContainer = rootView.findViewById(R.id.cart_list_item_color_container);
      if (cartListItemColorContainer == null) {
        break missingId;
      }
      id = R.id.cart_list_item_color_label;
      TextView cartListItemColorLabel = rootView.findViewById(R.id.cart_list_item_color_label);
      if (cartListItemColorLabel == null) {
        break missingId;
      }
      id = R.id.cart_list_item_details;
      LinearLayout cartListItemDetails = rootView.findViewById(R.id.cart_list_item_details);
      if (cartListItemDetails == null) {
        break missingId;
      }
      id = R.id.cart_list_item_expired_container;
      FlexboxLayout cartListItemExpiredContainer = rootView.findViewById(R.id.cart_list_item_expired_container);
      if (cartListItemExpiredContainer == null) {
        break missingId;
      }
      id = R.id.cart_list_item_name;
      TextView cartListItemName = rootView.findViewById(R.id.cart_list_item_name);
      if (cartListItemName == null) {
        break missingId;
      }
      id = R.id.cart_list_item_price;
      HLCustomTextView cartListItemPrice = rootView.findViewById(R.id.cart_list_item_price);
      if (cartListItemPrice == null) {
        break missingId;
      }
      id = R.id.cart_list_item_quantity;
      MaterialSpinner cartListItemQuantity = rootView.findViewById(R.id.cart_list_item_quantity);
      if (cartListItemQuantity == null) {
        break missingId;
      }
      id = R.id.cart_list_item_quantity_label;
      TextView cartListItemQuantityLabel = rootView.findViewById(R.id.cart_list_item_quantity_label);
      if (cartListItemQuantityLabel == null) {
        break missingId;
      }
      id = R.id.cart_list_item_remove;
      HLCustomTextView cartListItemRemove = rootView.findViewById(R.id.cart_list_item_remove);
      if (cartListItemRemove == null) {
        break missingId;
      }
      id = R.id.cart_list_item_returnable;
      TextView cartListItemReturnable = rootView.findViewById(R.id.cart_list_item_returnable);
      if (cartListItemReturnable == null) {
        break missingId;
      }
      id = R.id.cart_list_item_size;
      TextView cartListItemSize = rootView.findViewById(R.id.cart_list_item_size);
      if (cartListItemSize == null) {
        break missingId;
      }
      id = R.id.cart_list_item_size_container;
      LinearLayout cartListItemSizeContainer = rootView.findViewById(R.id.cart_list_item_size_container);
      if (cartListItemSizeContainer == null) {
        break missingId;
      }
      id = R.id.cart_list_item_size_label;
      TextView cartListItemSizeLabel = rootView.findViewById(R.id.cart_list_item_size_label);
      if (cartListItemSizeLabel == null) {
        break missingId;
      }
      id = R.id.cart_list_item_store_icon;
      ImageView cartListItemStoreIcon = rootView.findViewById(R.id.cart_list_item_store_icon);
      if (cartListItemStoreIcon == null) {
        break missingId;
      }
      id = R.id.cart_list_item_thumbnail;
      ImageView cartListItemThumbnail = rootView.findViewById(R.id.cart_list_item_thumbnail);
      if (cartListItemThumbnail == null) {
        break missingId;
      }
      id = R.id.item_click_detector;
      View itemClickDetector = rootView.findViewById(R.id.item_click_detector);
      if (itemClickDetector == null) {
        break missingId;
      }
      // Reached only when all twenty lookups returned non-null. The cast needs the root to be a
      // RelativeLayout.
      return new CartListItemBinding((RelativeLayout) rootView, addToFavorites, cartListItemActions,
          cartListItemBrand, cartListItemColor, cartListItemColorContainer, cartListItemColorLabel,
          cartListItemDetails, cartListItemExpiredContainer, cartListItemName, cartListItemPrice,
          cartListItemQuantity, cartListItemQuantityLabel, cartListItemRemove, cartListItemReturnable,
          cartListItemSize, cartListItemSizeContainer, cartListItemSizeLabel, cartListItemStoreIcon,
          cartListItemThumbnail, itemClickDetector);
    }
    // Reached only through a break. getResourceName turns the int id into a readable name, and it
    // throws Resources.NotFoundException itself if those resources do not know the id.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
