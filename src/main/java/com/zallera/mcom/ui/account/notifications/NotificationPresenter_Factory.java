/*
 * Dagger factory for NotificationPresenter that reads a MemberService from its provider on every
 * get call and builds a new presenter through newInstance, which can also be called directly with
 * a service in hand.
 */
package com.zallera.mcom.ui.account.notifications;

import com.zallera.mcom.domain.account.MemberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationPresenter_Factory implements Factory<NotificationPresenter> {
  private final Provider<MemberService> serviceProvider;

  public NotificationPresenter_Factory(Provider<MemberService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public NotificationPresenter get() {
    return newInstance(serviceProvider.get());
  }

  public static NotificationPresenter_Factory create(Provider<MemberService> serviceProvider) {
    return new NotificationPresenter_Factory(serviceProvider);
  }

  public static NotificationPresenter newInstance(MemberService service) {
    return new NotificationPresenter(service);
  }
}
