/*
 * Keeps two streams of the signed-in member's favorites in step with GraphQL queries sent through
 * the favorites task: a light list keyed by style and color, used to tell whether an item is a
 * favorite, and a detailed paged list. Member state changes reach the inner subscriber registered
 * in the constructor, which calls loadFavorites. Results are published on BehaviorRelays, so new
 * subscribers get the latest value at once. Requests run on the io scheduler and results are
 * handled on the Android main thread. Add and remove edit the cached light list before the request
 * returns and undo the edit on failure, while loading more details appends pages into the cached
 * detail response.
 */
package com.zallera.mcom.domain.favorites;

import com.zallera.mcom.data.account.model.HLMember;
import com.zallera.mcom.data.authn.HlAuthNApiServiceTask;
import com.zallera.mcom.data.favorites.HLFavoritesApiTask;
import com.zallera.mcom.data.favorites.model.AddFavoritesData;
import com.zallera.mcom.data.favorites.model.CustomerChoice;
import com.zallera.mcom.data.favorites.model.FavoriteData;
import com.zallera.mcom.data.favorites.model.HLGlamFavoriteResponse;
import com.zallera.mcom.data.favorites.model.PageInfo;
import com.zallera.mcom.data.favorites.model.Result;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.account.MemberService;
import com.zallera.mcom.domain.authn.AuthNUtils;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;
import com.zallera.mcom.domain.subscriber.StatefulResponse;
import com.zallera.mcom.domain.subscriber.SubscriberState;
import com.zallera.mcom.helper.HLLog;
import com.jakewharton.rxrelay.BehaviorRelay;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class FavoriteService {

    /**
     * Latest light response. Its data.favoriteMap maps keys such as "123_red" (styleId,
     * underscore, lowercased color) to favorite item ids, and add and remove edit this same object
     * in place before republishing it.
     */
    private BehaviorRelay<StatefulResponse<HLGlamFavoriteResponse<FavoriteData>>> favoriteResults = BehaviorRelay.create();
    /**
     * Latest detailed, paged response; loadMoreFavoriteDetails grows its list in place rather than
     * replacing it.
     */
    private BehaviorRelay<StatefulResponse<HLGlamFavoriteResponse<FavoriteData>>> favoriteDetailsResults = BehaviorRelay.create();
    private HLFavoritesApiTask task;
    private final HlAuthNApiServiceTask authNApiServiceTask;
    /**
     * Asks only for the total count and each favorite's id and customer choice, which is all
     * loadFavorites needs to build the key map.
     */
    private static final String FAVORITE_API_URL = "api/glam?query={favorites{pageInfo {totalCount} result {id customerChoice{color customerChoiceId styleId} }}}";
    /**
     * Asks for full product fields plus limit and offset page info, used for the first page of
     * details.
     */
    private static final String FAVORITE_DETAILS_API_URL = "api/glam?query={favorites{pageInfo {limit offset totalCount} result {id brandName customerChoice{color customerChoiceId styleId} eventId isAvailable isClearance isFinalSale isLowQuantity isOnHold isPriceVisible isSoldOut  isVisible links{images{href}} lowQuantity name price{sale{min max}} productPath size sizes{ color isAvailable isClearance isLowQuantity isOnHold isPriceVisible isReturnable isReturnableToRack isSoldOut isVisible lowQuantity price{sale}returnability size sku standardSize} updatedDate}}}";
    /**
     * String.format fills styleId, color and size in that order; color and size sit inside quotes
     * in the query.
     */
    private static final String ADD_FAVORITE_API_URL = "api/glam?query=mutation{addFavorite(input:{styleId:%s color:\"%s\" size:\"%s\"}) {statusCode message result {id  size customerChoice { color customerChoiceId styleId } updatedDate createdDate}}}";
    /**
     * The one placeholder takes the favoriteItemId.
     */
    private static final String REMOVE_FAVORITE_API_URL = "api/glam?query=mutation{deleteFavorite(input:{favoriteItemId:%s}) {statusCode message  result{...DeleteFavResponse} } }  fragment DeleteFavResponse on DeleteFavoriteResult { favoriteItemId  message }";
    /**
     * Placeholders take limit first, then offset.
     */
    private static final String LOAD_MORE_FAVORITE_DETAILS_API_URL = "api/glam?query={favorites(limit : %s,offset:%s){pageInfo {limit offset totalCount} result {id brandName customerChoice{color customerChoiceId styleId} eventId isAvailable isClearance isFinalSale isLowQuantity isOnHold isPriceVisible isSoldOut  isVisible links{images{href}} lowQuantity name price{sale{min max}} productPath size sizes{ color isAvailable isClearance isLowQuantity isOnHold isPriceVisible isReturnable isReturnableToRack isSoldOut isVisible lowQuantity price{sale}returnability size sku standardSize} updatedDate}}}";
    /**
     * Placeholders take favoriteItemId, color and size in that order.
     */
    private static final String UPDATE_FAVORITE_API_URL = "api/glam?query=mutation{updateFavorite(input:{favoriteItemId:%s color:\"%s\" size:\"%s\"}) {statusCode message result {id  size customerChoice {color customerChoiceId styleId } updatedDate createdDate}}}";

    public FavoriteService(MemberService memberService, HLFavoritesApiTask hlFavoritesApiTask,
                           final HlAuthNApiServiceTask hlAuthNApiTask) {
        this.task = hlFavoritesApiTask;
        this.authNApiServiceTask = hlAuthNApiTask;
        // Favorites load only when the member service emits a state that is not LOADING; the
        // constructor itself starts no request.
        memberService.addSubscriber(new MemberSubscriber());
    }

    private void loadFavorites() {
        task.getFavoriteList(FAVORITE_API_URL);
        // With no stored member, an empty response in IDLE state is published so subscribers drop
        // old favorites, and no subscribed request is made.
        if(PreferenceHelper.getInstance().getMember() == null) {
            favoriteResults.call(new StatefulResponse<>(new HLGlamFavoriteResponse<FavoriteData>(), SubscriberState.IDLE));
            return;
        }
        task.getFavoriteList(FAVORITE_API_URL)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(hlGlamFavoriteResponse -> {
            // On 401, re-authorize once and reload the favorites.
            if (hlGlamFavoriteResponse.errors != null && !hlGlamFavoriteResponse.errors.isEmpty() && hlGlamFavoriteResponse.errors.get(0).status == 401) {
                String memberId = PreferenceHelper.getInstance().getMemberId();
                // Re-authorization is tried only when a member id is stored; either way the
                // response is still processed and published below.
                if (memberId != null) {
                    authNApiServiceTask.ocpAuthorize(AuthNUtils.getHeaders(PreferenceHelper.getInstance()) ,memberId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(authorizeResponse -> {
                                // dummyPatch starts true and is set false only here, so over the
                                // life of this service at most one 401 triggers a reload of both
                                // lists; later 401 responses are just published.
                                if(dummyPatch){
                                    loadFavorites();
                                    loadFavoritesDetails();
                                    dummyPatch = false;
                                }
                            }, throwable -> HLLog.d(throwable.getMessage()));
                }
            }
            // Each null check skips map building, so a response with errors and no data is still
            // published as IDLE.
            if (hlGlamFavoriteResponse != null && hlGlamFavoriteResponse.data != null && hlGlamFavoriteResponse.data.favorites != null) {
                List<Result> favoriteList = hlGlamFavoriteResponse.data.favorites.favoriteList;
                if (favoriteList != null) {
                    for (Result result : favoriteList) {
                        CustomerChoice customerChoice = result.customerChoice;
                        if (customerChoice != null) {
                            // For styleId 123 and color "Red" the key is "123_red", the same key
                            // add and remove build by lowercasing the color.
                            String key = customerChoice.styleId + "_" + customerChoice.color;
                            hlGlamFavoriteResponse.data.favoriteMap.put(key.toLowerCase(), result.id);
                        }
                    }
                }
            }
            favoriteResults.call(new StatefulResponse<>(hlGlamFavoriteResponse, SubscriberState.IDLE));
        }, throwable -> {
            // The relay then holds a null body, so isFavoriteResultHasData is false and add and
            // remove skip local edits until the next successful load.
            StatefulResponse<HLGlamFavoriteResponse<FavoriteData>> errorStateResponse = new StatefulResponse<>(null, SubscriberState.ERROR);
            errorStateResponse.errorMessage = throwable.getMessage();
            favoriteResults.call(errorStateResponse);
        });
    }

    public void loadFavoritesDetails() {
        // Without a member this returns without publishing, so detail subscribers keep the last
        // value they had.
        if(PreferenceHelper.getInstance().getMember() == null) {
            return;
        }
        task.getFavoriteList(FAVORITE_DETAILS_API_URL)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hlGlamFavoriteResponse ->
                        favoriteDetailsResults.call(new StatefulResponse<>(hlGlamFavoriteResponse, SubscriberState.IDLE)),
                        throwable -> {
                            StatefulResponse<HLGlamFavoriteResponse<FavoriteData>> errorStateResponse = new StatefulResponse<>(null, SubscriberState.ERROR);
                    errorStateResponse.errorMessage = throwable.getMessage();
                    favoriteDetailsResults.call(errorStateResponse);
                });
    }

    /**
     * BehaviorRelay hands the subscriber the latest details value at once, then later ones.
     */
    public Subscription addSubscriberFavoriteDetails(DefaultSubscriber<StatefulResponse<HLGlamFavoriteResponse<FavoriteData>>> subscriber) {
        return favoriteDetailsResults.subscribe(subscriber);

    }

    /**
     * Same replay rule as above, for the light list.
     */
    public Subscription addSubscriber(DefaultSubscriber<StatefulResponse<HLGlamFavoriteResponse<FavoriteData>>> subscriber) {
        return favoriteResults.subscribe(subscriber);
    }

    public void removeFavorite(final long styleId, final String color, final long favoriteItemId) {
        // The count drops only when the key was present, but the current response is republished
        // either way.
        if (isFavoriteResultHasData()) {
            FavoriteData data = favoriteResults.getValue().response.data;
            final String s = styleId + "_" + color.toLowerCase();
            if (data.favoriteMap.containsKey(s)) {
                data.favoriteMap.remove(s);
                data.favorites.pageInfo.totalCount = data.favorites.pageInfo.totalCount - 1;
            }
            favoriteResults.call(new StatefulResponse<>(favoriteResults.getValue().response, SubscriberState.IDLE));
        }
        // The success handler is empty because the local state was already changed above.
        task.removeFavorite(String.format(REMOVE_FAVORITE_API_URL, favoriteItemId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(hlGlamFavoriteResponse -> {
                }, throwable -> {
                    // On failure the key is put back with the given favoriteItemId and the count
                    // goes up by one.
                    if (isFavoriteResultHasData()) {
                        FavoriteData data = favoriteResults.getValue().response.data;
                        data.favoriteMap.put(styleId + "_" + color.toLowerCase(), favoriteItemId);
                        data.favorites.pageInfo.totalCount += 1;
                        favoriteResults.call(new StatefulResponse<>(favoriteResults.getValue().response, SubscriberState.IDLE));
                    }
                    HLLog.d(throwable.getMessage());
                });
    }

    /**
     * True only when the relay holds a value whose response, data and favorites are all non-null;
     * every in-place edit is guarded by it.
     */
    private boolean isFavoriteResultHasData() {
        return favoriteResults.hasValue() && favoriteResults.getValue().response != null
                && favoriteResults.getValue().response.data != null && favoriteResults.getValue().response.data.favorites != null;
    }

    public void addFavorite(final long styleId, final String color, String size) {
        if (isFavoriteResultHasData()) {
            FavoriteData data = favoriteResults.getValue().response.data;
            final String s = styleId + "_" + color.toLowerCase();
            // The key gets a placeholder id of 0 so containsKey reports the item as a favorite
            // before the server answers.
            if (!data.favoriteMap.containsKey(s)) {
                data.favoriteMap.put(styleId + "_" + color.toLowerCase(), (long) 0);
                data.favorites.pageInfo.totalCount = data.favorites.pageInfo.totalCount + 1;
            }
            favoriteResults.call(new StatefulResponse<>(favoriteResults.getValue().response, SubscriberState.IDLE));
        }
        task.addFavorite(String.format(ADD_FAVORITE_API_URL, styleId, color, size))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<HLGlamFavoriteResponse<AddFavoritesData>>() {
            @Override
            public void call(HLGlamFavoriteResponse<AddFavoritesData> response) {
                if (isFavoriteResultHasData()) {
                    FavoriteData data = favoriteResults.getValue().response.data;
                    // Replaces the 0 placeholder with the id from the add result and republishes.
                    data.favoriteMap.put(styleId + "_" + color.toLowerCase(), response.data.addFavorite.result.id);

                    favoriteResults.call(new StatefulResponse<>(favoriteResults.getValue().response, SubscriberState.IDLE));
                }
            }
        }, throwable -> {
            // On failure the key is removed and one is taken off the count, then the response is
            // republished.
            if (isFavoriteResultHasData()) {
                FavoriteData data = favoriteResults.getValue().response.data;
                data.favoriteMap.remove(styleId + "_" + color.toLowerCase());
                data.favorites.pageInfo.totalCount = data.favorites.pageInfo.totalCount - 1;
                favoriteResults.call(new StatefulResponse<>(favoriteResults.getValue().response, SubscriberState.IDLE));
            }
        });
    }

    /**
     * The update mutation goes through task.addFavorite and is parsed as an add response; success
     * is ignored and failure only logged, so neither cached stream changes and showing the new
     * color or size needs a separate load.
     */
    public void updateFavorite(long favoriteItemId, String currentColorCode, String selectedSize) {
        task.addFavorite(String.format(UPDATE_FAVORITE_API_URL, favoriteItemId, currentColorCode, selectedSize))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<HLGlamFavoriteResponse<AddFavoritesData>>() {
            @Override
            public void call(HLGlamFavoriteResponse<AddFavoritesData> response) {
            }
        }, throwable -> HLLog.d(throwable.getMessage()));
    }

    public void loadMoreFavoriteDetails() {
        // Needs a previous successful details load; with no value, or an ERROR value whose
        // response is null, nothing happens.
        if (favoriteDetailsResults != null && favoriteDetailsResults.getValue() != null
                && favoriteDetailsResults.getValue().response != null && favoriteDetailsResults.getValue().response.data != null
                && favoriteDetailsResults.getValue().response.data.favorites != null) {

            final HLGlamFavoriteResponse<FavoriteData> favoriteResponse = favoriteDetailsResults.getValue().response;
            final FavoriteData favoriteData = favoriteResponse.data;
            final PageInfo pageData = favoriteResponse.data.favorites.pageInfo;

            int limit = pageData.limit;
            int offset = pageData.offset;
            long totalCount = pageData.totalCount;
            // With limit 20, offset 0 and totalCount 45 the next request asks for offset 20; after
            // that page reports offset 20 the next asks for 40; then 60 is not below 45, so paging
            // stops.
            offset = offset + limit;
            if (offset < totalCount) {
                task.getFavoriteList(String.format(LOAD_MORE_FAVORITE_DETAILS_API_URL, limit, offset))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<HLGlamFavoriteResponse<FavoriteData>>() {
                                       @Override
                                       public void call(HLGlamFavoriteResponse<FavoriteData> hlglamFavoriteResponse) {
                                           // New items are appended to the cached list and the
                                           // page info is copied from the new page, then the same
                                           // response object is republished, so subscribers see
                                           // the whole accumulated list.
                                           favoriteData.favorites.favoriteList.addAll(hlglamFavoriteResponse.data.favorites.favoriteList);
                                           pageData.limit = hlglamFavoriteResponse.data.favorites.pageInfo.limit;
                                           pageData.offset = hlglamFavoriteResponse.data.favorites.pageInfo.offset;
                                           pageData.totalCount = hlglamFavoriteResponse.data.favorites.pageInfo.totalCount;
                                           favoriteDetailsResults.call(new StatefulResponse<>(favoriteResponse, SubscriberState.IDLE));
                                       }
                                   }, new Action1<Throwable>() {
                                       @Override
                                       public void call(Throwable throwable) {
                                           // The relay's value becomes an ERROR response with a
                                           // null body, so later loadMoreFavoriteDetails calls do
                                           // nothing until loadFavoritesDetails succeeds again.
                                           StatefulResponse<HLGlamFavoriteResponse<FavoriteData>> errorStateResponse = new StatefulResponse<>(null, SubscriberState.ERROR);
                                           errorStateResponse.errorMessage = throwable.getMessage();
                                           favoriteDetailsResults.call(errorStateResponse);
                                       }
                                   }
                        );
            }
        }
    }

    /**
     * Read and cleared only in the 401 handler of loadFavorites.
     */
    private boolean dummyPatch=true;

    /**
     * Turns member state changes into favorites reloads and login prompts.
     */
    final class MemberSubscriber extends DefaultSubscriber<StatefulResponse<HLMember>> {

        @Override
        public void onNext(StatefulResponse<HLMember> response) {
            //ignore for loading state.
            boolean isLoading = response.state == SubscriberState.LOADING;
            // An ERROR member state first publishes REQUIRE_LOGIN with a null body; since ERROR is
            // not LOADING, loadFavorites still runs next and publishes again, either an empty IDLE
            // response when no member is stored or the fetched result.
            if(response.state == SubscriberState.ERROR){
                favoriteResults.call(new StatefulResponse<>(null, SubscriberState.REQUIRE_LOGIN));
            }

            // Only LOADING states are skipped; every other state, including ERROR, reloads the
            // light list.
            if (!isLoading) {
                loadFavorites();
            }
        }
    }
}
