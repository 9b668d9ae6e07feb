/*
 * Builds a PersistentCookieJar for injection by handing the Application from its provider to the
 * module's provideCookieJar method. A null result is turned into an error.
 */
package com.zallera.mcom.di.module;

import android.app.Application;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideCookieJarFactory implements Factory<PersistentCookieJar> {
  private final NetModule module;

  private final Provider<Application> applicationProvider;

  public NetModule_ProvideCookieJarFactory(
      NetModule module,
      Provider<Application> applicationProvider) {
    this.module = module;

    this.applicationProvider = applicationProvider;
  }

  @Override
  public PersistentCookieJar get() {
    return provideCookieJar(module, applicationProvider.get());
  }

  public static NetModule_ProvideCookieJarFactory create(
      NetModule module,
      Provider<Application> applicationProvider) {
    return new NetModule_ProvideCookieJarFactory(module, applicationProvider);
  }

  /**
   * Static so a caller that already holds a module and an Application can skip the factory. If the
   * module returns null, checkNotNull throws NullPointerException with the given message.
   */
  public static PersistentCookieJar provideCookieJar(NetModule instance,
      Application application) {
    return Preconditions.checkNotNull(
        instance.provideCookieJar(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
