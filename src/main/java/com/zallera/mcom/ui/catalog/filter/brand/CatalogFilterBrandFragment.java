/*
 * Shows a searchable, fast-scrolling brand list backed by an injected presenter. Factory methods
 * put a search type in the arguments. onCreateView passes that type to the presenter and shows the
 * category segments, with Women checked, only for direct search. On each resume the presenter is
 * attached and brands are loaded, and on pause it is detached and the keyboard is hidden. Search
 * text and category taps go to the presenter, which calls back showBrands and showCatalog.
 */
package com.zallera.mcom.ui.catalog.filter.brand;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.zallera.mcom.HLApplication;
import com.zallera.mcom.R;
import com.zallera.mcom.data.model.catalog.HLFilterOption;
import com.zallera.mcom.data.search.model.SelectedCatalogFilters;
import com.zallera.mcom.ui.catalog.CatalogContract;
import com.zallera.mcom.ui.catalog.CatalogFragment;
import com.zallera.mcom.ui.common.BaseFragment;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.List;

public class CatalogFilterBrandFragment extends BaseFragment implements CatalogContract.CatalogFilterBrandView{

    /**
     * Arguments key for the serialized search type read in onCreateView.
     */
    public static final String FILTER_TYPE_KEY = "filter_type_key";

    @BindView(R.id.catalog_filter_brand_search_view)
    EditText catalogFilterBrandSearch;

    @BindView(R.id.catalog_filter_brand_list)
    RecyclerView catalogFilterBrandList;

    @BindView(R.id.catalog_filter_brand_fastscroll)
    FastScroller catalogFilterBrandFastscroll;

    @BindView(R.id.catalog_filter_brand_category_women)
    RadioButton catalogFilterBrandCategoryWomen;

    @BindView(R.id.catalog_filter_brand_category_men)
    RadioButton catalogFilterBrandCategoryMen;

    @BindView(R.id.catalog_filter_brand_category_kids)
    RadioButton catalogFilterBrandCategoryKids;

    @BindView(R.id.catalog_filter_brand_category_home)
    RadioButton catalogFilterBrandCategoryHome;

    @BindView(R.id.catalog_filter_brand_category_segments)
    SegmentedGroup catalogFilterBrandCategorySegments;

    /**
     * Package-private so the members injector in this package can assign it.
     */
    CatalogFilterBrandPresenter presenter;

    private CatalogFilterBrandRecyclerViewAdapter adapter;

    /**
     * Each factory differs only in the search type it stores, which later decides whether the
     * category segments appear.
     */
    public static CatalogFilterBrandFragment newSearchFilterInstance() {
        CatalogFilterBrandFragment fragment = new CatalogFilterBrandFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(FILTER_TYPE_KEY, CatalogContract.CatalogFilterBrandMediator.SearchType.FILTER_SEARCH);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static CatalogFilterBrandFragment newEventFilterInstance() {
        CatalogFilterBrandFragment fragment = new CatalogFilterBrandFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(FILTER_TYPE_KEY, CatalogContract.CatalogFilterBrandMediator.SearchType.FILTER_EVENT);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static CatalogFilterBrandFragment newSearchInstance() {
        CatalogFilterBrandFragment fragment = new CatalogFilterBrandFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(FILTER_TYPE_KEY, CatalogContract.CatalogFilterBrandMediator.SearchType.DIRECT_SEARCH);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initializeComponent() {
        // Fills the injected fields, including presenter, which the lifecycle methods below use.
        HLApplication.getViewComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_catalog_filter_brand, container, false);
        // Binding must happen before the code below touches any bound view.
        butterKnifeBinding(view);
        initView("Brands");

        // Without arguments no search type reaches the presenter, and the segments keep the
        // visibility set in the layout.
        if (getArguments() != null) {
            CatalogContract.CatalogFilterBrandMediator.SearchType type = (CatalogContract.CatalogFilterBrandMediator.SearchType) getArguments().getSerializable(FILTER_TYPE_KEY);
            presenter.searchType(type);
            if (CatalogContract.CatalogFilterBrandMediator.SearchType.DIRECT_SEARCH.equals(type)) {
                catalogFilterBrandCategorySegments.setVisibility(View.VISIBLE);
                // Women is checked here so that selectedCategory and the first updateCategory in
                // onResume agree.
                catalogFilterBrandCategoryWomen.setChecked(true);
                catalogFilterBrandCategoryWomen.setSelected(true);
            } else {
                catalogFilterBrandCategorySegments.setVisibility(View.GONE);
            }
        }

        catalogFilterBrandList.setLayoutManager(new LinearLayoutManager(view.getContext()));
        catalogFilterBrandList.setHasFixedSize(true);
        adapter = new CatalogFilterBrandRecyclerViewAdapter(presenter);
        catalogFilterBrandList.setAdapter(adapter);
        catalogFilterBrandFastscroll.setRecyclerView(catalogFilterBrandList);
        catalogFilterBrandSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (presenter != null) {
                    // The full current text is sent after every edit, not just the changed part.
                    presenter.filterBrands(catalogFilterBrandSearch.getText().toString());
                }
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.attachView(this);
            presenter.loadBrands();
            // The category is pushed only when the segments are visible, which after onCreateView
            // means direct search. This keeps the presenter in step with the checked button after
            // each resume.
            if (catalogFilterBrandCategorySegments.getVisibility() == View.VISIBLE) {
                presenter.updateCategory(selectedCategory());
            }
            
            clearSubmenu();
        }
    }

    /**
     * Returns the first checked button in the order Women, Men, Kids, Home. It falls back to
     * "Women" when none is checked.
     */
    private String selectedCategory() {
        if (catalogFilterBrandCategoryWomen.isChecked()) {
            return "Women";
        } else if (catalogFilterBrandCategoryMen.isChecked()) {
            return "Men";
        } else if (catalogFilterBrandCategoryKids.isChecked()) {
            return "Kids";
        } else if (catalogFilterBrandCategoryHome.isChecked()) {
            return "Home";
        }
        return "Women";
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.detachView();
        }
        // getView can be null here, in which case the keyboard step is skipped.
        View view = getView();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager)
                    getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void showBrands(List<HLFilterOption> brands) {
        // The adapter is created in onCreateView, so this relies on the view having been built.
        adapter.updateBrands(brands);
    }

    @Override
    public void showCatalog(SelectedCatalogFilters selectedCatalogFilters) {
        if (navigationListener != null) {
            // Opens a catalog screen for the given filters, only when a navigation listener is
            // set.
            CatalogFragment fragment = CatalogFragment.newInstance(selectedCatalogFilters, null, null);
            navigationListener.open(fragment);
        }
    }

    @OnClick({R.id.catalog_filter_brand_category_women, R.id.catalog_filter_brand_category_men, R.id.catalog_filter_brand_category_kids, R.id.catalog_filter_brand_category_home})
    public void onClick(View view) {
        if (presenter != null) {
            presenter.updateCategory(selectedCategory());
        }
    }
}
