/*
 * Wraps an inflated favorite_list_item layout and gives typed access to its twelve required child
 * views: buttons, text views, an image, a spinner, a plain click-detector view and a
 * RelativeLayout. Both inflate overloads pass the new root to bind. bind looks up each child in a
 * fixed order and breaks out at the first absent id to raise an error naming it. Only when all
 * twelve are found does it cast the root to ConstraintLayout and call the private constructor, so
 * every public field is non-null.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomButton;
import com.zallera.mcom.ui.common.view.widget.HLCustomCheckedTextView;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public final class FavoriteListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HLCustomButton btnAddToCart;

  @NonNull
  public final LinearLayout favListItemActions;

  @NonNull
  public final HLCustomTextView favListItemBrand;

  @NonNull
  public final HLCustomTextView favListItemColor;

  @NonNull
  public final HLCustomTextView favListItemName;

  @NonNull
  public final HLCustomTextView favListItemPrice;

  @NonNull
  public final HLCustomTextView favListItemRemove;

  @NonNull
  public final ImageView favListItemThumbnail;

  @NonNull
  public final Spinner favoriteListItemSize;

  /**
   * Typed only as View, so a widget of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View itemClickDetector;

  @NonNull
  public final HLCustomCheckedTextView itemSoldOutText;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument
   * for null.
   */
  private FavoriteListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull HLCustomButton btnAddToCart, @NonNull LinearLayout favListItemActions,
      @NonNull HLCustomTextView favListItemBrand, @NonNull HLCustomTextView favListItemColor,
      @NonNull HLCustomTextView favListItemName, @NonNull HLCustomTextView favListItemPrice,
      @NonNull HLCustomTextView favListItemRemove, @NonNull ImageView favListItemThumbnail,
      @NonNull Spinner favoriteListItemSize, @NonNull View itemClickDetector,
      @NonNull HLCustomCheckedTextView itemSoldOutText, @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.favListItemActions = favListItemActions;
    this.favListItemBrand = favListItemBrand;
    this.favListItemColor = favListItemColor;
    this.favListItemName = favListItemName;
    this.favListItemPrice = favListItemPrice;
    this.favListItemRemove = favListItemRemove;
    this.favListItemThumbnail = favListItemThumbnail;
    this.favoriteListItemSize = favoriteListItemSize;
    this.itemClickDetector = itemClickDetector;
    this.itemSoldOutText = itemSoldOutText;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is unattached and has no parent layout params; the caller must add getRoot
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done just below, so attachToParent true
    // with a null parent throws from addView.
    View root = inflater.inflate(R.layout.favorite_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteListItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The lookup order below fixes which id is reported when several are absent, because only
      // the first failure is seen.
      id = R.id.btn_addToCart;
      // findViewById is generic, so its result is cast to the declared type on assignment; a view
      // with this id but another class throws ClassCastException instead of reaching the
      // missing-id error.
      HLCustomButton btnAddToCart = rootView.findViewById(id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.fav_list_item_actions;
      LinearLayout favListItemActions = rootView.findViewById(id);
      if (favListItemActions == null) {
        break missingId;
      }

      id = R.id.fav_list_item_brand;
      HLCustomTextView favListItemBrand = rootView.findViewById(id);
      if (favListItemBrand == null) {
        break missingId;
      }

      id = R.id.fav_list_item_color;
      HLCustomTextView favListItemColor = rootView.findViewById(id);
      if (favListItemColor == null) {
        break missingId;
      }

      id = R.id.fav_list_item_name;
      HLCustomTextView favListItemName = rootView.findViewById(id);
      if (favListItemName == null) {
        break missingId;
      }

      id = R.id.fav_list_item_price;
      HLCustomTextView favListItemPrice = rootView.findViewById(id);
      if (favListItemPrice == null) {
        break missingId;
      }

      id = R.id.fav_list_item_remove;
      HLCustomTextView favListItemRemove = rootView.findViewById(id);
      if (favListItemRemove == null) {
        break missingId;
      }

      id = R.id.fav_list_item_thumbnail;
      ImageView favListItemThumbnail = rootView.findViewById(id);
      if (favListItemThumbnail == null) {
        break missingId;
      }

      id = R.id.favorite_list_item_size;
      Spinner favoriteListItemSize = rootView.findViewById(id);
      if (favoriteListItemSize == null) {
        break missingId;
      }

      id = R.id.item_click_detector;
      // No narrowing cast happens here, unlike the typed lookups around it.
      View itemClickDetector = rootView.findViewById(id);
      if (itemClickDetector == null) {
        break missingId;
      }

      id = R.id.item_sold_out_text;
      HLCustomCheckedTextView itemSoldOutText = rootView.findViewById(id);
      if (itemSoldOutText == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new FavoriteListItemBinding((ConstraintLayout) rootView, btnAddToCart,
          favListItemActions, favListItemBrand, favListItemColor, favListItemName, favListItemPrice,
          favListItemRemove, favListItemThumbnail, favoriteListItemSize, itemClickDetector,
          itemSoldOutText, relativeLayout);
    }
    // For example, if both fav_list_item_price and favorite_list_item_size are absent, the price
    // lookup breaks first, so only its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
