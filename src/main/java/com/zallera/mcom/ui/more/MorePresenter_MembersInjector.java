/*
 * Fills MorePresenter's prefs field from a Provider, either through injectMembers on an existing
 * instance or through the static injectPrefs, which MorePresenter_Factory calls right after
 * construction.
 */
package com.zallera.mcom.ui.more;

import com.zallera.mcom.data.preferences.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MorePresenter_MembersInjector implements MembersInjector<MorePresenter> {
  private final Provider<PreferenceHelper> prefsProvider;

  public MorePresenter_MembersInjector(Provider<PreferenceHelper> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<MorePresenter> create(Provider<PreferenceHelper> prefsProvider) {
    return new MorePresenter_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(MorePresenter instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Direct field write; relies on prefs being package-private in MorePresenter.
   */
  public static void injectPrefs(MorePresenter instance, PreferenceHelper prefs) {
    instance.prefs = prefs;
  }
}
