/*
 * Dagger factory for OrderHistoryPresenter that holds providers for the order service and
 * HLABConfigService. get asks each provider for an instance on every call and hands both to
 * newInstance, which calls the two-argument constructor. create wraps the providers, and
 * newInstance can also be called directly with services already at hand.
 */
package com.zallera.mcom.ui.account.orders;

import com.zallera.mcom.domain.HLABConfigService;
import com.zallera.mcom.domain.order.OrderService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderHistoryPresenter_Factory implements Factory<OrderHistoryPresenter> {
  private final Provider<OrderService> serviceProvider;

  private final Provider<HLABConfigService> hlABConfigServiceProvider;

  public OrderHistoryPresenter_Factory(
      Provider<OrderService> serviceProvider,
      Provider<HLABConfigService> hlABConfigServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.hlABConfigServiceProvider = hlABConfigServiceProvider;
  }

  @Override
  public OrderHistoryPresenter get() {
    // Argument order must match the presenter constructor: order service first, then the config
    // service.
    return newInstance(serviceProvider.get(), hlABConfigServiceProvider.get());
  }

  public static OrderHistoryPresenter_Factory create(
      Provider<OrderService> serviceProvider,
      Provider<HLABConfigService> hlABConfigServiceProvider) {
    return new OrderHistoryPresenter_Factory(serviceProvider, hlABConfigServiceProvider);
  }

  public static OrderHistoryPresenter newInstance(OrderService service,
      HLABConfigService hlABConfigService) {
    return new OrderHistoryPresenter(service, hlABConfigService);
  }
}
