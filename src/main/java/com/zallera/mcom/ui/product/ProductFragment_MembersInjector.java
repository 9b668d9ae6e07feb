/*
 * Fills a ProductFragment's injected fields from three providers. injectMembers first sets the
 * tracker through BaseFragment_MembersInjector, then the presenter, then the preference helper,
 * asking each provider once per call. The static injectPresenter and injectPreferenceHelper write
 * the package-visible fields directly, so they work without an injector instance.
 */
package com.zallera.mcom.ui.product;

import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductFragment_MembersInjector implements MembersInjector<ProductFragment> {
  private final Provider<HLAnalyticsTracker> trackerProvider;

  private final Provider<ProductPresenter> presenterProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public ProductFragment_MembersInjector(Provider<HLAnalyticsTracker> trackerProvider,
      Provider<ProductPresenter> presenterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<ProductFragment> create(Provider<HLAnalyticsTracker> trackerProvider,
      Provider<ProductPresenter> presenterProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new ProductFragment_MembersInjector(trackerProvider, presenterProvider, preferenceHelperProvider);
  }

  @Override
  public void injectMembers(ProductFragment instance) {
    // The base-class field is set first, before the subclass fields. Each provider's get runs at
    // injection time, not when the injector is built.
    BaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  public static void injectPresenter(ProductFragment instance, ProductPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferenceHelper(ProductFragment instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
