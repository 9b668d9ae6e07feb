/*
 * Dagger factory that builds an OrderDetailsPresenter from an OrderService provider. get asks the
 * provider for a service on each call and passes it to newInstance, which can also be called
 * directly when a service is already at hand.
 */
package com.zallera.mcom.ui.account.orders;

import com.zallera.mcom.domain.order.OrderService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsPresenter_Factory implements Factory<OrderDetailsPresenter> {
  private final Provider<OrderService> serviceProvider;

  public OrderDetailsPresenter_Factory(Provider<OrderService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public OrderDetailsPresenter get() {
    return newInstance(serviceProvider.get());
  }

  public static OrderDetailsPresenter_Factory create(Provider<OrderService> serviceProvider) {
    return new OrderDetailsPresenter_Factory(serviceProvider);
  }

  public static OrderDetailsPresenter newInstance(OrderService service) {
    return new OrderDetailsPresenter(service);
  }
}
