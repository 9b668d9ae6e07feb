/*
 * Drives the home screen from several reactive sources. attachView subscribes to the connectivity,
 * notice, cart and favorites streams, and requests a one-off status whose value is written to
 * preferences. Each inner subscriber passes its result to the attached view. The long-lived
 * subscriptions sit in one CompositeSubscription, which detachView clears before dropping the
 * view. Search suggestions run in two stages: an event-suggestion result starts a second
 * suggestion request, and both lists are merged before display. loadMember adds a member
 * subscriber and then starts a login from saved credentials.
 */
package com.zallera.mcom.ui.home;

import android.net.NetworkInfo;

import com.github.pwittchen.reactivenetwork.library.Connectivity;
import com.zallera.mcom.data.account.model.HLMember;
import com.zallera.mcom.data.cart.model.Cart;
import com.zallera.mcom.data.checkout.CtrStatus;
import com.zallera.mcom.data.favorites.model.FavoriteData;
import com.zallera.mcom.data.favorites.model.HLGlamFavoriteResponse;
import com.zallera.mcom.data.nag.model.HLNotice;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.data.search.model.SelectedCatalogFilters;
import com.zallera.mcom.domain.account.MemberService;
import com.zallera.mcom.domain.cart.CartService;
import com.zallera.mcom.domain.favorites.FavoriteService;
import com.zallera.mcom.domain.geniusdeal2.GeniusDealService;
import com.zallera.mcom.domain.nag.NagService;
import com.zallera.mcom.domain.search.SearchAutoSuggestService;
import com.zallera.mcom.domain.search.model.HLSearchItem;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;
import com.zallera.mcom.domain.subscriber.StatefulResponse;
import com.zallera.mcom.domain.subscriber.SubscriberState;
import com.zallera.mcom.helper.HLLog;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class HomePresenter implements HomeContract.HomeMediator {

    /**
     * Set by field injection after the constructor returns, so this field and the other injected
     * ones below are null inside the constructor and must be set before attachView runs.
     */
    @Inject
    Observable<Connectivity> connectionState;

    @Inject
    NagService nagService;

    @Inject
    GeniusDealService geniusDealService;

    /**
     * Written by the cart and status subscribers and cleared by clearGuest.
     */
    @Inject
    PreferenceHelper prefs;

    private MemberService memberService;

    private SearchAutoSuggestService searchAutoSuggestService;

    private CartService cartService;

    private final FavoriteService favoriteService;

    /**
     * Holds the long-lived subscriptions; clear() in detachView unsubscribes them all but leaves
     * the composite usable for a later attachView.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Latest event-suggestion request; removing it from the composite also unsubscribes it, which
     * is how searchSuggestion cancels it.
     */
    private Subscription suggestionSubscription;
    /**
     * Second-stage subscriber assigned in EventSuggestSubscriber.onNext; it is not held by the
     * composite, so searchSuggestion unsubscribes it directly.
     */
    private Subscription suggestionDetailSubscription;
    private HomeContract.HomeView view;

    @Inject
    public HomePresenter(FavoriteService favoriteService, MemberService service,
                         SearchAutoSuggestService autoSuggestService, CartService cartService) {
        this.memberService = service;
        this.searchAutoSuggestService = autoSuggestService;
        this.cartService = cartService;
        this.favoriteService = favoriteService;

    }


    @Override
    public void attachView(HomeContract.HomeView view) {
        this.view = view;
        subscriptions.add(connectionState.subscribe(new NetworkSubscriber()));
        subscriptions.add(nagService.addSubscriber(new NagSubscriber()));
        subscriptions.add(cartService.addSubscriber(new CartSubscriber()));
        subscriptions.add(favoriteService.addSubscriber(new FavoriteSubscriber()));
        // This request is not added to the composite; its subscriber unsubscribes itself after the
        // first value.
        memberService.getPreCtrStatus(new CtrStatusSubscriber());
    }

    @Override
    public void detachView() {
        // Subscriptions are cleared before the view is dropped, so the streams stop delivering to
        // this presenter.
        subscriptions.clear();
        view = null;
    }

    @Override
    public void loadMember() {
        // The subscriber is added before the login call is made; a reset_password error from the
        // stream opens the reset-password screen.
        subscriptions.add(memberService.addSubscriber(new MemberSubscriber()));
        memberService.loginWithSavedCredentials(true);
    }

    /**
     * Event search
     *
     * @param query string of query
     */
    public void searchSuggestion(String query) {
        // Each query replaces the previous subscription. Earlier queries are cancelled and no
        // longer deliver results.
        if (suggestionSubscription != null) {
            subscriptions.remove(suggestionSubscription);
        }
        if (suggestionDetailSubscription != null) {
            suggestionDetailSubscription.unsubscribe();
        }
        // The query is kept by the subscriber so the second stage can ask for further suggestions
        // for the same text.
        suggestionSubscription = searchAutoSuggestService.eventSuggestions(query, new EventSuggestSubscriber(query));
        subscriptions.add(suggestionSubscription);
    }

    public void selectSearch(String query) {
        if (view != null) {
            // Search is run against both flash and persistent catalogs; nothing happens if no view
            // is attached.
            SelectedCatalogFilters filter = new SelectedCatalogFilters();
            filter.query = query;
            filter.includeFlash = true;
            filter.includePersistent = true;
            view.showSearch(filter);
        }
    }

    public void clearGuest() {
        prefs.clearGuest();
    }

    /**
     * Errors are only logged; the view gets no message for a failed notice load.
     */
    private class NagSubscriber extends DefaultSubscriber<HLNotice> {
        @Override
        public void onError(Throwable e) {
            HLLog.e(e, "NAG LOADING");
        }

        @Override
        public void onNext(HLNotice notice) {
            if (view != null) {
                view.showNag(notice);
            }
        }
    }

    final class NetworkSubscriber extends DefaultSubscriber<Connectivity> {

        @Override
        public void onNext(final Connectivity connectivity) {
            // Any state other than CONNECTED, such as CONNECTING or DISCONNECTED, shows the
            // connection message.
            if (connectivity.getState().equals(NetworkInfo.State.CONNECTED)) {
                if (view != null) {
                    view.hideConnectionMessage();
                }
            } else {
                if (view != null) {
                    view.showConnectionMessage("Please check the network connection on your device and try again.");
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    }

    final class MemberSubscriber extends DefaultSubscriber<StatefulResponse<HLMember>> {

        @Override
        public void onNext(final StatefulResponse<HLMember> member) {
            if (view == null) {
                return;
            }

            // Only an ERROR state whose message equals reset_password, ignoring case, reaches the
            // view; other stateful errors are dropped here, and thrown errors go to onError.
            if (member.state == SubscriberState.ERROR && "reset_password".equalsIgnoreCase(member.errorMessage)) {
                view.showResetPassword();
            }
        }

        @Override
        public void onError(Throwable e) {
            if (view != null) {
                view.showError(e.getMessage());
            }
        }
    }

    final class CtrStatusSubscriber extends DefaultSubscriber<CtrStatus> {
        @Override
        public void onNext(CtrStatus ctrStatus) {
            if (view != null) {
                // The status is stored only while a view is attached, but the subscriber
                // unsubscribes after its first value in either case.
                prefs.setValue(PreferenceHelper.EARLY_ACCESS_TIME, ctrStatus.in_pre_ctr);
            }
            unsubscribe();
        }

    }

    final class EventSuggestSubscriber extends DefaultSubscriber<List<HLSearchItem>> {

        String query;

        public EventSuggestSubscriber(String query) {
            super();
            this.query = query;
        }

        @Override
        public void onCompleted() {
            unsubscribe();
        }

        @Override
        public void onError(Throwable e) {
            if (view != null) {
                view.showError(e.getMessage());
            }
        }

        @Override
        public void onNext(List<HLSearchItem> searchItems) {
            if (view != null) {
                // The event list from the first stage is handed to the second stage so both can be
                // shown together.
                SearchSuggestSubscriber next = new SearchSuggestSubscriber(searchItems);
                // Stored so the next searchSuggestion call can cancel this second-stage request.
                suggestionDetailSubscription = next;
                searchAutoSuggestService.suggestions(query, next);
            }
        }
    }

    final class SearchSuggestSubscriber extends DefaultSubscriber<List<HLSearchItem>> {

        List<HLSearchItem> events;

        public SearchSuggestSubscriber(List<HLSearchItem> events) {
            super();
            this.events = events;
        }

        @Override
        public void onCompleted() {
            unsubscribe();
        }

        @Override
        public void onError(Throwable e) {
            if (view != null) {
                view.showError(e.getMessage());
            }
        }

        @Override
        public void onNext(List<HLSearchItem> listSuggest) {
            if (view != null) {
                // Suggestions are appended after the events, so events come first; if this stream
                // emits more than once, each batch is added to the same list and the longer list
                // is shown again.
                events.addAll(listSuggest);
                view.showSearchSuggestions(events);
            }
        }
    }

    final class CartSubscriber extends DefaultSubscriber<StatefulResponse<Cart>> {
        @Override
        public void onNext(final StatefulResponse<Cart> mCartStatefulResponse) {
            // Only the IDLE state updates the badge and preferences; other states leave them as
            // they were.
            if (mCartStatefulResponse.state == SubscriberState.IDLE) {
                // A null or zero count gives an empty badge, so count 3 with calculated count 5
                // shows "5". If count is 2 but the calculated count is 0, the text "0" is turned
                // into an empty badge below, while preferences still store "0".
                String cartCount = (mCartStatefulResponse.response.count != null
                        && mCartStatefulResponse.response.count > 0) ? String.valueOf
                        (mCartStatefulResponse.response.getCalculatedCount()) : "";
                view.updateCartCount(cartCount.equals("0") ? "" : cartCount);
                prefs.setValue(PreferenceHelper.CART_ITEM_COUNT, String
                        .valueOf(mCartStatefulResponse.response.getCalculatedCount()));
                prefs.setValue(PreferenceHelper.CART_SUBTOTAL, String
                        .valueOf(mCartStatefulResponse.response.total));
            }
        }

        @Override
        public void onError(final Throwable e) {
            super.onError(e);
        }
    }

    final class FavoriteSubscriber extends DefaultSubscriber<StatefulResponse<HLGlamFavoriteResponse<FavoriteData>>> {
        @Override
        public void onNext(final StatefulResponse<HLGlamFavoriteResponse<FavoriteData>> mStatefulResponse) {
            // Defaults to 0, so any non-IDLE state or a missing response, data, favorites or
            // pageInfo part sets the favorite badge to 0.
            long itemCount = 0;
            if (mStatefulResponse.state == SubscriberState.IDLE && mStatefulResponse.response != null
                    && mStatefulResponse.response.data != null && mStatefulResponse.response.data.favorites != null
                    && mStatefulResponse.response.data.favorites.pageInfo != null) {
                itemCount = mStatefulResponse.response.data.favorites.pageInfo.totalCount;
            }
            view.updateFavoriteCount(itemCount);
        }

        @Override
        public void onError(final Throwable e) {
            super.onError(e);
        }
    }

}
