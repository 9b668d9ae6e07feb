/*
 * Shows one level of the category wizard as a list and turns presenter callbacks into navigation.
 * The category name path arrives in the fragment arguments; onCreateView gives it to the
 * presenter, titles the screen with its last name and builds the adapter, with a promo header only
 * at the top level. Each onResume attaches the view and reloads categories, and onPause detaches
 * it, so presenter results reach only a resumed screen. Show methods either refresh the adapter or
 * open another fragment through navigationListener, such as a deeper wizard level, a catalog, a
 * web page or a routed link.
 */
package com.zallera.mcom.ui.search.wizard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.zallera.mcom.HLApplication;
import com.zallera.mcom.R;
import com.zallera.mcom.data.hlevent.model.HLEvent;
import com.zallera.mcom.data.mms.model.RKMMSCarouselItem;
import com.zallera.mcom.data.search.model.SelectedCatalogFilters;
import com.zallera.mcom.data.search.model.classifications.SearchClassificationNode;
import com.zallera.mcom.helper.DeeplinkRouter;
import com.zallera.mcom.helper.HLLog;
import com.zallera.mcom.ui.catalog.CatalogFragment;
import com.zallera.mcom.ui.common.BaseFragment;
import com.zallera.mcom.ui.web.WebContainerFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchCategoryWizardFragment extends BaseFragment implements SearchCategoryWizardContract.SearchCategoryWizardView {

    /**
     * Argument key for the list of category names from the top level down to this screen.
     */
    public static final String KEY_CATEGORY_PATH = "category_path";

    @BindView(R.id.search_category_list)
    RecyclerView recyclerView;

    @Inject
    SearchCategoryWizardPresenter presenter;
    @Inject
    DeeplinkRouter router;
    private SearchCategoryRecyclerViewAdapter adapter;

    public SearchCategoryWizardFragment() {
        // Required empty public constructor
    }

    /**
     * Example: a path of women then dresses opens a screen titled DRESSES with no promo header.
     */
    public static SearchCategoryWizardFragment newInstance(ArrayList<String> categoryPath) {
        SearchCategoryWizardFragment fragment = new SearchCategoryWizardFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(KEY_CATEGORY_PATH, categoryPath);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initializeComponent() {
        HLApplication.getViewComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_search_category_list, container, false);
        this.butterKnifeBinding(view);

        Context context = view.getContext();
        // getArguments is non-null for instances made by newInstance, but the path itself is null
        // if null was passed in.
        ArrayList<String> categoryPath = getArguments().getStringArrayList(KEY_CATEGORY_PATH);
        if (categoryPath != null) {
            // display category name in toolbar
            String categoryName = categoryPath.get(categoryPath.size() - 1);
            // The path must hold at least one name, since the title comes from its last element.
            initView(categoryName.toUpperCase());

            // display the categories needed
            presenter.updateCategoryPath(categoryPath);
            // updateCategoryPath must come first because attachView reads the path. The adapter is
            // still null at this point, so a showPromo(null) from attachView is skipped by the
            // null check in showPromo.
            presenter.attachView(this);
        }

        // Set the adapter
        boolean showHeader = categoryPath != null && categoryPath.size() < 2 ? true : false;
        // The header row exists only when the path has exactly one name, a top-level category;
        // deeper levels and a null path get none. Glide.with(getActivity()) ties image loads to
        // the activity's lifecycle.
        adapter = new SearchCategoryRecyclerViewAdapter(Glide.with(getActivity()), presenter, showHeader, false);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        HLLog.setCustomKey(HLLog.CURRENT_SCREEN_TAG, "RKCategoryWizard");
        clearSubmenu();
        // Attaching on every resume pairs with detachView in onPause; loadCategories then requests
        // the promo and the node list anew.
        presenter.attachView(this);
        presenter.loadCategories();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaching drops the view and cancels tracked presenter requests, so results stop
        // arriving while paused.
        presenter.detachView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Navigation goes through the host only if it implements the listener; otherwise
        // navigationListener is not set here.
        if (context instanceof OnFragmentNavigationListener) {
            navigationListener = (OnFragmentNavigationListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void showCategories(List<SearchClassificationNode> classificationNodes) {
        adapter.updateItems(classificationNodes);
    }

    @Override
    public void showNext(ArrayList<String> categoryPath) {
        // Pushes a new wizard screen for the deeper path instead of reusing this one.
        navigationListener.open(SearchCategoryWizardFragment.newInstance(categoryPath));
    }

    @Override
    public void showSearch(SelectedCatalogFilters filters, String catalogHref, String catalogName){
        navigationListener.open(CatalogFragment.newInstance(filters, catalogHref, catalogName));
    }

    @Override
    public void showPromo(List<RKMMSCarouselItem> promoItem) {
        if (adapter != null) {
            // The check skips calls that arrive before onCreateView builds the adapter.
            adapter.updateHeader(promoItem);
        }
    }

    @Override
    public void showPromoPage(String url, String displayName) {
        navigationListener.open(WebContainerFragment.newInstance(url, displayName));
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        // TODO: show error message textview..?
    }

    @Override
    public void showMMSSearch(RKMMSCarouselItem item) {
        if (router != null) {
            // The promo item's link is handed to the router, which picks the destination.
            router.handleUrl(item.link, navigationListener);
        }
    }

    @Override
    public void showEvent(HLEvent event) {
        // Opens the catalog for the loaded event, only when a navigation listener is set.
        if (navigationListener != null){
            CatalogFragment fragment = CatalogFragment.newInstance(event);
            navigationListener.open(fragment);
        }
    }

}
