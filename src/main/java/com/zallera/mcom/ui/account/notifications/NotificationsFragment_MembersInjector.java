/*
 * Dagger members injector for NotificationsFragment that sets both the tracker inherited from
 * BaseFragment and the fragment's own presenter. injectMembers pulls one value from each provider,
 * passes the tracker to BaseFragment's injector and writes the presenter through injectPresenter.
 */
package com.zallera.mcom.ui.account.notifications;

import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  private final Provider<HLAnalyticsTracker> trackerProvider;

  private final Provider<NotificationPresenter> presenterProvider;

  public NotificationsFragment_MembersInjector(Provider<HLAnalyticsTracker> trackerProvider,
      Provider<NotificationPresenter> presenterProvider) {
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotificationsFragment> create(
      Provider<HLAnalyticsTracker> trackerProvider,
      Provider<NotificationPresenter> presenterProvider) {
    return new NotificationsFragment_MembersInjector(trackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NotificationsFragment instance,
      NotificationPresenter presenter) {
    // Writes the package-visible field directly; the fragment reads it in its lifecycle and click
    // methods after injection.
    instance.presenter = presenter;
  }
}
