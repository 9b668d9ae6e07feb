/*
 * Shows the catalog filter's item types as a checkable list, reusing a layout whose search box and
 * segment bar are hidden here. The injected presenter is attached and asked to load in onResume.
 * It pushes the options it builds back through showItemTypes into the adapter. The adapter holds
 * the same presenter, so row taps reach it directly. onPause detaches the presenter and closes the
 * soft keyboard.
 */
package com.zallera.mcom.ui.catalog.filter.itemtype;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.zallera.mcom.HLApplication;
import com.zallera.mcom.R;
import com.zallera.mcom.data.model.catalog.HLFilterOption;
import com.zallera.mcom.ui.catalog.CatalogContract;
import com.zallera.mcom.ui.common.BaseFragment;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.List;

public class CatalogFilterItemTypeFragment extends BaseFragment
        implements CatalogContract.CatalogFilterItemTypeView {

    /**
     * Set through CatalogFilterItemTypeFragment_MembersInjector.injectPresenter; if injection did
     * not run it stays null, which is why onResume and onPause test it.
     */
    CatalogFilterItemTypePresenter presenter;
    @BindView(R.id.catalog_filter_brand_search_view)
    EditText catalogFilterBrandSearch;
    @BindView(R.id.catalog_filter_brand_list)
    RecyclerView catalogFilterBrandList;
    @BindView(R.id.catalog_filter_brand_fastscroll)
    FastScroller catalogFilterBrandFastscroll;
    @BindView(R.id.catalog_filter_brand_category_segments)
    SegmentedGroup catalogFilterBrandCategorySegments;
    /**
     * Created in onCreateView, which runs before onResume attaches the presenter, so results
     * reaching showItemTypes find it set.
     */
    private CatalogFilterItemtypeRecyclerViewAdapter adapter;

    public static CatalogFilterItemTypeFragment newInstance() {
        return new CatalogFilterItemTypeFragment();
    }

    @Override
    protected void initializeComponent() {
        HLApplication.getViewComponent().inject(this);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_catalog_filter_brand,
                container,
                false);

        butterKnifeBinding(view);

        initView("Item Types");

        catalogFilterBrandList.setLayoutManager(new LinearLayoutManager(view.getContext()));
        catalogFilterBrandList.setHasFixedSize(true);
        // The adapter gets the presenter itself, so a tap on a row calls selectFilterOption
        // without passing through this fragment.
        adapter = new CatalogFilterItemtypeRecyclerViewAdapter(presenter);
        catalogFilterBrandList.setAdapter(adapter);
        // The fast scroller takes its bubble text from the adapter's getSectionTitle, since the
        // adapter implements SectionTitleProvider.
        catalogFilterBrandFastscroll.setRecyclerView(catalogFilterBrandList);
        // The search box and category segments in the shared layout have no use for item types, so
        // they are hidden.
        catalogFilterBrandSearch.setVisibility(View.GONE);
        catalogFilterBrandCategorySegments.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (presenter != null) {
            // Attaching before loadItemTypes lets the loading message and the subscriber's
            // callbacks reach this view. Each resume subscribes anew, matched by the unsubscribe
            // in onPause.
            presenter.attachView(this);
            presenter.loadItemTypes();
            clearSubmenu();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            // detachView drops the view and cancels the subscription, so no result is delivered
            // while the fragment is paused.
            presenter.detachView();
        }

        View v = getView();
        // getView is null when no view exists. Otherwise its window token is used to close a
        // keyboard left open.
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void showItemTypes(List<HLFilterOption> itemOptions) {
        // Replaces the adapter's whole list with the one the presenter built; the adapter then
        // redraws every row.
        adapter.updateItemTypes(itemOptions);
    }
}
