/*
 * Fills AddressListFragment's injected fields for Dagger. injectMembers first sets the tracker
 * through the base fragment's injector, then sets prefs from its own provider. Each provider is
 * read once per injectMembers call.
 */
package com.zallera.mcom.ui.account.addresses;

import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressListFragment_MembersInjector implements MembersInjector<AddressListFragment> {

  private final Provider<HLAnalyticsTracker> trackerProvider;

  private final Provider<PreferenceHelper> prefsProvider;

  public AddressListFragment_MembersInjector(
      Provider<HLAnalyticsTracker> trackerProvider, Provider<PreferenceHelper> prefsProvider) {
    this.trackerProvider = trackerProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<AddressListFragment> create(
      Provider<HLAnalyticsTracker> trackerProvider, Provider<PreferenceHelper> prefsProvider) {
    return new AddressListFragment_MembersInjector(trackerProvider, prefsProvider);
  }

  @Override
  public void injectMembers(AddressListFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Assigns the field directly, which requires prefs to stay non-private in the fragment.
   */
  public static void injectPrefs(AddressListFragment instance, PreferenceHelper prefs) {
    instance.prefs = prefs;
  }
}
