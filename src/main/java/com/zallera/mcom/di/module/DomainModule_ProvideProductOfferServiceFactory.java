/*
 * Supplies a ProductOfferService. get() pulls an HLProductOfferApiTask from its provider and hands
 * it to DomainModule.provideProductOfferService via the static helper, which fails with a
 * NullPointerException if the module returns null.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.product.HLProductOfferApiTask;
import com.zallera.mcom.domain.product.ProductOfferService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideProductOfferServiceFactory implements Factory<ProductOfferService> {
  private final DomainModule module;

  private final Provider<HLProductOfferApiTask> apiTaskProvider;

  /**
   * Stores the module and provider without calling either.
   */
  public DomainModule_ProvideProductOfferServiceFactory(DomainModule module,
      Provider<HLProductOfferApiTask> apiTaskProvider) {
    this.module = module;
    this.apiTaskProvider = apiTaskProvider;
  }

  @Override
  public ProductOfferService get() {
    // Each call asks the provider anew and invokes the module again; this class keeps no instance.
    return provideProductOfferService(module, apiTaskProvider.get());
  }

  public static DomainModule_ProvideProductOfferServiceFactory create(DomainModule module,
      Provider<HLProductOfferApiTask> apiTaskProvider) {
    return new DomainModule_ProvideProductOfferServiceFactory(module, apiTaskProvider);
  }

  public static ProductOfferService provideProductOfferService(DomainModule instance,
      HLProductOfferApiTask apiTask) {
    // The null check stops a null service from reaching injection sites.
    return Preconditions.checkNotNull(instance.provideProductOfferService(apiTask), "Cannot return null from a non-@Nullable @Provides method");
  }
}
