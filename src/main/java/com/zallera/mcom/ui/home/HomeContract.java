/*
 * Declares the two interfaces through which the home screen view and its presenter talk to each
 * other.
 */
package com.zallera.mcom.ui.home;

import com.zallera.mcom.data.nag.model.HLNotice;
import com.zallera.mcom.data.search.model.SelectedCatalogFilters;
import com.zallera.mcom.domain.search.model.HLSearchItem;

import java.util.List;

/**
 * Contract for the Home Activity between view and presenter.
 */
public class HomeContract {

    /**
     * Operations the presenter calls on the screen: errors, connection state, search, notices,
     * counters and suggestions.
     */
    interface HomeView {

        void showError(String message);

        void showResetPassword();

        void showConnectionMessage(String message);

        void hideConnectionMessage();

        void showSearch(SelectedCatalogFilters selectedCatalogFilters);

        void showNag(HLNotice hlNotice);

        void updateCartCount(String cartCount);

        void updateFavoriteCount(long favoriteCount);

        void showSearchSuggestions(List<HLSearchItem> hlSearchItems);
    }

    /**
     * Presenter side; it receives the view through attachView and gives it up through detachView.
     */
    interface HomeMediator {

        void attachView(HomeView view);

        void detachView();

        void loadMember();
    }

}
