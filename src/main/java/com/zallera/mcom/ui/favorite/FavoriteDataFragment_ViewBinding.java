/*
 * Wires the views of the FavoriteDataFragment layout into that fragment's fields and click
 * handlers, then undoes the wiring on unbind. The constructor looks up each required view in the
 * given source view and stores it on the target. It also attaches debounced click listeners that
 * call goShopping and startShopping on the target. The binding keeps the target and both clickable
 * views so unbind can null the fields and detach the listeners, and unbind may run only once per
 * binding.
 */
package com.zallera.mcom.ui.favorite;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallera.mcom.R;

public class FavoriteDataFragment_ViewBinding implements Unbinder {
  private FavoriteDataFragment target;

  /**
   * Held only so unbind can remove the click listener from the go-to-shopping button and then drop
   * the reference.
   */
  private View view7f0901eb;

  private View view7f09008d;

  public FavoriteDataFragment_ViewBinding(final FavoriteDataFragment target, View source) {
    this.target = target;

    View view;
    target.emptyFavoriteMessage = Utils.findRequiredViewAsType(source, R.id.favorite_empty_state, "field 'emptyFavoriteMessage'", LinearLayout.class);
    target.favoriteItemsView = Utils.findRequiredViewAsType(source, R.id.favorite_items, "field 'favoriteItemsView'", RecyclerView.class);
    // One lookup serves both the goToShoppingBtn field and its click handler, so the description
    // names both and a missing-view error says what needed it.
    view = Utils.findRequiredView(source, R.id.go_to_shopping_btn, "field 'goToShoppingBtn' and method 'goShopping'");
    target.goToShoppingBtn = Utils.castView(view, R.id.go_to_shopping_btn, "field 'goToShoppingBtn'", LinearLayout.class);
    view7f0901eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.goShopping();
      }
    });
    target.layoutSoldOutError = Utils.findRequiredViewAsType(source, R.id.sold_out_error_alert, "field 'layoutSoldOutError'", LinearLayout.class);
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.error_textView, "field 'errorTextView'", TextView.class);
    // This view is kept for its click handler only; no field on the target receives it.
    view = Utils.findRequiredView(source, R.id.btn_start_shopping, "method 'startShopping'");
    view7f09008d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.startShopping();
      }
    });
  }

  @Override
  public void unbind() {
    FavoriteDataFragment target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyFavoriteMessage = null;
    target.favoriteItemsView = null;
    target.goToShoppingBtn = null;
    target.layoutSoldOutError = null;
    target.errorTextView = null;

    // Listeners are detached as well as fields cleared, so a click after unbind can no longer
    // reach the fragment.
    view7f0901eb.setOnClickListener(null);
    view7f0901eb = null;
    view7f09008d.setOnClickListener(null);
    view7f09008d = null;
  }
}
