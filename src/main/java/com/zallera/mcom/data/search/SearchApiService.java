/*
 * Retrofit declaration of the catalog search endpoints: searches with filters, classification and
 * navigation trees, query suggestions and page lookup. Methods returning Response keep the HTTP
 * status and headers, so a caller can react to codes such as 304 before reading the body. Methods
 * returning the bare model emit only the parsed body. Non-2xx responses then reach subscribers as
 * errors under Retrofit's RxJava adapter. Null query arguments are left out of the request by
 * Retrofit, so every filter here is optional.
 */
package com.zallera.mcom.data.search;

import com.zallera.mcom.data.search.model.PagesResult;
import com.zallera.mcom.data.search.model.SearchResults;
import com.zallera.mcom.data.search.model.SearchSuggestions;
import com.zallera.mcom.data.search.model.classifications.SearchClassification;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

public interface SearchApiService {
    /**
     * Each list argument expands into one repeated key per element, so sizes ["S","M"] becomes
     * sizes[]=S&sizes[]=M; an empty or null list adds nothing. Argument order must match the call
     * sites exactly, because many neighbouring parameters share a type.
     */
    @GET("api/search2/catalog/search")
    Observable<Response<SearchResults>> getSearchResults(@Query("includePersistent") Boolean includePersistent,
                                                         @Query("includeFlash") Boolean includeFlash,
                                                         @Query("division") String division,
                                                         @Query("department") String department,
                                                         @Query("class") String aClass,
                                                         @Query("subclass") String subclass,
                                                         @Query("navItemPermanentId") List<String> navItemPermanentIds,
                                                         @Query("context") String context,
                                                         @Query("query") String query,
                                                         @Query("misspelledQuery") String misspelledQuery,
                                                         @Query("anyUpc") String anyUpc,
                                                         @Query("sizes[]") List<String> sizes,
                                                         @Query("colors[]") List<String> colors,
                                                         @Query("brands[]") List<String> brands,
                                                         @Query("priceRanges[]") List<String> priceRanges,
                                                         @Query("sort") String sort,
                                                         @Query("shops[]") List<String> shopSlugs,
                                                         @Query("page") Integer page,
                                                         @Query("limit") Integer limit,
                                                         @Query("experiment") String sExperiments);

    /**
     * Same query set as the fixed-path search, but the request goes to the address the caller
     * passes, which Retrofit resolves against the client's base URL.
     */
    @GET
    Observable<Response<SearchResults>> getSearchResults(@Url String path,
                                                         @Query("includePersistent") Boolean includePersistent,
                                                         @Query("includeFlash") Boolean includeFlash,
                                                         @Query("division") String division,
                                                         @Query("department") String department,
                                                         @Query("class") String aClass,
                                                         @Query("subclass") String subclass,
                                                         @Query("navItemPermanentId") List<String> navItemPermanentIds,
                                                         @Query("context") String context,
                                                         @Query("query") String query,
                                                         @Query("misspelledQuery") String misspelledQuery,
                                                         @Query("anyUpc") String anyUpc,
                                                         @Query("sizes[]") List<String> sizes,
                                                         @Query("colors[]") List<String> colors,
                                                         @Query("brands[]") List<String> brands,
                                                         @Query("priceRanges[]") List<String> priceRanges,
                                                         @Query("sort") String sort,
                                                         @Query("shops[]") List<String> shopSlugs,
                                                         @Query("page") Integer page,
                                                         @Query("limit") Integer limit,
                                                         @Query("experiment") String sExperiments);

    /**
     * Returns the parsed classification tree directly, with no access to the status code.
     */
    @GET("api/search2/catalog/classification")
    Observable<SearchClassification> getAllClassifications(@Query("experiment") String sExperiments);

    /**
     * The path already fixes device=mobile and include_category_pages=true; Retrofit appends
     * include_url_pages to those, so only that flag varies per call.
     */
    @GET("api/ecomcp/public/navigations/main?device=mobile&include_category_pages=true")
    Observable<SearchClassification> getCategoryClassifications(@Query("include_url_pages") boolean include_url_pages);

    /**
     * Wrapped in Response so the caller can inspect the status before mapping the body.
     */
    @GET("api/search2/catalog/suggest")
    Observable<Response<SearchSuggestions>> getSuggestions(@Query("suggest") String suggest, @Query("experiment") String sExperiments);

    /**
     * Looks up catalog pages by the given url query value.
     */
    @GET("api/ecomcp/public/pages")
    Observable<PagesResult> getCategoryCatalogLink(@Query("url") String url);

    /**
     * Sends only the experiment parameter, so any filters must already be encoded in the address
     * passed in.
     */
    @GET
    Observable<Response<SearchResults>> getSearchResults(@Url String url, @Query("experiment") String sExperiments);
}
