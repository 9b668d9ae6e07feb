/*
 * Sets MoreFragment's injected fields: the analytics tracker declared on BaseFragment and the
 * presenter. Each injectMembers call takes a value from each Provider; whether that is a new or
 * shared object depends on that provider's binding. The create method and the constructor build
 * equivalent instances.
 */
package com.zallera.mcom.ui.more;

import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<HLAnalyticsTracker> trackerProvider;

  private final Provider<MorePresenter> presenterProvider;

  public MoreFragment_MembersInjector(
      Provider<HLAnalyticsTracker> trackerProvider,
      Provider<MorePresenter> presenterProvider) {
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MoreFragment> create(
      Provider<HLAnalyticsTracker> trackerProvider,
      Provider<MorePresenter> presenterProvider) {
    return new MoreFragment_MembersInjector(trackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MoreFragment instance) {
    // The base-class field is set first through BaseFragment's own injector, then the subclass
    // field.
    BaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which works only because presenter is not private in MoreFragment.
   */
  public static void injectPresenter(MoreFragment instance, MorePresenter presenter) {
    instance.presenter = presenter;
  }
}
