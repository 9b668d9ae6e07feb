/*
 * Fills the fragment's injected fields from two providers. The analytics tracker is set through
 * the base fragment's injector, and the presenter is assigned straight into its package-visible
 * field. Every injectMembers call asks both providers again, so whether instances are shared
 * depends on how the providers are scoped.
 */
package com.zallera.mcom.ui.catalog.filter.itemtype;

import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CatalogFilterItemTypeFragment_MembersInjector implements MembersInjector<CatalogFilterItemTypeFragment> {
  private final Provider<HLAnalyticsTracker> trackerProvider;

  private final Provider<CatalogFilterItemTypePresenter> presenterProvider;

  public CatalogFilterItemTypeFragment_MembersInjector(
      Provider<HLAnalyticsTracker> trackerProvider,
      Provider<CatalogFilterItemTypePresenter> presenterProvider) {
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CatalogFilterItemTypeFragment> create(
      Provider<HLAnalyticsTracker> trackerProvider,
      Provider<CatalogFilterItemTypePresenter> presenterProvider) {
    return new CatalogFilterItemTypeFragment_MembersInjector(trackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CatalogFilterItemTypeFragment instance) {
    // The base-class field goes through that class's own injector. The presenter field has no
    // modifier, so injectPresenter can assign it from this package.
    BaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CatalogFilterItemTypeFragment instance,
      CatalogFilterItemTypePresenter presenter) {
    instance.presenter = presenter;
  }
}
