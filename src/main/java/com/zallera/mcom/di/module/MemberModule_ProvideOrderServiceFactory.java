/*
 * Produces OrderService objects by taking an OrderApiTask from its provider and passing it to
 * MemberModule.provideOrderService.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.order.OrderApiTask;
import com.zallera.mcom.domain.order.OrderService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberModule_ProvideOrderServiceFactory implements Factory<OrderService> {
  private final MemberModule module;

  private final Provider<OrderApiTask> apiTaskProvider;

  public MemberModule_ProvideOrderServiceFactory(
      MemberModule module, Provider<OrderApiTask> apiTaskProvider) {
    this.module = module;
    this.apiTaskProvider = apiTaskProvider;
  }

  @Override
  public OrderService get() {
    // The module pairs the task with a member id: member.memberId when the module holds a member,
    // otherwise the guest id turned into a string. Each call builds a new service, and a null
    // result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideOrderService(apiTaskProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MemberModule_ProvideOrderServiceFactory create(
      MemberModule module, Provider<OrderApiTask> apiTaskProvider) {
    return new MemberModule_ProvideOrderServiceFactory(module, apiTaskProvider);
  }

  /**
   * Same null-checked call with the task given directly.
   */
  public static OrderService provideOrderService(MemberModule instance, OrderApiTask apiTask) {
    return Preconditions.checkNotNull(instance.provideOrderService(apiTask), "Cannot return null from a non-@Nullable @Provides method");
  }
}
