/*
 * Attaches the fragment's list view and later detaches it: the constructor stores the fragment and
 * fills its recyclerView from the inflated view, and unbind drops both references.
 */
package com.zallera.mcom.ui.search.wizard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallera.mcom.R;

/**
 * Binds the fragment's recyclerView from R.id.search_category_list. It throws if the id is missing
 * or not a RecyclerView.
 */
public class SearchCategoryWizardFragment_ViewBinding implements Unbinder {
  private SearchCategoryWizardFragment target;

  public SearchCategoryWizardFragment_ViewBinding(SearchCategoryWizardFragment target, View source) {
    this.target = target;

    // The quoted field name is only used in the error message when the lookup fails.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.search_category_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchCategoryWizardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
