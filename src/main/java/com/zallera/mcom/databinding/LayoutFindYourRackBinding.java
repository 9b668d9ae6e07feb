/*
 * Binds the rack-search layout, a LinearLayout root with a cancel button, a RecyclerView and a
 * SearchView, to typed fields. Inflating goes through the layout resource and then bind, which
 * finds the three children in order and throws, naming the first one not found.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomButton;

public final class LayoutFindYourRackBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HLCustomButton btnCancel;

  /**
   * Only the view is bound here; no adapter is set, so the list shows no items until a caller
   * gives it one.
   */
  @NonNull
  public final RecyclerView recyclerViewRack;

  @NonNull
  public final SearchView searchRack;

  private LayoutFindYourRackBinding(@NonNull LinearLayout rootView,
      @NonNull HLCustomButton btnCancel, @NonNull RecyclerView recyclerViewRack,
      @NonNull SearchView searchRack) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.recyclerViewRack = recyclerViewRack;
    this.searchRack = searchRack;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFindYourRackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFindYourRackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_find_your_rack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFindYourRackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // findViewById is typed by the assignment, so the view with this id must be an
      // HLCustomButton or a subclass; any other type fails with ClassCastException rather than
      // taking the missing-id path.
      HLCustomButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.recyclerView_rack;
      RecyclerView recyclerViewRack = rootView.findViewById(id);
      if (recyclerViewRack == null) {
        break missingId;
      }

      id = R.id.search_rack;
      SearchView searchRack = rootView.findViewById(id);
      if (searchRack == null) {
        break missingId;
      }

      return new LayoutFindYourRackBinding((LinearLayout) rootView, btnCancel, recyclerViewRack,
          searchRack);
    }
    // Because id is updated before each lookup, a layout lacking only search_rack produces a
    // message naming that id after the first two lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
