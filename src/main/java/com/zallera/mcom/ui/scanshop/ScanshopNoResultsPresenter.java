/*
 * Supplies the no-results screen with popular products and favorite state, and handles product and
 * favorite taps from its grid. loadCatalogItems picks a division from the signed-in member and
 * searches for the 20 most popular items. It also subscribes a catalog listener and a favorites
 * listener, both held in one CompositeSubscription that detachView clears. CatalogSubscriber
 * passes an IDLE result's product list to showCatalogItems. FavoriteSubscriber turns the favorite
 * list into a lookup map for showFavorites. As the adapter's ProductSelector, the presenter sends
 * selections to ProductService and the view, and adds or deletes favorites through
 * FavoriteService.
 */
package com.zallera.mcom.ui.scanshop;

import android.view.View;

import com.zallera.mcom.data.account.model.HLMember;
import com.zallera.mcom.data.favorites.model.FavoriteData;
import com.zallera.mcom.data.favorites.model.HLGlamFavoriteResponse;
import com.zallera.mcom.data.favorites.model.Result;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.data.product.model.HLProduct;
import com.zallera.mcom.data.search.model.SearchResults;
import com.zallera.mcom.data.search.model.SelectedCatalogFilters;
import com.zallera.mcom.domain.catalog.SearchCatalogService;
import com.zallera.mcom.domain.favorites.FavoriteService;
import com.zallera.mcom.domain.product.ProductService;
import com.zallera.mcom.domain.subscriber.DefaultSubscriber;
import com.zallera.mcom.domain.subscriber.StatefulResponse;
import com.zallera.mcom.domain.subscriber.SubscriberState;
import com.zallera.mcom.helper.HLLog;
import com.zallera.mcom.ui.common.view.ProductSelector;

import java.util.HashMap;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

public class ScanshopNoResultsPresenter implements ScanShopContract.NoResultsCatalogMediator, ProductSelector {
	private ScanShopContract.NoResultsCatalogView view;
	private SearchCatalogService service;
	private ProductService productService;
	private CompositeSubscription subscriptions;
	private final PreferenceHelper prefs;
	private FavoriteService favoriteService;

	public ScanshopNoResultsPresenter(SearchCatalogService service, ProductService productService, PreferenceHelper prefs, FavoriteService favoriteService) {
		this.service = service;
		this.productService = productService;
		this.prefs = prefs;
		this.favoriteService = favoriteService;
		subscriptions = new CompositeSubscription();
	}

	@Override
	public void attachView(ScanShopContract.NoResultsCatalogView view) {
		this.view = view;
	}

	public void detachView() {
		this.view = null;
		subscriptions.clear();
	}

	public void loadCatalogItems() {

		HLMember member = prefs.getMember();

		// Defaults to "Women"; only a member whose gender is "M" in any case gets "Men", and no
		// member also means "Women".
		String division = "Women";
		if (member != null) {
			if (member.gender.equalsIgnoreCase("M")) {
				division = "Men";
			}
		}

		SelectedCatalogFilters selectedCatalogFilters = new SelectedCatalogFilters();
		selectedCatalogFilters.includePersistent = true;
		selectedCatalogFilters.includeFlash = false;
		selectedCatalogFilters.division = division;
		selectedCatalogFilters.sort = "most_popular";
		selectedCatalogFilters.limit = 20;

		service.search(selectedCatalogFilters);
		// Both subscriptions go into the composite so detachView cancels them; each
		// loadCatalogItems call adds a new pair.
		subscriptions.add(service.addSubscriber(new CatalogSubscriber()));
		subscriptions.add(favoriteService.addSubscriber(new FavoriteSubscriber()));
	}

	@Override
	public void selectProduct(HLProduct product, View v, int position) {
		if (view != null) {
			// The product is stored in ProductService before the view opens it.
			productService.updateProduct(product);
			view.showProduct(product, v, position);
		}
	}

	public void deleteFavorite(long styleId, String color, long favoriteId) {
		favoriteService.removeFavorite(styleId, color, favoriteId);
	}

	public void addFavorite(long styleId, String colorCode) {
		favoriteService.addFavorite(styleId, colorCode, null);
	}

	@Override
	public void addOrRemoveFavorite(HLProduct productItem, int selectedItem, long favoriteId) {
		// The view decides whether sign-in is needed first or the favorite is added or removed.
		view.addOrRemoveFavorite(productItem, selectedItem, favoriteId);
	}

	final class CatalogSubscriber extends DefaultSubscriber<StatefulResponse<SearchResults>> {

		@Override
		public void onError(Throwable e) {
			if (view != null) {
				view.showErrorMessage("There was an error connecting the server.  Please try again later");
			}
		}

		@Override
		public void onNext(StatefulResponse<SearchResults> searchResults) {
			if (view != null) {
				// Only an IDLE state with a response shows items; other states are ignored.
				if (searchResults.state.equals(SubscriberState.IDLE) && searchResults.response != null) {
					view.showCatalogItems(searchResults.response.catalogResults.products);
				}
			}
		}

		@Override
		public void onCompleted() {
			HLLog.d("completed");
		}
	}

	final class FavoriteSubscriber extends DefaultSubscriber<StatefulResponse<HLGlamFavoriteResponse<FavoriteData>>> {

		@Override
		public void onError(Throwable e) {
			super.onError(e);
		}

		@Override
		public void onNext(StatefulResponse<HLGlamFavoriteResponse<FavoriteData>> favoriteResponse) {
			// construct the hashmap for the view to update adapters
			HashMap<String, Long> favorites = new HashMap<>();
			// If any level of the response is missing, or the state is not IDLE, an empty map is
			// still sent to the view.
			if (favoriteResponse.state == SubscriberState.IDLE && favoriteResponse.response != null &&
			    favoriteResponse.response.data != null && favoriteResponse.response.data.favorites != null) {

				List<Result> favoriteList = favoriteResponse.response.data.favorites.favoriteList;
				if (favoriteList != null) {
					for (Result favorite : favoriteList) {
						if (favorite.customerChoice != null) {
							// For example, style id 12345 in color "Black" becomes key
							// "12345_black" mapped to that favorite's id; a repeated key keeps the
							// later id.
							favorites.put((favorite.customerChoice.styleId + "_" + favorite.customerChoice.color).toLowerCase(), favorite.id);
						}
					}
				}
			}

			view.showFavorites(favorites);
		}
	}
}
