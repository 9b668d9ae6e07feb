/*
 * Dagger members injector for FavoriteDataFragment. It sets the analytics tracker through the base
 * fragment's injector, then sets the favorites presenter field. Each injection pulls fresh values
 * from both providers.
 */
package com.zallera.mcom.ui.favorite;

import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteDataFragment_MembersInjector implements MembersInjector<FavoriteDataFragment> {
  private final Provider<HLAnalyticsTracker> trackerProvider;

  private final Provider<FavoritePresenter> favoritePresenterProvider;

  public FavoriteDataFragment_MembersInjector(Provider<HLAnalyticsTracker> trackerProvider,
      Provider<FavoritePresenter> favoritePresenterProvider) {
    this.trackerProvider = trackerProvider;
    this.favoritePresenterProvider = favoritePresenterProvider;
  }

  public static MembersInjector<FavoriteDataFragment> create(
      Provider<HLAnalyticsTracker> trackerProvider,
      Provider<FavoritePresenter> favoritePresenterProvider) {
    return new FavoriteDataFragment_MembersInjector(trackerProvider, favoritePresenterProvider);
  }

  @Override
  public void injectMembers(FavoriteDataFragment instance) {
    // The base class's tracker is injected before the subclass's own field.
    BaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectFavoritePresenter(instance, favoritePresenterProvider.get());
  }

  /**
   * Takes the presenter as Object and casts it; any argument that is not a FavoritePresenter
   * throws ClassCastException.
   */
  public static void injectFavoritePresenter(FavoriteDataFragment instance, Object favoritePresenter) {
    instance.favoritePresenter = (FavoritePresenter) favoritePresenter;
  }
}
