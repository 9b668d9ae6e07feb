/*
 * Fills a ScanShopFragment's injected fields from two providers: the analytics tracker through
 * BaseFragment's injector, then the presenter directly. Each injectMembers call takes one value
 * from each provider with get(). injectPresenter assigns the package-private presenter field,
 * which is why this class lives in the fragment's package.
 */
package com.zallera.mcom.ui.scanshop;

import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanShopFragment_MembersInjector implements MembersInjector<ScanShopFragment>
{
  private final Provider<HLAnalyticsTracker> trackerProvider;
  private final Provider<ScanShopPresenter> presenterProvider;

  public ScanShopFragment_MembersInjector(Provider<HLAnalyticsTracker> trackerProvider,
      Provider<ScanShopPresenter> presenterProvider)
  {
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScanShopFragment> create(Provider<HLAnalyticsTracker> trackerProvider,
      Provider<ScanShopPresenter> presenterProvider)
  {
    return new ScanShopFragment_MembersInjector(trackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ScanShopFragment instance)
  {
    // The tracker is set before the presenter. This is the tracker that onCreate checks for null
    // before sending its event.
    BaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ScanShopFragment instance, ScanShopPresenter presenter)
  {
    instance.presenter = presenter;
  }
}
