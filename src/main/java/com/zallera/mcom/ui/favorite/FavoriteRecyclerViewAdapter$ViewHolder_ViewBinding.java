/*
 * Connects each view field of the favorites row holder to its view in an inflated row, and
 * disconnects them again. The constructor looks up every id in source through Utils, which fails
 * with the quoted field description when a view is missing or has the wrong type. unbind detaches
 * the target before clearing the fields, so a second call throws instead of running twice.
 */
package com.zallera.mcom.ui.favorite;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomButton;

public class FavoriteRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set by the constructor and reset to null by unbind, which
   * marks the bindings as cleared.
   */
  private FavoriteRecyclerViewAdapter.ViewHolder target;

  public FavoriteRecyclerViewAdapter$ViewHolder_ViewBinding(FavoriteRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView returns a plain View, while the AsType calls below also cast to the given
    // class.
    target.itemClickDetector = Utils.findRequiredView(source, R.id.item_click_detector, "field 'itemClickDetector'");
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.fav_list_item_thumbnail, "field 'thumbnail'", ImageView.class);
    target.brandName = Utils.findRequiredViewAsType(source, R.id.fav_list_item_brand, "field 'brandName'", TextView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.fav_list_item_name, "field 'productName'", TextView.class);
    target.productColor = Utils.findRequiredViewAsType(source, R.id.fav_list_item_color, "field 'productColor'", TextView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.fav_list_item_price, "field 'productPrice'", TextView.class);
    target.removeBtn = Utils.findRequiredViewAsType(source, R.id.fav_list_item_remove, "field 'removeBtn'", TextView.class);
    target.soldOutErrorText = Utils.findRequiredViewAsType(source, R.id.item_sold_out_text, "field 'soldOutErrorText'", TextView.class);
    target.favoriteSize = Utils.findRequiredViewAsType(source, R.id.favorite_list_item_size, "field 'favoriteSize'", Spinner.class);
    target.addToCart = Utils.findRequiredViewAsType(source, R.id.btn_addToCart, "field 'addToCart'", HLCustomButton.class);
  }

  @Override
  public void unbind() {
    FavoriteRecyclerViewAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so repeated unbinding fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the holder from keeping views of the discarded row.
    target.itemClickDetector = null;
    target.thumbnail = null;
    target.brandName = null;
    target.productName = null;
    target.productColor = null;
    target.productPrice = null;
    target.removeBtn = null;
    target.soldOutErrorText = null;
    target.favoriteSize = null;
    target.addToCart = null;
  }
}
