/*
 * Produces a ProductService from an HLProductApiTask. get() draws the task from the provider and
 * passes it with the module to the static provide method, which rejects a null result.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.product.HLProductApiTask;
import com.zallera.mcom.domain.product.ProductService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideProductServiceFactory implements Factory<ProductService> {
  private final DomainModule module;

  /**
   * Not read until get(), so construction of this factory never triggers creation of the task.
   */
  private final Provider<HLProductApiTask> apiTaskProvider;

  public DomainModule_ProvideProductServiceFactory(DomainModule module,
      Provider<HLProductApiTask> apiTaskProvider) {
    this.module = module;
    this.apiTaskProvider = apiTaskProvider;
  }

  @Override
  public ProductService get() {
    return provideProductService(module, apiTaskProvider.get());
  }

  public static DomainModule_ProvideProductServiceFactory create(DomainModule module,
      Provider<HLProductApiTask> apiTaskProvider) {
    return new DomainModule_ProvideProductServiceFactory(module, apiTaskProvider);
  }

  public static ProductService provideProductService(DomainModule instance,
      HLProductApiTask apiTask) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideProductService(apiTask), "Cannot return null from a non-@Nullable @Provides method");
  }
}
