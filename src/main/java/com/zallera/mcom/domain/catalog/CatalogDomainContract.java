/*
 * Groups the contracts shared by catalog services: a marker type for catalog services, a filter
 * service that publishes stateful results and applies or clears filters, and a builder that turns
 * a catalog and its selected filters into CatalogFilters.
 */
package com.zallera.mcom.domain.catalog;

import com.zallera.mcom.data.CatalogResults;
import com.zallera.mcom.data.model.catalog.HLFilterOption;
import com.zallera.mcom.data.search.model.SelectedCatalogFilters;
import com.zallera.mcom.domain.catalog.filter.model.CatalogFilters;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;
import com.zallera.mcom.domain.subscriber.StatefulResponse;

import rx.Subscription;

public class CatalogDomainContract {
    public interface CatalogService<T extends CatalogResults> {

    }

    public interface CatalogFilterService<T extends CatalogResults> {
        Subscription addSubscriber(DefaultSubscriber<StatefulResponse<T>> responseSubscriber);
        void applyFiltersChange(String filterType, HLFilterOption option);
        void clearAllFilters();
    }

    public interface CatalogFilterBuilder<T> {
        /**
         * with and selectedFilters return the builder, so the calls chain before build().
         */
        CatalogFilterBuilder with(T catalog);
        CatalogFilterBuilder selectedFilters(SelectedCatalogFilters filters);
        CatalogFilters build();
    }
}
