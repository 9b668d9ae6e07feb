/*
 * Wraps one inflated suggestion-row layout and holds typed references to its root and three child
 * views, so callers read fields instead of searching by id. Either inflate overload builds the
 * view tree from the layout resource and hands it to bind. bind looks up each child and either
 * returns a populated instance or throws, naming the first id it could not find. The instance
 * keeps no other state.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallera.mcom.R;

public final class HlSuggestSearchItemBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root into this field instead of looking it up, so
   * getRoot and this field return one view, and the root must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout hlSuggestSearchItem;

  @NonNull
  public final ImageView hlSuggestSearchItemIcon;

  @NonNull
  public final ImageView hlSuggestSearchItemIconRight;

  @NonNull
  public final TextView hlSuggestSearchItemText;

  private HlSuggestSearchItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout hlSuggestSearchItem, @NonNull ImageView hlSuggestSearchItemIcon,
      @NonNull ImageView hlSuggestSearchItemIconRight, @NonNull TextView hlSuggestSearchItemText) {
    this.rootView = rootView;
    this.hlSuggestSearchItem = hlSuggestSearchItem;
    this.hlSuggestSearchItemIcon = hlSuggestSearchItemIcon;
    this.hlSuggestSearchItemIconRight = hlSuggestSearchItemIconRight;
    this.hlSuggestSearchItemText = hlSuggestSearchItemText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HlSuggestSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HlSuggestSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout root itself, which
    // bind needs; a given parent only supplies layout parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.hl_suggest_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HlSuggestSearchItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      LinearLayout hlSuggestSearchItem = (LinearLayout) rootView;

      id = R.id.hl_suggest_search_item_icon;
      ImageView hlSuggestSearchItemIcon = rootView.findViewById(id);
      if (hlSuggestSearchItemIcon == null) {
        // Breaking leaves id set to the id just tried, so the throw below names this view; a
        // missing right icon yields hl_suggest_search_item_icon_right in the message, and the text
        // lookup never runs.
        break missingId;
      }

      id = R.id.hl_suggest_search_item_icon_right;
      ImageView hlSuggestSearchItemIconRight = rootView.findViewById(id);
      if (hlSuggestSearchItemIconRight == null) {
        break missingId;
      }

      id = R.id.hl_suggest_search_item_text;
      TextView hlSuggestSearchItemText = rootView.findViewById(id);
      if (hlSuggestSearchItemText == null) {
        break missingId;
      }

      return new HlSuggestSearchItemBinding((LinearLayout) rootView, hlSuggestSearchItem,
          hlSuggestSearchItemIcon, hlSuggestSearchItemIconRight, hlSuggestSearchItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
