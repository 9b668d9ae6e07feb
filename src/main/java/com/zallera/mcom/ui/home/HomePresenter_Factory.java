/*
 * Builds a HomePresenter for Dagger in two steps. First it constructs the presenter with the four
 * services that the constructor takes. Then it sets the connectivity stream, notice service, deal
 * service and preferences through the members injector's static setters. Each get() call asks
 * every provider for a value and returns a new presenter; any reuse or scoping depends on the
 * providers passed in.
 */
package com.zallera.mcom.ui.home;

import com.github.pwittchen.reactivenetwork.library.Connectivity;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.account.MemberService;
import com.zallera.mcom.domain.cart.CartService;
import com.zallera.mcom.domain.favorites.FavoriteService;
import com.zallera.mcom.domain.geniusdeal2.GeniusDealService;
import com.zallera.mcom.domain.nag.NagService;
import com.zallera.mcom.domain.search.SearchAutoSuggestService;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  /**
   * Providers for constructor arguments come first and those for field-injected values last,
   * matching the order of the parameters in create and the constructor.
   */
  private final Provider<FavoriteService> favoriteServiceProvider;

  private final Provider<MemberService> serviceProvider;

  private final Provider<SearchAutoSuggestService> autoSuggestServiceProvider;

  private final Provider<CartService> cartServiceProvider;

  private final Provider<Observable<Connectivity>> connectionStateProvider;

  private final Provider<NagService> nagServiceProvider;

  private final Provider<GeniusDealService> geniusDealServiceProvider;

  private final Provider<PreferenceHelper> prefsProvider;

  public HomePresenter_Factory(
      Provider<FavoriteService> favoriteServiceProvider,
      Provider<MemberService> serviceProvider,
      Provider<SearchAutoSuggestService> autoSuggestServiceProvider,
      Provider<CartService> cartServiceProvider,
      Provider<Observable<Connectivity>> connectionStateProvider,
      Provider<NagService> nagServiceProvider,
      Provider<GeniusDealService> geniusDealServiceProvider,
      Provider<PreferenceHelper> prefsProvider) {  
    this.favoriteServiceProvider = favoriteServiceProvider;
    this.serviceProvider = serviceProvider;
    this.autoSuggestServiceProvider = autoSuggestServiceProvider;
    this.cartServiceProvider = cartServiceProvider;
    this.connectionStateProvider = connectionStateProvider;
    this.nagServiceProvider = nagServiceProvider;
    this.geniusDealServiceProvider = geniusDealServiceProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * The instance must exist before its fields can be set, and all four fields are set before it is
   * returned, so attachView finds connectionState, nagService and prefs in place.
   */
  @Override
  public HomePresenter get() {  
    // Providers are asked in the presenter constructor's parameter order: favorites, member,
    // auto-suggest, cart.
    HomePresenter instance = newInstance(favoriteServiceProvider.get(), serviceProvider.get(), autoSuggestServiceProvider.get(), cartServiceProvider.get());
    HomePresenter_MembersInjector.injectConnectionState(instance, connectionStateProvider.get());
    HomePresenter_MembersInjector.injectNagService(instance, nagServiceProvider.get());
    HomePresenter_MembersInjector.injectGeniusDealService(instance, geniusDealServiceProvider.get());
    HomePresenter_MembersInjector.injectPrefs(instance, prefsProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is called until get() runs.
   */
  public static HomePresenter_Factory create(
      Provider<FavoriteService> favoriteServiceProvider,
      Provider<MemberService> serviceProvider,
      Provider<SearchAutoSuggestService> autoSuggestServiceProvider,
      Provider<CartService> cartServiceProvider,
      Provider<Observable<Connectivity>> connectionStateProvider,
      Provider<NagService> nagServiceProvider,
      Provider<GeniusDealService> geniusDealServiceProvider,
      Provider<PreferenceHelper> prefsProvider) {  
    return new HomePresenter_Factory(favoriteServiceProvider, serviceProvider, autoSuggestServiceProvider, cartServiceProvider, connectionStateProvider, nagServiceProvider, geniusDealServiceProvider, prefsProvider);
  }

  /**
   * Runs only the constructor, so a presenter built here alone has null connectionState,
   * nagService, geniusDealService and prefs until they are injected.
   */
  public static HomePresenter newInstance(
      FavoriteService favoriteService,
      MemberService service,
      SearchAutoSuggestService autoSuggestService,
      CartService cartService) {  
    return new HomePresenter(favoriteService, service, autoSuggestService, cartService);
  }
}
