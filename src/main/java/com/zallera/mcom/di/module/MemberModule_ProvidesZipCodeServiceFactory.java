/*
 * Supplies a ZipCodeService built by MemberModule.providesZipCodeService from the Application that
 * its provider returns on each get(). The static helper rejects a null result, and the factory
 * keeps no instance between calls.
 */
package com.zallera.mcom.di.module;

import android.app.Application;

import com.zallera.mcom.domain.account.ZipCodeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberModule_ProvidesZipCodeServiceFactory implements Factory<ZipCodeService> {
  private final MemberModule module;

  private final Provider<Application> applicationProvider;

  public MemberModule_ProvidesZipCodeServiceFactory(MemberModule module,
                                                    Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ZipCodeService get() {
    // The Application is looked up on every call rather than once at construction.
    return providesZipCodeService(module, applicationProvider.get());
  }

  public static MemberModule_ProvidesZipCodeServiceFactory create(MemberModule module,
                                                                  Provider<Application> applicationProvider) {
    return new MemberModule_ProvidesZipCodeServiceFactory(module, applicationProvider);
  }

  public static ZipCodeService providesZipCodeService(MemberModule instance, Application app) {
    // If the module returns null, this throws a NullPointerException with the message shown, so
    // callers never see a null service.
    return Preconditions.checkNotNull(instance.providesZipCodeService(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
