/*
 * Shows the catalog filter bar and turns the user's taps into changes on one shared
 * HLCatalogFilter. createFilterMenus picks a mode from the inflated layout: either one dialog
 * button holding category, size and price options, or separate dropdown checkboxes for each, plus
 * a sort popup in both modes. Every click handler edits mCatalogFilter in place and then passes
 * that same object to the host activity through OnCatalogFilterChangeListener. createFilterMenus
 * needs onCreateView and onAttach to have run first, since it reads mView and the listener.
 * updateItemCount reads mCatalogFilter, so it must follow createFilterMenus.
 */
package com.zallera.mcom2.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallera.api.client.HLApiClient;
import com.zallera.api.data.HLCatalogFilter;
import com.zallera.api.data.HLCatalogFilterSort;
import com.zallera.api.data.HLCategoryFilterOption;
import com.zallera.api.data.HLPriceRange;
import com.zallera.api.data.HLPriceRangeFilterOption;
import com.zallera.api.data.HLSizeFilterOption;
import com.zallera.api.task.HLApiTask;
import com.zallera.mcom.AnalyticsHelper;
import com.zallera.mcom.L;
import com.zallera.mcom.R;
import com.zallera.mcom2.custom.popup.CatalogFilterDialog;
import com.zallera.mcom2.custom.popup.CategoryHeaderFilterPopup;
import com.zallera.mcom2.custom.popup.FilterPopup;
import com.zallera.mcom2.custom.popup.OnPopupItemClickListener;
import com.zallera.mcom2.custom.popup.PopupItem;

import java.util.ArrayList;

public class ProductFilterMenuFragment extends Fragment {

    /**
     * Implemented by the host activity. Each call passes the same mutated filter instance, so the
     * receiver sees the current selection but not what changed.
     */
    public interface OnCatalogFilterChangeListener {
        void onCatalogFilterChange(HLCatalogFilter catalogFilter);
    }

    /**
     * Root of the inflated layout. Every menu builder looks up its buttons here, and which buttons
     * exist decides the filter mode.
     */
    private View mView;
    private TextView vCatalogCount;

    /**
     * Set in onAttach by casting the activity; an activity that does not implement the interface
     * makes attachment fail.
     */
    public OnCatalogFilterChangeListener mFilterChangeListener;
    /**
     * The filter being edited, assigned by createFilterMenus and modified directly by every click
     * handler and by the clear button.
     */
    public HLCatalogFilter mCatalogFilter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        L.i();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mView = inflater.inflate(R.layout.product_filter_fragment, container, false);
        vCatalogCount = (TextView)mView.findViewById(R.id.catalog_count);
        return mView;
    }

    // when fragment is attached to its activity
    @Override
    public void onAttach(Activity activity) {

        super.onAttach(activity);
        L.i();

        // Activity needs to implemented the event callback interface
        try {
            // A failed cast is rethrown with a message naming the activity, so the crash points at
            // the missing interface.
            mFilterChangeListener = (OnCatalogFilterChangeListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement onCatalogFilterChangeListener");
        }
    }

    @Override
    public void onPause() {
        // Cancels every request in the shared singleton queue tagged TAG_EVENTS_API, whichever
        // component queued it, so responses do not arrive while the fragment is paused.
        HLApiClient.getInstance().getRequestQueue().cancelAll(HLApiTask.TAG_EVENTS_API);
        L.i();
        super.onPause();
    }

    @Override
    public void onStop() {
        L.i();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        L.i();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        L.i();
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Can be called more than once; each call builds new popups and listeners for the same
     * buttons, and the new click listeners replace the old ones.
     */
    public void createFilterMenus(HLCatalogFilter catalogFilter) {

        mCatalogFilter = catalogFilter;

        // If the dialog btn is found, then have a filter dialog instead.
        if (mView.findViewById(R.id.catalog_filter_dialog_btn) != null) {
            createDialog();
        } else {
            buildCategoryMenu();
            createSizeMenu();
            createPriceRangeMenu();
        }

        // The sort menu exists in both layouts, so it is built outside the mode branch.
        buildSortMenu();

        // Notify the listener of the current filter
        mFilterChangeListener.onCatalogFilterChange(mCatalogFilter);
    }

    /**
     * Shows the clear button only while the filter has selections, and writes the count text.
     * Example: 1 gives "1 Item", while 0 or 5 give "0 Items" or "5 Items".
     */
    public void updateItemCount(int totalItems) {

        // Check for close button
        ImageView closeImgBtn = (ImageView)mView.findViewById(R.id.catalog_filter_clear_img);

        // If we have some selected filters, present close button
        if (mCatalogFilter.hasSelectedFilters()) {

            // A new click listener is set on each call and replaces the previous one, so repeated
            // calls do not stack handlers.
            closeImgBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Empties the three selection lists but leaves sortOrder, so clearing keeps
                    // the chosen sort.
                    mCatalogFilter.selectedCategories.clear();
                    mCatalogFilter.selectedSizes.clear();
                    mCatalogFilter.selectedPriceRanges.clear();
                    mFilterChangeListener.onCatalogFilterChange(mCatalogFilter);
                    // Rebuilds the menus so the popups' checked items match the cleared filter.
                    // Because createFilterMenus notifies too, one tap on clear reaches the
                    // listener twice.
                    createFilterMenus(mCatalogFilter);
                    v.setVisibility(View.GONE);
                }
            });
            closeImgBtn.setVisibility(View.VISIBLE);
        }
        else {
            closeImgBtn.setVisibility(View.GONE);
        }

        // Now update total items
        if (totalItems == 1) {
            vCatalogCount.setText(totalItems + " Item");
        }
        else {
            vCatalogCount.setText(totalItems + " Items");
        }
        vCatalogCount.setVisibility(View.VISIBLE);
    }

    /**
     * Builds one dialog with three option groups, and keeps the dialog button's selected state in
     * step with hasSelectedFilters. Option ids passed back to the handlers are positions in the
     * filter's option lists.
     */
    private void createDialog() {

        final CatalogFilterDialog dialog = new CatalogFilterDialog(getActivity());

        final Button filterBtn = (Button)mView.findViewById(R.id.catalog_filter_dialog_btn);
        filterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();
                // Both tracking calls run on each opening of the dialog, before the user picks
                // anything.
                AnalyticsHelper.getInstance().trackEvent("MEMBER", "FILTER_CLICKED", "FILTER_POPUP");
                AnalyticsHelper.getInstance().trackCMPageView("FILTER MAIN", "ZALLERA", null, 0);
            }
        });

        dialog.addCategoryOptions(mCatalogFilter.getCategories(), new OnPopupItemClickListener() {
            @Override
            public void onItemClick(int itemId, Boolean checked) {

                ArrayList<String> selectedCategories = mCatalogFilter.getSelectedCategories();
                if (selectedCategories == null) {
                    selectedCategories = new ArrayList<String>();
                }

                // itemId indexes getCategories(); the selection stores the option's label, and
                // remove drops the first equal label.
                if (checked)
                    selectedCategories.add(mCatalogFilter.getCategories().get(itemId).getLabel());
                else
                    selectedCategories.remove(mCatalogFilter.getCategories().get(itemId).getLabel());

                filterBtn.setSelected(mCatalogFilter.hasSelectedFilters());
                mFilterChangeListener.onCatalogFilterChange(mCatalogFilter);
                Log.v("CATALOG ACTIVITY", mCatalogFilter.getCategories().get(itemId).getLabel() + "==" + itemId);
                AnalyticsHelper.getInstance().trackEvent("MEMBER", "FILTER_CLICKED", "FILTER_CATEGORY_"+ mCatalogFilter.getCategories().get(itemId).getLabel());
            }
        });

        // Sizes are stored by label, as categories are.
        dialog.addSizeOptions(mCatalogFilter.getSizes(), new OnPopupItemClickListener() {
            @Override
            public void onItemClick(int itemId, Boolean checked) {
                ArrayList<String> selectedSizes = mCatalogFilter.getSelectedSizes();
                if (selectedSizes == null) {
                    selectedSizes = new ArrayList<String>();
                }

                if (checked)
                    selectedSizes.add(mCatalogFilter.getSizes().get(itemId).getLabel());
                else
                    selectedSizes.remove(mCatalogFilter.getSizes().get(itemId).getLabel());

                // Writes the list back, which also stores a newly created list when the getter
                // returned null.
                mCatalogFilter.setSelectedSizes(selectedSizes);
                filterBtn.setSelected(mCatalogFilter.hasSelectedFilters());
                mFilterChangeListener.onCatalogFilterChange(mCatalogFilter);
                Log.v("CATALOG ACTIVITY", mCatalogFilter.getSizes().get(itemId).getLabel() + "==" + itemId);
                AnalyticsHelper.getInstance().trackEvent("MEMBER", "FILTER_CLICKED", "FILTER_SIZE_"+ mCatalogFilter.getSizes().get(itemId).getLabel());
            }
        });

        dialog.addPriceRangeOptions(mCatalogFilter.getPriceRanges(), new OnPopupItemClickListener() {
            @Override
            public void onItemClick(int itemId, Boolean checked) {
                ArrayList<HLPriceRange> selectedPriceRanges = mCatalogFilter.getSelectedPriceRanges();
                if (selectedPriceRanges == null) {
                    selectedPriceRanges = new ArrayList<HLPriceRange>();
                }

                // Price selections store HLPriceRange objects, not labels, so add and remove rely
                // on HLPriceRange equality.
                HLPriceRangeFilterOption priceRangeFilterOption = mCatalogFilter.getPriceRanges().get(itemId);
                if (checked)
                    selectedPriceRanges.add(priceRangeFilterOption.getPriceRange());
                else
                    selectedPriceRanges.remove(priceRangeFilterOption.getPriceRange());

                mCatalogFilter.setSelectedPriceRanges(selectedPriceRanges);
                filterBtn.setSelected(mCatalogFilter.hasSelectedFilters());
                mFilterChangeListener.onCatalogFilterChange(mCatalogFilter);
                Log.v("CATALOG ACTIVITY", mCatalogFilter.getPriceRanges().get(itemId).getLabel() + "==" + itemId);
                AnalyticsHelper.getInstance().trackEvent("MEMBER", "FILTER_CLICKED", "FILTER_PRICE_"+ mCatalogFilter.getPriceRanges().get(itemId).getLabel());
            }
        });

        // Sets the starting highlight when the filter arrives with selections already made.
        filterBtn.setSelected(mCatalogFilter.hasSelectedFilters());
    }

    /**
     * The category dropdown is only wired up when there are at least two categories. With zero or
     * one, the checkbox stays as inflated and gets no click listener.
     */
    private void buildCategoryMenu() {

        final CategoryHeaderFilterPopup categoryPopup = new CategoryHeaderFilterPopup(getActivity());
        final CheckBox categoryFilterBtn = (CheckBox)mView.findViewById(R.id.filter_category_btn);
        if (mCatalogFilter.getCategories().size() >= 2) {
            categoryFilterBtn.setEnabled(true);
            categoryFilterBtn.setTextColor(getResources().getColor(R.color.text_dark));
            categoryFilterBtn.setFocusableInTouchMode(true);

            OnPopupItemClickListener filterListener = new OnPopupItemClickListener() {
                @Override
                public void onItemClick(int itemId, Boolean checked) {

                    // Same add/remove-by-label logic as the dialog's category handler, but it
                    // writes the list back and highlights only the category button.
                    ArrayList<String> selectedCategories = mCatalogFilter.getSelectedCategories();
                    if (selectedCategories == null) {
                        selectedCategories = new ArrayList<String>();
                    }

                    if (checked)
                        selectedCategories.add(mCatalogFilter.getCategories().get(itemId).getLabel());
                    else
                        selectedCategories.remove(mCatalogFilter.getCategories().get(itemId).getLabel());

                    mCatalogFilter.setSelectedCategories(selectedCategories);
                    // The button shows selected while at least one category is chosen. Example:
                    // checking then unchecking one category returns it to unselected.
                    categoryFilterBtn.setSelected(!selectedCategories.isEmpty());
                    mFilterChangeListener.onCatalogFilterChange(mCatalogFilter);
                    Log.v("CATALOG ACTIVITY", mCatalogFilter.getCategories().get(itemId).getLabel() + "==" + itemId);
                    AnalyticsHelper.getInstance().trackEvent("MEMBER", "FILTER_CLICKED", "FILTER_CATEGORY_"+ mCatalogFilter.getCategories().get(itemId).getLabel());
                }
            };

            categoryPopup.setOnItemClickListener(filterListener);
            ArrayList<HLCategoryFilterOption> categories = mCatalogFilter.getCategories();
            // Each PopupItem id is the loop index, which is exactly what the click handler uses
            // with get(itemId). Changing the order here would break that mapping.
            for (int i=0; i< categories.size(); i++) {
                PopupItem item = new PopupItem(i, categories.get(i).getLabel());
                // Pre-checks items whose label is already in the selection, so a rebuilt popup
                // keeps earlier choices.
                if (mCatalogFilter.getSelectedCategories().contains(categories.get(i).getLabel()))
                    item.isSelected = true;
                categoryPopup.addItem(item);
            }
            // The selected highlight reflects whether categories are chosen; the checked state
            // below is set separately when the popup opens.
            categoryFilterBtn.setSelected(!mCatalogFilter.getSelectedCategories().isEmpty());

            categoryFilterBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    categoryPopup.show(v, categoryFilterBtn);
                    // Marks the checkbox checked whenever its popup is shown; the size and price
                    // buttons do not do this.
                    categoryFilterBtn.setChecked(true);
                    AnalyticsHelper.getInstance().trackEvent("MEMBER", "FILTER_CLICKED", "FILTER_CATEGORY_POPUP");
                }
            });
        }

    }

    /**
     * Price dropdown, built the same way as the category one: it needs at least two ranges, and
     * item ids are indexes into getPriceRanges().
     */
    private void createPriceRangeMenu() {
        final CategoryHeaderFilterPopup priceRangePopup = new CategoryHeaderFilterPopup(getActivity());
        // The view id is used as declared in the layout.
        final CheckBox priceRangeBtn = (CheckBox)mView.findViewById(R.id.filter_prize_btn);
        if (mCatalogFilter.getPriceRanges().size() >= 2) {
            priceRangeBtn.setEnabled(true);
            priceRangeBtn.setTextColor(getResources().getColor(R.color.text_dark));

            OnPopupItemClickListener filterListener = new OnPopupItemClickListener() {
                @Override
                public void onItemClick(int itemId, Boolean checked) {

                    ArrayList<HLPriceRange> selectedPriceRanges = mCatalogFilter.getSelectedPriceRanges();
                    if (selectedPriceRanges == null) {
                        selectedPriceRanges = new ArrayList<HLPriceRange>();
                    }

                    // The option is fetched once so the add and the remove use the same range
                    // object.
                    HLPriceRangeFilterOption priceRangeFilterOption = mCatalogFilter.getPriceRanges().get(itemId);
                    if (checked)
                        selectedPriceRanges.add(priceRangeFilterOption.getPriceRange());
                    else
                        selectedPriceRanges.remove(priceRangeFilterOption.getPriceRange());

                    mCatalogFilter.setSelectedPriceRanges(selectedPriceRanges);
                    // The button stays highlighted while any price range remains selected.
                    priceRangeBtn.setSelected(!selectedPriceRanges.isEmpty());
                    mFilterChangeListener.onCatalogFilterChange(mCatalogFilter);
                    Log.v("CATALOG ACTIVITY", mCatalogFilter.getPriceRanges().get(itemId).getLabel() + "==" + itemId);
                    AnalyticsHelper.getInstance().trackEvent("MEMBER", "FILTER_CLICKED", "FILTER_PRICE_"+ mCatalogFilter.getPriceRanges().get(itemId).getLabel());
                }
            };

            priceRangePopup.setOnItemClickListener(filterListener);

            ArrayList<HLPriceRangeFilterOption> priceRanges = mCatalogFilter.getPriceRanges();
            for (int i=0; i< priceRanges.size(); i++) {
                PopupItem item = new PopupItem(i, priceRanges.get(i).getLabel());
                // Matched by HLPriceRange equality rather than label, so two options with equal
                // ranges would both show as checked.
                if (mCatalogFilter.getSelectedPriceRanges().contains(priceRanges.get(i).getPriceRange()))
                    item.isSelected = true;
                priceRangePopup.addItem(item);
            }
            priceRangeBtn.setSelected(!mCatalogFilter.getSelectedPriceRanges().isEmpty());

            priceRangeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    priceRangePopup.show(v, priceRangeBtn);
                    AnalyticsHelper.getInstance().trackEvent("MEMBER", "FILTER_CLICKED", "FILTER_PRICE_POPUP");
                }
            });
        }
    }

    /**
     * Size dropdown, enabled only with two or more sizes; selections are stored by label, and item
     * ids are indexes into getSizes().
     */
    private void createSizeMenu() {
        final CategoryHeaderFilterPopup sizePopup = new CategoryHeaderFilterPopup(getActivity());
        final CheckBox sizeFilterBtn = (CheckBox)mView.findViewById(R.id.filter_size_btn);
        if (mCatalogFilter.getSizes().size() >= 2) {
            sizeFilterBtn.setEnabled(true);
            sizeFilterBtn.setTextColor(getResources().getColor(R.color.text_dark));

            OnPopupItemClickListener filterListener = new OnPopupItemClickListener() {
                @Override
                public void onItemClick(int itemId, Boolean checked) {

                    ArrayList<String> selectedSizes = mCatalogFilter.getSelectedSizes();
                    if (selectedSizes == null) {
                        selectedSizes = new ArrayList<String>();
                    }

                    if (checked)
                        selectedSizes.add(mCatalogFilter.getSizes().get(itemId).getLabel());
                    else
                        selectedSizes.remove(mCatalogFilter.getSizes().get(itemId).getLabel());

                    // The highlight comes from the local list, so setting it before writing the
                    // list back gives the same result.
                    sizeFilterBtn.setSelected(!selectedSizes.isEmpty());
                    mCatalogFilter.setSelectedSizes(selectedSizes);
                    mFilterChangeListener.onCatalogFilterChange(mCatalogFilter);
                    Log.v("CATALOG ACTIVITY", mCatalogFilter.getSizes().get(itemId).getLabel() + "==" + itemId);
                    AnalyticsHelper.getInstance().trackEvent("MEMBER", "FILTER_CLICKED", "FILTER_SIZE_"+ mCatalogFilter.getSizes().get(itemId).getLabel());
                }
            };

            sizePopup.setOnItemClickListener(filterListener);

            ArrayList<HLSizeFilterOption> sizes = mCatalogFilter.getSizes();
            for (int i=0; i< sizes.size(); i++) {
                PopupItem item = new PopupItem(i, sizes.get(i).getLabel());
                // A size whose label is already selected starts checked when the popup is rebuilt.
                if (mCatalogFilter.getSelectedSizes().contains(sizes.get(i).getLabel()))
                    item.isSelected = true;
                sizePopup.addItem(item);
            }
            sizeFilterBtn.setSelected(!mCatalogFilter.getSelectedSizes().isEmpty());

            sizeFilterBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sizePopup.show(v, sizeFilterBtn);
                    AnalyticsHelper.getInstance().trackEvent("MEMBER", "FILTER_CLICKED", "FILTER_SIZE_POPUP");
                }
            });
        }
    }

    /**
     * Single-choice sort popup with fixed ids 0, 1 and 2. The handler maps 1 to low-to-high, 2 to
     * high-to-low, and any other id to RECOMMENDED.
     */
    private void buildSortMenu() {

        // Build out our sort popup
        final FilterPopup sortPopup = new FilterPopup(getActivity(), Integer.valueOf(R.layout.catalog_filter_sort_popup));
        final Button sortFilterBtn = (Button)mView.findViewById(R.id.filter_sort_btn);

        OnPopupItemClickListener filterListener = new OnPopupItemClickListener() {
            @Override
            public void onItemClick(int itemId, Boolean checked) {
                // Starts from the default so any id other than 1 or 2 ends up as RECOMMENDED with
                // matching text.
                String sortText = "Recommended";
                mCatalogFilter.sortOrder = HLCatalogFilterSort.RECOMMENDED;
                // Example: itemId 2 sets PRICE_HIGH_TO_LOW and the text "High to Low", which the
                // next line turns into "SORT_BY_HIGH_TO_LOW".
                if (itemId == 1) {
                    mCatalogFilter.sortOrder = HLCatalogFilterSort.PRICE_LOW_TO_HIGH;
                    sortText = "Low to High";
                }
                else if (itemId == 2 ) {
                    mCatalogFilter.sortOrder = HLCatalogFilterSort.PRICE_HIGH_TO_LOW;
                    sortText = "High to Low";
                }
                // Builds the event name from sortText. Example: "Low to High" becomes
                // "SORT_BY_LOW_TO_HIGH".
                AnalyticsHelper.getInstance().trackEvent("MEMBER", "FILTER_CLICKED", "SORT_BY_" + sortText.toUpperCase().replace(" ", "_"));
                // Notifies before the button text changes, so the activity can apply the new order
                // while the popup is still showing.
                mFilterChangeListener.onCatalogFilterChange(mCatalogFilter);
                Log.v("CATALOG ACTIVITY", "SORT ORDER==" + itemId);
                // The button shows the handler's own text for the choice, not the popup item's
                // label.
                sortFilterBtn.setText(sortText);
                // Dismissed after one choice, since a sort takes a single value.
                sortPopup.dismiss();
            }
        };

        sortPopup.setOnItemClickListener(filterListener);
        // These ids must stay 0, 1 and 2 in step with the checks in the handler above.
        PopupItem item = new PopupItem(0, "Recommended");
        sortPopup.addRadioItem(item);

        item = new PopupItem(1, "Low To High");
        sortPopup.addRadioItem(item);

        item = new PopupItem(2, "High to Low");
        sortPopup.addRadioItem(item);

        sortFilterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the sort popup anchored to the tapped sort button.
                sortPopup.show(v);
            }
        });
    }
}
