/*
 * Dagger members injector for BaseActivity: injectMembers takes one PreferenceHelper from its
 * provider and assigns it to the package-private prefs field through the static injectPrefs.
 */
package com.zallera.mcom.ui.common;

import com.zallera.mcom.data.preferences.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills BaseActivity's injected field. Subclass injectors call injectPrefs for the base part.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<PreferenceHelper> prefsProvider;

  public BaseActivity_MembersInjector(Provider<PreferenceHelper> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<PreferenceHelper> prefsProvider) {
    return new BaseActivity_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The provider is asked on every call, so each activity receives whatever instance the
    // binding's scope supplies.
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(BaseActivity instance, PreferenceHelper prefs) {
    instance.prefs = prefs;
  }
}
