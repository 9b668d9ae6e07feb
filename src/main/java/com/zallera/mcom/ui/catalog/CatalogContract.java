/*
 * Declares the view and presenter interfaces for the catalog grid and its filter screens, each
 * view paired with a mediator that extends Presenter over that view type. A screen such as
 * CatalogFragment implements the view and drives its mediator through the attach, load and detach
 * calls. The mediator pushes results back through the view's show, update and send methods.
 */
package com.zallera.mcom.ui.catalog;

import android.view.View;

import com.bazaarvoice.bvandroidsdk.BulkRatingsResponse;
import com.zallera.mcom.data.model.catalog.HLFilterOption;
import com.zallera.mcom.data.model.catalog.HLPriceRangeFilterOption;
import com.zallera.mcom.data.product.model.HLProduct;
import com.zallera.mcom.data.search.model.SelectedCatalogFilters;
import com.zallera.mcom.data.search.model.classifications.SearchClassificationNode;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.ui.common.Presenter;
import com.zallera.mcom.ui.common.PresenterView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CatalogContract {

    /**
     * Callbacks the catalog presenter uses to draw products, ratings, counts, sort options and
     * favorites, and to report analytics events.
     */
    public interface CatalogView extends PresenterView {

        void showCatalogItems(List<HLProduct> catalogItems);

        void showItemRatings(BulkRatingsResponse ratings);

        void showCatalogListHeader(String title);

        void showRelatedResultHeader();

        /**
         * Called with the total result count, which also decides whether the grid or the
         * no-results text is shown.
         */
        void updateCatalogCount(Integer count);

        void showNoResults();

        void enableFiltersButton(boolean enabled);

        void activateFiltersButton(boolean activiated);

        void updateSortMenu(List<String> options, String selectedOption);

        void showFilters();

        void sendEvent(HLAnalyticsTracker.EventName eventName, HashMap<String, String> dataMap);

        void sendClickEvent(String category, String label, String action, HashMap<String, String> data);

        /**
         * Keys are style ids and values are favorite ids, as the fragment uses when deciding
         * between adding and removing a favorite.
         */
        void showFavorites(HashMap<String, Long> favorites);

        /**
         * An id of 0 means the product is not yet a favorite and will be added; any other value is
         * the favorite to delete.
         */
        void addOrRemoveFavorite(HLProduct productItem, int selectedProductPosition, long id);

        void showProduct(HLProduct item, View imageView, int position);

        void showLoading();

        void hideLoading();

        /**
         * Shows a "did you mean" style header when both strings are non-null.
         */
        void showMisspellHeader(String priceQuery, String searchText);

        void showErrorMessage(String errorMessage);
    }

    /**
     * CatalogFragment attaches its view in onResume and detaches it in onPause, so results only
     * reach a resumed screen.
     */
    public interface CatalogMediator extends Presenter<CatalogView> {

        void attachView(CatalogView view);

        void detachView();

        void loadCatalogItems();

        /**
         * Called by the grid's scroll listener when the user nears the end of the loaded items.
         */
        void loadMoreCatalogItems();

        void clearSearch();

        /**
         * Decides whether the catalog header shows its clear-filters button.
         */
        boolean areFiltersSelected();

        void clearFilters();

        void selectSortOption(String option);

        void selectFilterButton();

        void addFavorite(long styleId, String defaultColorName);

        /**
         * The id is the existing favorite's id, as passed to addOrRemoveFavorite.
         */
        void deleteFavorite(long styleId, String defaultColorName, long id);
    }

    public interface CatalogFilterView extends PresenterView {

        void sendClickEvent(String category, String label, String action);

        void showBrands(List<HLFilterOption> brands);

        void showInfo(String info);

        void showSizes(List<HLFilterOption> sizes);

        void showColors(List<HLFilterOption> colors);

        void showPrices(List<HLPriceRangeFilterOption> prices);

        void showEventCategories(List<HLFilterOption> eventCategories);

        void showErrorMessage(String errorMessage);

        /**
         * Receives a category link together with the chain of category names leading to it.
         */
        void populateClassifications(String categoryLink, ArrayList<String> categoryChain);
    }

    /**
     * Presenter interface for filter specific functionality
     */
    public interface CatalogFilterMediator extends Presenter<CatalogFilterView> {

        void attachView(CatalogFilterView view);

        void detachView();

        void loadFilters();

        void selectFilterOption(String filterName, HLFilterOption option);

        void clearFilters();
    }

    public interface CatalogFilterCategoryView extends PresenterView {

        void showCategories(List<SearchClassificationNode> categories);

        void closeCategories();

        void showSelectedCategory(ArrayList<String> categoryChain);

        void showErrorMessage(String errorMessage);

    }

    /**
     * Declares no members of its own, so it has only what Presenter provides for its view.
     */
    public interface CatalogFilterCategoryMediator extends Presenter<CatalogFilterCategoryView> {
    }

    public interface CatalogFilterBrandView extends PresenterView {

        void showBrands(List<HLFilterOption> brands);

        void showCatalog(SelectedCatalogFilters filters);

        void showLoading(String type);

        void hideLoading();
    }

    public interface CatalogFilterBrandMediator extends Presenter<CatalogFilterBrandView> {
        /**
         * Selects how the brand filter screen was reached: a direct search, a filter search or an
         * event filter.
         */
        enum SearchType {
            DIRECT_SEARCH, FILTER_SEARCH, FILTER_EVENT
        }
        void selectFilterOption(HLFilterOption option);

        void updateCategory(String category);

        void loadBrands();

        void filterBrands(String brand);

        void searchType(SearchType type);
    }

    public interface CatalogFilterItemTypeView extends PresenterView {
        void showItemTypes(List<HLFilterOption> brands);

        void showLoading(String type);

        void hideLoading();
    }

    public interface CatalogFilterItemTypeMediator extends Presenter<CatalogFilterItemTypeView> {
        void selectFilterOption(HLFilterOption option);
    }
}
