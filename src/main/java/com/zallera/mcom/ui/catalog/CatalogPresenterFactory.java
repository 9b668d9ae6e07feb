/*
 * Builds catalog presenters and filter mediators from services held in package-visible fields.
 * CatalogPresenterFactory_MembersInjector fills those fields after the no-arg constructor, so any
 * create method called before that reads null fields. For an event catalog, the event id is handed
 * to the shared event catalog service. For a search catalog, a search is started on the shared
 * search catalog service. In both cases that same service instance is then passed into the new
 * presenter.
 */
package com.zallera.mcom.ui.catalog;

import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.data.search.model.SelectedCatalogFilters;
import com.zallera.mcom.domain.HLABConfigService;
import com.zallera.mcom.domain.catalog.EventCatalogService;
import com.zallera.mcom.domain.catalog.SearchCatalogService;
import com.zallera.mcom.domain.catalog.filter.EventCatalogFilterService;
import com.zallera.mcom.domain.catalog.filter.SearchCatalogFilterService;
import com.zallera.mcom.domain.favorites.FavoriteService;
import com.zallera.mcom.domain.product.ProductService;
import com.zallera.mcom.domain.reviews.ReviewsManager;
import com.zallera.mcom.ui.catalog.filter.CatalogFilterPresenter;

public class CatalogPresenterFactory {

    /**
     * Selects which filter service createCatalogFilter wraps in a filter mediator.
     */
    public enum CatalogType {
        EVENT,
        SEARCH
    }

    ProductService productService;
    EventCatalogService eventCatalogService;
    SearchCatalogService searchCatalogService;
    EventCatalogFilterService eventCatalogFilterService;
    SearchCatalogFilterService searchCatalogFilterService;
    HLABConfigService hlabConfigService;
    ReviewsManager reviewsManager;
    FavoriteService favoriteService;
    PreferenceHelper preferenceHelper;

    public CatalogPresenterFactory() {
    }

    /**
     * The id goes to the factory's single eventCatalogService before the presenter is built.
     * Presenters from successive calls therefore receive the same service instance.
     */
    public EventCatalogPresenter create(Integer eventId) {
        eventCatalogService.withEventId(eventId);
        return new EventCatalogPresenter(eventCatalogFilterService, eventCatalogService, reviewsManager, favoriteService);
    }

    public SearchCatalogPresenter create(SelectedCatalogFilters filters, String searchValue) {
        // Non-null filters take precedence, and searchValue is then ignored. For example,
        // create(null, "boots") calls search("boots").
        if (filters == null) {
            searchCatalogService.search(searchValue);
        } else {
            searchCatalogService.search(filters);
        }
        return new SearchCatalogPresenter(searchCatalogFilterService, searchCatalogService, productService, hlabConfigService, preferenceHelper, favoriteService, reviewsManager);
    }

    public CatalogContract.CatalogFilterMediator createCatalogFilter(CatalogType type) {
        if (type == CatalogType.EVENT) {
            return createEventCatalogFilter();
        } else if (type == CatalogType.SEARCH) {
            return createSearchCatalogFilter();
        }
        // Reached when type is null, because comparing the enum with == does not throw.
        return null;
    }

    /**
     * Both filter builders create the same presenter class and differ only in the filter service
     * passed in.
     */
    private CatalogContract.CatalogFilterMediator createEventCatalogFilter() {
        return new CatalogFilterPresenter(eventCatalogFilterService);
    }

    private CatalogContract.CatalogFilterMediator createSearchCatalogFilter() {
        return new CatalogFilterPresenter(searchCatalogFilterService);
    }
}
