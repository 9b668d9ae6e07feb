/*
 * Dagger-style factory that supplies a CatalogPresenterFactory by delegating to
 * ViewModule.providesCatalogPresenterFactory. The instance get and the static helper share that
 * one path.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.ui.catalog.CatalogPresenterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModule_ProvidesCatalogPresenterFactoryFactory implements Factory<CatalogPresenterFactory> {
  private final ViewModule module;

  public ViewModule_ProvidesCatalogPresenterFactoryFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public CatalogPresenterFactory get() {
    return providesCatalogPresenterFactory(module);
  }

  public static ViewModule_ProvidesCatalogPresenterFactoryFactory create(ViewModule module) {
    return new ViewModule_ProvidesCatalogPresenterFactoryFactory(module);
  }

  public static CatalogPresenterFactory providesCatalogPresenterFactory(ViewModule instance) {
    // A null result from the module throws with this message instead of being injected.
    return Preconditions.checkNotNull(instance.providesCatalogPresenterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
