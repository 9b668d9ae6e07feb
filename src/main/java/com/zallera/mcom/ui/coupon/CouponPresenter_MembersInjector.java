/*
 * Dagger members injector for CouponPresenter that sets its PreferenceHelper field from a
 * provider. The factory uses it after constructor injection.
 */
package com.zallera.mcom.ui.coupon;

import com.zallera.mcom.data.preferences.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponPresenter_MembersInjector implements MembersInjector<CouponPresenter> {
  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public CouponPresenter_MembersInjector(Provider<PreferenceHelper> preferenceHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static MembersInjector<CouponPresenter> create(
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new CouponPresenter_MembersInjector(preferenceHelperProvider);
  }

  @Override
  public void injectMembers(CouponPresenter instance) {
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  public static void injectPreferenceHelper(CouponPresenter instance,
      PreferenceHelper preferenceHelper) {
    // Assigns the package-private field directly, which is why this class sits in the presenter's
    // package.
    instance.preferenceHelper = preferenceHelper;
  }
}
