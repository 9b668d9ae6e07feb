/*
 * Dagger members injector for CatalogFilterCategoryFragment. It holds one provider per injected
 * field, and injectMembers first sets the analytics tracker through the base fragment's injector,
 * then assigns the presenter. Each injectMembers call asks both providers for a value, so whether
 * fragments share a presenter depends on how the presenter provider is scoped.
 */
package com.zallera.mcom.ui.catalog.filter.category;

import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CatalogFilterCategoryFragment_MembersInjector implements MembersInjector<CatalogFilterCategoryFragment> {
  private final Provider<HLAnalyticsTracker> trackerProvider;

  private final Provider<CatalogFilterCategoryPresenter> presenterProvider;

  public CatalogFilterCategoryFragment_MembersInjector(Provider<HLAnalyticsTracker> trackerProvider,
      Provider<CatalogFilterCategoryPresenter> presenterProvider) {
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CatalogFilterCategoryFragment> create(
      Provider<HLAnalyticsTracker> trackerProvider,
      Provider<CatalogFilterCategoryPresenter> presenterProvider) {
    return new CatalogFilterCategoryFragment_MembersInjector(trackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CatalogFilterCategoryFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must stay visible to this package.
   */
  public static void injectPresenter(CatalogFilterCategoryFragment instance, CatalogFilterCategoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
