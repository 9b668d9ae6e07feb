/*
 * Hands out the PreferenceHelper built by AppModule.providePreferencesHelper. Because this factory
 * holds no instance, it calls the module anew on every get().
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.preferences.PreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePreferencesHelperFactory implements Factory<PreferenceHelper> {
  private final AppModule module;

  public AppModule_ProvidePreferencesHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override 
  public PreferenceHelper get() {
    return providePreferencesHelper(module);
  }

  public static AppModule_ProvidePreferencesHelperFactory create(AppModule module) {
    return new AppModule_ProvidePreferencesHelperFactory(module);
  }

  /**
   * Fails fast with NullPointerException and the message below when the module returns null.
   */
  public static PreferenceHelper providePreferencesHelper(AppModule instance) {
    return Preconditions.checkNotNull(instance.providePreferencesHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
