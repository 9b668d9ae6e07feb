/*
 * Fills a cart fragment's injected fields from three providers: the analytics tracker it inherits
 * from the base fragment, the cart presenter and the preference helper. Each injectMembers call
 * asks every provider for a value again, so whether instances are shared depends on those
 * providers.
 */
package com.zallera.mcom.ui.cart;

import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartFragment_MembersInjector implements MembersInjector<CartFragment> {
  private final Provider<HLAnalyticsTracker> trackerProvider;

  private final Provider<CartPresenter> presenterProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public CartFragment_MembersInjector(
      Provider<HLAnalyticsTracker> trackerProvider,
      Provider<CartPresenter> presenterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<CartFragment> create(
      Provider<HLAnalyticsTracker> trackerProvider,
      Provider<CartPresenter> presenterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new CartFragment_MembersInjector(
        trackerProvider, presenterProvider, preferenceHelperProvider);
  }

  @Override
  public void injectMembers(CartFragment instance) {
    // The inherited tracker is set through the base fragment's injector first, then the fragment's
    // own fields.
    BaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  /**
   * These static setters write the package-visible fields directly, so those fields cannot be made
   * private without breaking injection.
   */
  public static void injectPresenter(CartFragment instance, CartPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferenceHelper(
      CartFragment instance, PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
