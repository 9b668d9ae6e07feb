/*
 * Builds FindYourRackPresenter instances for dependency injection, each one from the service its
 * provider supplies.
 */
package com.zallera.mcom.ui.findyourrack;

import com.zallera.mcom.domain.findyourrack.FindYourRackService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindYourRackPresenter_Factory implements Factory<FindYourRackPresenter> {
  private final Provider<FindYourRackService> serviceProvider;

  public FindYourRackPresenter_Factory(Provider<FindYourRackService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FindYourRackPresenter get() {
    // Every get() constructs a new presenter and asks the provider for the service again; this
    // factory keeps no instance.
    return newInstance(serviceProvider.get());
  }

  public static FindYourRackPresenter_Factory create(
      Provider<FindYourRackService> serviceProvider) {
    return new FindYourRackPresenter_Factory(serviceProvider);
  }

  public static FindYourRackPresenter newInstance(FindYourRackService service) {
    return new FindYourRackPresenter(service);
  }
}
