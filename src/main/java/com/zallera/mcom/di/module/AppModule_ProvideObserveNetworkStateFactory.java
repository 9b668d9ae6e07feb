/*
 * Supplies the Observable<Connectivity> that AppModule.provideObserveNetworkState builds. get()
 * and create() both route through the static method, and no observable is kept between calls.
 */
package com.zallera.mcom.di.module;

import com.github.pwittchen.reactivenetwork.library.Connectivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Observable;

public final class AppModule_ProvideObserveNetworkStateFactory implements Factory<Observable<Connectivity>> {
  private final AppModule module;

  public AppModule_ProvideObserveNetworkStateFactory(AppModule module) {
    this.module = module;
  }

  @Override 
  public Observable<Connectivity> get() {
    return provideObserveNetworkState(module);
  }

  public static AppModule_ProvideObserveNetworkStateFactory create(AppModule module) {
    return new AppModule_ProvideObserveNetworkStateFactory(module);
  }

  /**
   * A null from the module fails here with NullPointerException instead of reaching the caller.
   */
  public static Observable<Connectivity> provideObserveNetworkState(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideObserveNetworkState(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
