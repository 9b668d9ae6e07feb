/*
 * Fills the two injected fields of AccountAddressFragment from Dagger providers. create and the
 * constructor only store the providers. Each injectMembers call asks both providers for a value,
 * hands the tracker to the base fragment's injector and writes prefs straight into the fragment's
 * field, so that field cannot be private.
 */
package com.zallera.mcom.ui.account.addresses;

import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountAddressFragment_MembersInjector
    implements MembersInjector<AccountAddressFragment> {
  private final Provider<HLAnalyticsTracker> trackerProvider;

  private final Provider<PreferenceHelper> prefsProvider;

  public AccountAddressFragment_MembersInjector(
      Provider<HLAnalyticsTracker> trackerProvider,
      Provider<PreferenceHelper> prefsProvider) {
    this.trackerProvider = trackerProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<AccountAddressFragment> create(
      Provider<HLAnalyticsTracker> trackerProvider,
      Provider<PreferenceHelper> prefsProvider) {
    return new AccountAddressFragment_MembersInjector(trackerProvider, prefsProvider);
  }

  @Override
  public void injectMembers(AccountAddressFragment instance) {
    // The base class field is filled first, then this class's own field.
    BaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectPrefs(AccountAddressFragment instance, PreferenceHelper prefs) {
    instance.prefs = prefs;
  }
}
