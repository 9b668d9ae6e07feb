/*
 * Dagger factory that builds a ScanShopPresenter from providers of the search service, product
 * service and scan history task. get() calls each provider once and passes the values to
 * newInstance, so each get() builds a new presenter. create wraps providers into a factory, while
 * newInstance builds straight from ready values.
 */
package com.zallera.mcom.ui.scanshop;

import com.zallera.mcom.data.scanshop.ScanShopHistoryTask;
import com.zallera.mcom.domain.catalog.SearchCatalogService;
import com.zallera.mcom.domain.product.ProductService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanShopPresenter_Factory implements Factory<ScanShopPresenter> {
  private final Provider<SearchCatalogService> serviceProvider;

  private final Provider<ProductService> productServiceProvider;

  private final Provider<ScanShopHistoryTask> historyTaskProvider;

  public ScanShopPresenter_Factory(
      Provider<SearchCatalogService> serviceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<ScanShopHistoryTask> historyTaskProvider) {
    this.serviceProvider = serviceProvider;
    this.productServiceProvider = productServiceProvider;
    this.historyTaskProvider = historyTaskProvider;
  }

  @Override
  public ScanShopPresenter get() {
    // The provider values are passed in the constructor's order: service, product service, history
    // task.
    return newInstance(serviceProvider.get(), productServiceProvider.get(), historyTaskProvider.get());
  }

  public static ScanShopPresenter_Factory create(
      Provider<SearchCatalogService> serviceProvider,
      Provider<ProductService> productServiceProvider,
      Provider<ScanShopHistoryTask> historyTaskProvider) {
    return new ScanShopPresenter_Factory(serviceProvider, productServiceProvider, historyTaskProvider);
  }

  public static ScanShopPresenter newInstance(SearchCatalogService service, ProductService productService, ScanShopHistoryTask historyTask) {
    return new ScanShopPresenter(service, productService, historyTask);
  }
}
