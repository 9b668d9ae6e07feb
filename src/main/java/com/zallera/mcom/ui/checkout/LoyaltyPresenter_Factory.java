/*
 * Supplies LoyaltyPresenter instances by taking a LoyaltyService and a PreferenceHelper from the
 * stored providers on each get() and passing them to the constructor. create and newInstance are
 * static shortcuts that build the factory and the presenter directly.
 */
package com.zallera.mcom.ui.checkout;

import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.account.LoyaltyService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyPresenter_Factory implements Factory<LoyaltyPresenter> {
  private final Provider<LoyaltyService> lytServiceProvider;

  private final Provider<PreferenceHelper> prefsProvider;

  public LoyaltyPresenter_Factory(Provider<LoyaltyService> lytServiceProvider,
      Provider<PreferenceHelper> prefsProvider) {
    this.lytServiceProvider = lytServiceProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public LoyaltyPresenter get() {
    // No field injection follows, because LoyaltyPresenter receives everything through its
    // constructor.
    return newInstance(lytServiceProvider.get(), prefsProvider.get());
  }

  public static LoyaltyPresenter_Factory create(Provider<LoyaltyService> lytServiceProvider,
      Provider<PreferenceHelper> prefsProvider) {
    return new LoyaltyPresenter_Factory(lytServiceProvider, prefsProvider);
  }

  public static LoyaltyPresenter newInstance(LoyaltyService lytService, PreferenceHelper prefs) {
    return new LoyaltyPresenter(lytService, prefs);
  }
}
