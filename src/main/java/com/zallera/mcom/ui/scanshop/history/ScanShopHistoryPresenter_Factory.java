/*
 * Builds ScanShopHistoryPresenter instances for the dependency graph. get pulls a task and a
 * product service from the two providers and passes them to the constructor through newInstance.
 * The factory holds no presenter itself, so each get call creates a new one unless a scope around
 * this factory caches it.
 */
package com.zallera.mcom.ui.scanshop.history;

import com.zallera.mcom.data.scanshop.ScanShopHistoryTask;
import com.zallera.mcom.domain.product.ProductService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanShopHistoryPresenter_Factory implements Factory<ScanShopHistoryPresenter> {
  private final Provider<ScanShopHistoryTask> taskProvider;

  private final Provider<ProductService> serviceProvider;

  public ScanShopHistoryPresenter_Factory(
      Provider<ScanShopHistoryTask> taskProvider, Provider<ProductService> serviceProvider) {
    this.taskProvider = taskProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ScanShopHistoryPresenter get() {
    // The task is resolved before the service, matching the constructor's parameter order.
    return newInstance(taskProvider.get(), serviceProvider.get());
  }

  public static ScanShopHistoryPresenter_Factory create(
      Provider<ScanShopHistoryTask> taskProvider, Provider<ProductService> serviceProvider) {
    // create only stores the providers; nothing is resolved until get is called.
    return new ScanShopHistoryPresenter_Factory(taskProvider, serviceProvider);
  }

  /** Proxies {@link ScanShopHistoryPresenter#ScanShopHistoryPresenter(ScanShopHistoryTask, ProductService)}. */
  public static ScanShopHistoryPresenter newInstance(
      ScanShopHistoryTask task, ProductService service) {
    return new ScanShopHistoryPresenter(task, service);
  }
}
