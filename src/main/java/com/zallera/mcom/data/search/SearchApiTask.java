/*
 * Client-side search calls built on SearchApiService and the shared HLApiTask pipeline. Calls that
 * return a Response pass it through forceUpdateOn304 and mapResponseBody before emitting the body.
 * Most calls also resubscribe through retryWhen with retries(3). Because Retrofit observables are
 * cold, each resubscription sends the HTTP request again.
 */
package com.zallera.mcom.data.search;

import com.zallera.mcom.data.api.HLApiTask;
import com.zallera.mcom.data.api.client.HttpApiClient;
import com.zallera.mcom.data.model.catalog.HLFilterOption;
import com.zallera.mcom.data.search.model.PagesResult;
import com.zallera.mcom.data.search.model.SearchResults;
import com.zallera.mcom.data.search.model.SearchSuggestions;
import com.zallera.mcom.data.search.model.SelectedCatalogFilters;
import com.zallera.mcom.data.search.model.classifications.SearchClassification;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class SearchApiTask extends HLApiTask {
    SearchApiService apiService;

    public SearchApiTask(HttpApiClient client) {
        // The service proxy is built once per task from the injected client and reused by every
        // call.
        this.apiService = client.buildService(SearchApiService.class);
    }

    public Observable<SearchResults> getSearch(SelectedCatalogFilters data, Boolean forceUpdate, String searchUrl, String sExperiments) {
        // Price ranges are sent by each option's value field; a null priceRanges yields an empty
        // list, which adds no priceRanges[] keys.
        List<String> priceRanges = new ArrayList<>();
        if (data.priceRanges != null) {
            for (HLFilterOption hlFilterOption : data.priceRanges) {
                priceRanges.add(hlFilterOption.value);
            }
        }

        // A non-null searchUrl sends the same filters to that address instead of the fixed search
        // path; otherwise the fixed path is used.
        if (searchUrl != null) {
            return apiService.getSearchResults(searchUrl, data.includePersistent, data.includeFlash,
                    data.division, data.department, data.productClass, data.subclass,
                    data.navItemPermanentId, data.context, data.query, data.misspelledQuery, data.anyUpc, data.sizes, data.colors,
                    data.brands, priceRanges, data.sort, data.shops, data.page, data.limit, sExperiments)
                    .filter(forceUpdateOn304(forceUpdate))
                    .compose(this.<SearchResults>mapResponseBody())
                    .retryWhen(retries(3));
        }

        return apiService.getSearchResults(data.includePersistent, data.includeFlash,
                data.division, data.department, data.productClass, data.subclass,
                data.navItemPermanentId, data.context, data.query, data.misspelledQuery, data.anyUpc, data.sizes, data.colors,
                data.brands, priceRanges, data.sort, data.shops, data.page, data.limit, sExperiments)
                .filter(forceUpdateOn304(forceUpdate))
                .compose(this.<SearchResults>mapResponseBody())
                .retryWhen(retries(3));
    }


    /**
     * Uses the same filter, mapping and retry chain as the filtered search, but sends only the
     * experiment value with the given address.
     */
    public Observable<SearchResults> getSearch(String searchUrl, Boolean forceUpdate, String sExperiments) {
            return apiService.getSearchResults(searchUrl, sExperiments)
                    .filter(forceUpdateOn304(forceUpdate))
                    .compose(this.<SearchResults>mapResponseBody())
                    .retryWhen(retries(3));
    }

    /**
     * This endpoint returns the model directly, so there is no 304 filter or body mapping, only
     * the retry policy.
     */
    public Observable<SearchClassification> getCategoryClassifications(boolean include_url_pages) {
        return apiService.getCategoryClassifications(include_url_pages)
                .retryWhen(retries(3));
    }

    /**
     * Always passes true to forceUpdateOn304, whatever the caller needs, before mapping and
     * retrying.
     */
    public Observable<SearchSuggestions> getSearchSuggestions(String suggest, String sExperiments) {
        return apiService.getSuggestions(suggest, sExperiments)
                .filter(forceUpdateOn304(true))
                .compose(this.<SearchSuggestions>mapResponseBody())
                .retryWhen(retries(3));
    }

    /**
     * Unlike the other calls, this one adds no retry, so a single failure reaches the subscriber.
     */
    public Observable<PagesResult> getCategoryCatalogLink(String url) {
        return apiService.getCategoryCatalogLink(url);
    }
}
