/*
 * Dagger factory that builds a CouponPresenter. It first calls the constructor with a
 * GeniusDealService and a MemberService, then field-injects the PreferenceHelper. Each get call
 * pulls fresh values from the three providers.
 */
package com.zallera.mcom.ui.coupon;

import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.account.MemberService;
import com.zallera.mcom.domain.geniusdeal2.GeniusDealService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponPresenter_Factory implements Factory<CouponPresenter> {
  private final Provider<GeniusDealService> geniusDealServiceProvider;

  private final Provider<MemberService> memberServiceProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public CouponPresenter_Factory(
      Provider<GeniusDealService> geniusDealServiceProvider,
      Provider<MemberService> memberServiceProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.geniusDealServiceProvider = geniusDealServiceProvider;
    this.memberServiceProvider = memberServiceProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public CouponPresenter get() {
    // The constructor runs first, so its member-subscriber registration happens before
    // preferenceHelper is set; the field is filled before the instance is returned.
    CouponPresenter instance = newInstance(geniusDealServiceProvider.get(), memberServiceProvider.get());
    CouponPresenter_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    return instance;
  }

  /**
   * Static creation entry point used by the component; it only stores the providers.
   */
  public static CouponPresenter_Factory create(
      Provider<GeniusDealService> geniusDealServiceProvider,
      Provider<MemberService> memberServiceProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new CouponPresenter_Factory(geniusDealServiceProvider, memberServiceProvider, preferenceHelperProvider);
  }

  /**
   * Builds the presenter with constructor arguments only, leaving preferenceHelper unset.
   */
  public static CouponPresenter newInstance(GeniusDealService geniusDealService,
      MemberService memberService) {
    return new CouponPresenter(geniusDealService, memberService);
  }
}
