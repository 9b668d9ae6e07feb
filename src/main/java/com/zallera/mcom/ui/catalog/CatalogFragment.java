/*
 * Shows a paged grid of products for a flash event, for a set of search filters, or for a catalog
 * link, chosen by the arguments that the two newInstance factories put in the fragment's Bundle.
 * onCreate reads those arguments and builds the matching presenter. onCreateView builds the header
 * bar, the grid and an infinite-scroll listener, and onResume attaches this view and starts
 * loading. The presenter then calls back through the CatalogView methods. The loading flag is
 * shared between the scroll listener and those callbacks, so that only one page request is pending
 * at a time.
 */
package com.zallera.mcom.ui.catalog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;

import com.bazaarvoice.bvandroidsdk.BulkRatingsResponse;
import com.bumptech.glide.Glide;
import com.zallera.mcom.HLApplication;
import com.zallera.mcom.R;
import com.zallera.mcom.data.favorites.model.Result;
import com.zallera.mcom.data.hlevent.model.HLEvent;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.data.product.model.HLProduct;
import com.zallera.mcom.data.search.model.SelectedCatalogFilters;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.helper.HLLog;
import com.zallera.mcom.ui.account.login.SignInActivity;
import com.zallera.mcom.ui.catalog.filter.CatalogFilterActivity;
import com.zallera.mcom.ui.common.BaseFragment;
import com.zallera.mcom.ui.common.view.ProductSelector;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;
import com.zallera.mcom.ui.common.view.widget.dialog.HLDialogProgress;
import com.zallera.mcom.ui.home.HomeActivity;
import com.zallera.mcom.ui.product.ProductFragment;

import java.util.HashMap;
import java.util.List;

public class CatalogFragment extends BaseFragment implements CatalogContract.CatalogView {
    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    public static final String KEY_EVENT_ID = "flash_event_id";
    public static final String KEY_SEARCH_FILTERS = "search_filters";
    public static final String KEY_CATALOG_LINK = "catalog_link";
    public static final String KEY_CATALOG_TITLE = "catalog_title";
    public static final String KEY_CATALOG_HEADER = "catalog_header";

    private CatalogRecyclerViewAdapter adapter;
    private CatalogContract.CatalogMediator presenter;
    /**
     * Set true whenever a page request is issued (view creation, scrolling near the end, picking a
     * new sort). Cleared by showCatalogItems, showFavorites and showErrorMessage, so the scroll
     * listener cannot fire loadMoreCatalogItems again while a request is pending.
     */
    private Boolean loading = false;
    private LinearLayout filterBar;
    private TextView catalogCount;
    private Spinner catalogFilterSort;
    private Button catalogFilterButton;
    private Integer eventId;
    private SelectedCatalogFilters filters;
    private String catalogLink;
    private String catalogTitle;
    private ImageView clearFiltersButton;
    private View misspelledHeader;
    private HLCustomTextView misspelledText;
    private GridLayoutManager layoutManager;
    @BindView(R.id.catalog_product_grid)
    RecyclerView catalogProductGrid;
    @BindView(R.id.catalog_no_results)
    HLCustomTextView catalogNoResults;
    /**
     * Remembered when a favorite toggle needs sign-in first, so onActivityResult can add that
     * product afterwards.
     */
    private HLProduct productItem;
    private int selectedProductPosition;

    @Inject
    CatalogPresenterFactory presenterFactory;

    @Inject
    PreferenceHelper preferenceHelper;

    /**
     * Filters take precedence: when they are given, the link is dropped and the title comes from
     * the filters. Otherwise the link and title are stored and the filters are null.
     */
    public static CatalogFragment newInstance(SelectedCatalogFilters filters, String link, String title) {
        CatalogFragment fragment = new CatalogFragment();
        Bundle args = new Bundle();

        if (filters == null) {
            args.putString(KEY_CATALOG_LINK, link);
            args.putString(KEY_CATALOG_TITLE, title);
            args.putParcelable(KEY_SEARCH_FILTERS, null);
        } else {
            args.putParcelable(KEY_SEARCH_FILTERS, filters);
            args.putString(KEY_CATALOG_TITLE, filters.getTitle());
            args.putString(KEY_CATALOG_LINK, null);
        }
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A non-zero event id makes onCreate build the event presenter instead of the filter or link
     * one.
     */
    public static CatalogFragment newInstance(HLEvent event) {
        CatalogFragment fragment = new CatalogFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_EVENT_ID, event.eventId);
        args.putString(KEY_CATALOG_TITLE, event.title);
        args.putString(KEY_CATALOG_HEADER, event.getHeaderLabel());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initializeComponent() {
        // The fragment must be injected first, because that is what sets presenterFactory before
        // the factory's own dependencies are injected.
        HLApplication.getViewComponent().inject(this);
        HLApplication.getViewComponent().inject(presenterFactory);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments no presenter is created, and onResume then navigates back.
        if (getArguments() != null) {
            // A missing event id reads as 0, which means "not an event catalog".
            eventId = getArguments().getInt(KEY_EVENT_ID, 0);
            filters = getArguments().getParcelable(KEY_SEARCH_FILTERS);
            catalogLink = getArguments().getString(KEY_CATALOG_LINK, "");
            catalogTitle = getArguments().getString(KEY_CATALOG_TITLE, "");
            adapter = new CatalogRecyclerViewAdapter(Glide.with(getContext()), true, false);
            // An event id wins over filters and link when choosing which presenter to create.
            if (eventId != 0) {
                presenter = presenterFactory.create(eventId);
            } else {
                presenter = presenterFactory.create(filters, catalogLink);
            }
            presenter.clearSearch();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_catalog_product_grid, container, false);
        initView(catalogTitle);
        // Do not use Dagger to inject the views.
        butterKnifeBinding(view);
        // Puts the adapter into its pre-clearance mode only for a catalog titled "clearance"
        // (ignoring case) while the early-access preference is set.
        if ("clearance".equalsIgnoreCase(catalogTitle) && PreferenceHelper.getInstance() != null && PreferenceHelper.getInstance().getBooleanValue(PreferenceHelper.EARLY_ACCESS_TIME)) {
            adapter.setIsPreCtrClearance(true);
        }


        // Inflated without attaching it to tabContainer. onResume adds it as a submenu only when
        // it has no parent, so returning to the screen does not add it twice.
        filterBar = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.catalog_header, tabContainer, false);
        catalogCount = filterBar.findViewById(R.id.catalog_count);
        catalogFilterSort = filterBar.findViewById(R.id.catalog_filter_sort);
        catalogFilterButton = filterBar.findViewById(R.id.catalog_filter_btn);
        misspelledHeader = filterBar.findViewById(R.id.misspellHeader);
        misspelledHeader.setVisibility(View.GONE);
        misspelledText = filterBar.findViewById(R.id.misspellText);
        filterBar.findViewById(R.id.removeBtn).setOnClickListener(view1 -> misspelledHeader.setVisibility(View.GONE));


        catalogFilterButton.setOnClickListener(v -> {
            if (presenter != null) {
                presenter.selectFilterButton();
            }
        });

        clearFiltersButton = filterBar.findViewById(R.id.clear_filters_btn);
        // Hides the button at once; updateCatalogCount later recomputes its visibility from
        // areFiltersSelected.
        clearFiltersButton.setOnClickListener(v -> {
            if (presenter == null) return;
            presenter.clearFilters();
            clearFiltersButton.setVisibility(View.GONE);
        });

        // The presenter must also implement ProductSelector, since the cast throws otherwise.
        // Product taps go through it to the presenter.
        adapter.updateDelegate((ProductSelector) presenter);
        // Marked as loading so the scroll listener stays quiet until the first page arrives
        // through showCatalogItems.
        loading = true;

        Context context = view.getContext();
        int columns = getResources().getInteger(R.integer.catalog_grid_column_count);

        layoutManager = new GridLayoutManager(context, columns);
        // The header row spans the full width of the grid.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 is the header and takes every column. With 2 columns, position 0 uses
                // 2 spans and each product 1, giving two products per row.
                return position == 0 ? columns : 1;
            }
        });

        catalogProductGrid.setLayoutManager(layoutManager);
        catalogProductGrid.setAdapter(adapter);
        catalogProductGrid.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                                   @Override
                                                   public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                                       super.onScrollStateChanged(recyclerView, newState);
                                                   }

                                                   int visibleItemCount;
                                                   int totalItemCount;
                                                   int pastVisibleItems;
                                                   int preDownload;

                                                   @Override
                                                   public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                                       super.onScrolled(recyclerView, dx, dy);

                                                       visibleItemCount = layoutManager.getChildCount();
                                                       totalItemCount = adapter.getItemCount();
                                                       pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                                                       preDownload = 25;

                                                       // Requests the next page once the visible window
                                                       // comes within 25 items of the end. For example,
                                                       // with 6 visible children and the first visible at
                                                       // 10, 6 + 10 + 25 = 41 is at least a total of 40, so
                                                       // loading starts.
                                                       if (!loading && ((visibleItemCount + pastVisibleItems + preDownload) >= totalItemCount)) {
                                                           loading = true;
                                                           presenter.loadMoreCatalogItems();
                                                       }
                                                   }
                                               }
        );

        return view;
    }

    /**
     * Events report the screen as "id:title", for example 42 and "Shoes" give "42:Shoes", with no
     * data. Otherwise the filters' breadcrumb replaces the title, an extra "related_items" view is
     * sent for UPC lookups, and isClearance is "1" or "0". Without filters, the title is sent with
     * an empty map.
     */
    private void parseViewTracking() {
        HLAnalyticsTracker.PageType page = getPageType();
        String screenTitle = catalogTitle;

        if (eventId != 0) {
            screenTitle = eventId + ":" + catalogTitle;
            viewTracking(screenTitle, page, null);
        } else {
            HashMap<String, String> data = new HashMap<>();
            if (filters != null) {
                screenTitle = filters.getBreadcrumb();
                if (filters.anyUpc != null && !filters.anyUpc.isEmpty()) {
                    viewTracking("related_items", page, null);
                }

                if (filters.context != null && filters.context.equalsIgnoreCase("clearance")) {
                    data.put("isClearance", "1");
                } else {
                    data.put("isClearance", "0");
                }
            }
            viewTracking(screenTitle, page, data);
        }
    }

    /**
     * Checked in order: event, then UPC lookup, then text query, falling back to CATALOG.
     */
    private HLAnalyticsTracker.PageType getPageType() {
        HLAnalyticsTracker.PageType page = HLAnalyticsTracker.PageType.CATALOG;
        if (eventId != 0) {
            page = HLAnalyticsTracker.PageType.CATALOG_FLASH;
        } else if (filters != null && filters.anyUpc != null && !filters.anyUpc.isEmpty()) {
            page = HLAnalyticsTracker.PageType.SCAN_AND_BUY;
        } else if (filters != null && filters.query != null && filters.query.length() > 0) {
            page = HLAnalyticsTracker.PageType.CATALOG_SEARCH;
        }
        return page;
    }

    @Override
    public void onDestroyView() {
        // The adapter is created in onCreate and outlives the view, so it is detached here and
        // does not keep the destroyed RecyclerView.
        catalogProductGrid.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume, which attaches the view and restores the adapter's delegate.
        if (presenter != null) {
            presenter.detachView();
        }
        adapter.releaseDelegate();
    }


    @Override
    public void onResume() {
        super.onResume();
        // A null presenter means the fragment was created without arguments, so the screen is
        // left.
        if (presenter == null) {
            navigationListener.goBack();
            return;
        }
        HLLog.setCustomKey(HLLog.CURRENT_SCREEN_TAG, "Catalog");
        // Attaching before loading lets the results reach this view; loading repeats on every
        // resume.
        presenter.attachView(this);
        presenter.loadCatalogItems();
        if (adapter != null) {
            adapter.updateDelegate((ProductSelector) presenter);
        }

        if (filterBar != null && filterBar.getParent() == null) {
            addedSubmenuView(filterBar);
        }

        parseViewTracking();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentNavigationListener) {
            navigationListener = (OnFragmentNavigationListener) context;
        }
    }

    @Override
    public void showCatalogItems(List<HLProduct> catalogItems) {
        adapter.updateCatalog(catalogItems);
        loading = false;
    }

    @Override
    public void showItemRatings(BulkRatingsResponse ratings) {
        adapter.updateRatings(ratings);
    }

    @Override
    public void showCatalogListHeader(String title) {
        adapter.updateCatalogHeader(title);
    }

    @Override
    public void showRelatedResultHeader() {
        adapter.setIsRelatedSearch(true);
    }

    @Override
    public void updateCatalogCount(Integer count) {
        // The count also decides grid visibility; a count of 0 or null leaves visibility to
        // showNoResults.
        catalogCount.setText(String.format("%d Items", count));
        if (count != null && count > 0) {
            catalogProductGrid.setVisibility(View.VISIBLE);
            catalogNoResults.setVisibility(View.GONE);
        }
        clearFiltersButton.setVisibility(presenter.areFiltersSelected() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showNoResults() {
        catalogProductGrid.setVisibility(View.GONE);
        catalogNoResults.setVisibility(View.VISIBLE);
    }

    @Override
    public void enableFiltersButton(boolean enabled) {
        catalogFilterButton.setEnabled(enabled);
    }

    @Override
    public void activateFiltersButton(boolean active) {
        catalogFilterButton.setActivated(active);
    }

    @Override
    public void updateSortMenu(final List<String> sortOptions, final String selectedOption) {
        // This local ArrayAdapter shadows the grid adapter field within this method.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.catalog_sort_title_item, sortOptions);
        adapter.setDropDownViewResource(R.layout.spinner_option_item);
        catalogFilterSort.setAdapter(adapter);
        catalogFilterSort.setSelection(sortOptions.indexOf(selectedOption));
        catalogFilterSort.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The selected view can be null, in which case the selection is ignored.
                TextView selection = (TextView) view;
                if (selection == null) return;
                String text = selection.getText().toString();
                // The initial setSelection fires this listener with the already selected option,
                // which is ignored. Only a different choice scrolls to the top, marks loading and
                // asks the presenter to re-sort.
                if (presenter != null && !selectedOption.equalsIgnoreCase(text)) {
                    loading = true;
                    layoutManager.scrollToPositionWithOffset(0, 0);
                    presenter.selectSortOption(text);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    @Override
    public void showFilters() {
        if (navigationListener != null) {
            Intent filterIntent = new Intent(getActivity().getBaseContext(), CatalogFilterActivity.class);
            // The catalog_type extra tells the filter screen whether it filters an event or a
            // search; with neither case, no extra is sent.
            if (eventId != 0) {
                filterIntent.putExtra("catalog_type", "event_catalog_filter");
            } else if (filters != null || catalogLink != null) {
                filterIntent.putExtra("catalog_type", "search_catalog_filter");
            }
            startActivity(filterIntent);
        }
    }

    @Override
    public void sendEvent(HLAnalyticsTracker.EventName eventName, HashMap<String, String> dataMap) {
        tracker.sendEvent(eventName, dataMap);
    }

    @Override
    public void sendClickEvent(String category, String label, String action, HashMap<String, String> data) {
        tracker.sendClickEvent(category, label, action, data);
    }

    @Override
    public void showFavorites(HashMap<String, Long> favorites) {
        adapter.updateFavorites(favorites);
        loading = false;
    }

    @Override
    public void addOrRemoveFavorite(HLProduct productItem, int selectedProductPosition, long id) {
        // A signed-out user is sent to sign-in with request code 200, and the product is kept for
        // onActivityResult, which then always adds it.
        if (preferenceHelper.getMember() == null) {
            this.productItem = productItem;
            this.selectedProductPosition = selectedProductPosition;
            Intent i = new Intent(getActivity(), SignInActivity.class);
            startActivityForResult(i, 200);
        } else {
            // A non-zero id is the existing favorite to delete; zero means add. styleId must parse
            // as a long or a NumberFormatException is thrown.
            if (id != 0) {
                presenter.deleteFavorite(Long.parseLong(productItem.styleId), productItem.defaultColorName, id);
            } else {
                presenter.addFavorite(Long.parseLong(productItem.styleId), productItem.defaultColorName);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the sign-in started in addOrRemoveFavorite adds the
        // remembered product.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            presenter.addFavorite(Long.parseLong(productItem.styleId), productItem.defaultColorName);
        }
    }

    public void addFavoriteSuccess(int position) {
        HLLog.i("addFavoriteSuccess", "position = " + position);
    }

    /**
     * Forwards the new favorite to the adapter so the grid can reflect it.
     */
    public void addFavoriteSuccess(Result result) {
        HLLog.i("addFavoriteSuccess", "result = " + result.id);
        adapter.addFavoriteSuccess(result);
    }

    @Override
    public void showMisspellHeader(String priceQuery, String searchText) {
        // The header is visible only when both strings are non-null. For searchText "shoos" and
        // priceQuery "shoes", it reads "No result for "shoos"", then "Showing result for "shoes"".
        misspelledHeader.setVisibility((priceQuery != null && searchText != null) ? View.VISIBLE : View.GONE);
        misspelledText.setText(Html.fromHtml(String.format("No result for \"%s\"<br/>Showing result for <font color='#9e3393'>\"%s\"</font>", searchText, priceQuery)));
        // The host must be a HomeActivity or null; another activity type would fail this cast.
        HomeActivity homeActivity = (HomeActivity) getActivity();
        if (homeActivity != null && priceQuery != null && searchText != null) {
            // Retitles the screen and the search box with the corrected query.
            initView(priceQuery);
            homeActivity.setSearchQuery(priceQuery, false);
        }
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        super.showErrorMessage(errorMessage);
        // Clearing the flag lets scrolling request a page again after a failure.
        loading = false;
    }

    @Override
    public void showProduct(HLProduct item, View imageView, int position) {
        // The position label is one-based, so the first product reports "1". Scan results also
        // send a store-mode member event with price and clearance.
        if (tracker != null) {
            HashMap<String, String> data = new HashMap<>();
            data.put("product_id", item.styleId);
            if (adapter.isFromScan()) {
                data.put("event_label", adapter.isMostPopularSearch ? "popular_items" : "related_items");
                data.put("event_action", HLAnalyticsTracker.EventAction.SCAN_AND_BUY.name().toLowerCase());
                data.put("isClearance", item.clearance ? "true" : "false");
                data.put("price", item.formattedSalePrice());
                tracker.sendMemberEvent(HLAnalyticsTracker.EventName.STORE_MODE, data);
            }
            data.put("product_color", item.getDefaultColorName());
            data.put("product_size", item.selectedSize);

            tracker.sendClickEvent(getPageType().name().toLowerCase(), String.valueOf(position + 1), HLAnalyticsTracker.EventAction.CLICK_POSITION.name().toLowerCase(), data);
        }

        // Copies the ratings and review counts the adapter has loaded onto the product, so the
        // product screen starts with them.
        if (item.productReviews != null) {
            if (adapter.ratings.containsKey(item.styleId)) {
                item.productReviews.averageRating = adapter.ratings.get(item.styleId);
            }
            if (adapter.totalReviews.containsKey(item.styleId)) {
                item.productReviews.numberOfReviews = adapter.totalReviews.get(item.styleId);
            }
        }
        if (navigationListener != null) {
            ProductFragment fragment = ProductFragment.newInstance(item);
            navigationListener.open(fragment);
        }
    }

    @Override
    public void showLoading(String message) {
        // Works only while the view exists. It dismisses any visible dialog before showing a new
        // one inside main_content, so at most one is shown.
        if (getView() != null) {
            if (progressDialog != null && progressDialog.isVisible()) {
                progressDialog.dismiss();
            }
            progressDialog = new HLDialogProgress(getActivity()).setMessage(message);
            ViewGroup parent = ((ViewGroup) getActivity().findViewById(R.id.main_content));
            progressDialog.showIn(parent);
        }
    }
}
