/*
 * ButterKnife binding for CatalogFilterCategoryFragment. The constructor looks up each annotated
 * view in the inflated layout, casts it to the field's type and assigns it to the fragment. It
 * also wires the five radio buttons so that a click calls the fragment's onClick. The button views
 * are kept in this object so unbind can remove their listeners. unbind may run once per binding,
 * and it clears every field the constructor set.
 */
package com.zallera.mcom.ui.catalog.filter.category;

import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public class CatalogFilterCategoryFragment_ViewBinding implements Unbinder {
  private CatalogFilterCategoryFragment target;

  /**
   * Held only so unbind can detach the click listener from the All button; the next four fields do
   * the same for the women, men, kids and home buttons, in that order.
   */
  private View view2131296466;

  private View view2131296475;

  private View view2131296473;

  private View view2131296471;

  private View view2131296468;

  public CatalogFilterCategoryFragment_ViewBinding(final CatalogFilterCategoryFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView and its variants throw if the id is absent from the layout, using the
    // quoted description in the message. A layout missing any of these ids therefore fails at bind
    // time rather than on first use.
    target.catalogFilterCategoryList = Utils.findRequiredViewAsType(source, R.id.catalog_filter_category_list, "field 'catalogFilterCategoryList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.catalog_filter_category_all, "field 'catalogFilterCategoryAll' and method 'onClick'");
    target.catalogFilterCategoryAll = Utils.castView(view, R.id.catalog_filter_category_all, "field 'catalogFilterCategoryAll'", RadioButton.class);
    view2131296466 = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // has handled the first one, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.catalog_filter_category_women, "field 'catalogFilterCategoryWomen' and method 'onClick'");
    target.catalogFilterCategoryWomen = Utils.castView(view, R.id.catalog_filter_category_women, "field 'catalogFilterCategoryWomen'", RadioButton.class);
    view2131296475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.catalog_filter_category_men, "field 'catalogFilterCategoryMen' and method 'onClick'");
    target.catalogFilterCategoryMen = Utils.castView(view, R.id.catalog_filter_category_men, "field 'catalogFilterCategoryMen'", RadioButton.class);
    view2131296473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.catalog_filter_category_kids, "field 'catalogFilterCategoryKids' and method 'onClick'");
    target.catalogFilterCategoryKids = Utils.castView(view, R.id.catalog_filter_category_kids, "field 'catalogFilterCategoryKids'", RadioButton.class);
    view2131296471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.catalog_filter_category_home, "field 'catalogFilterCategoryHome' and method 'onClick'");
    target.catalogFilterCategoryHome = Utils.castView(view, R.id.catalog_filter_category_home, "field 'catalogFilterCategoryHome'", RadioButton.class);
    view2131296468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.catalogFilterCategoryAllMessage = Utils.findRequiredViewAsType(source, R.id.catalog_filter_category_all_message, "field 'catalogFilterCategoryAllMessage'", HLCustomTextView.class);
  }

  @Override
  public void unbind() {
    CatalogFilterCategoryFragment target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the fragment with no references to these views once it is unbound.
    target.catalogFilterCategoryList = null;
    target.catalogFilterCategoryAll = null;
    target.catalogFilterCategoryWomen = null;
    target.catalogFilterCategoryMen = null;
    target.catalogFilterCategoryKids = null;
    target.catalogFilterCategoryHome = null;
    target.catalogFilterCategoryAllMessage = null;

    // Removing the listeners breaks the link from each button back to the fragment through its
    // anonymous listener.
    view2131296466.setOnClickListener(null);
    view2131296466 = null;
    view2131296475.setOnClickListener(null);
    view2131296475 = null;
    view2131296473.setOnClickListener(null);
    view2131296473 = null;
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
    view2131296468.setOnClickListener(null);
    view2131296468 = null;
  }
}
