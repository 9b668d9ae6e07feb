/*
 * Dagger members injector that fills the prefs field of HLFirebaseMessagingService. injectMembers
 * asks the provider for a value on each call. The static injectPrefs lets generated components
 * assign the field directly.
 */
package com.zallera.mcom.domain.notifications;

import com.zallera.mcom.data.preferences.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HLFirebaseMessagingService_MembersInjector implements MembersInjector<HLFirebaseMessagingService> {
  private final Provider<PreferenceHelper> prefsProvider;

  public HLFirebaseMessagingService_MembersInjector(Provider<PreferenceHelper> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<HLFirebaseMessagingService> create(Provider<PreferenceHelper> prefsProvider) {
    return new HLFirebaseMessagingService_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(HLFirebaseMessagingService instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(HLFirebaseMessagingService instance, PreferenceHelper prefs) {
    // This writes the package-private field directly, so it depends on sharing the service's
    // package.
    instance.prefs = prefs;
  }
}
