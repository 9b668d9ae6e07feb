/*
 * Builds CouponMessageService for dependency injection from four providers. create only stores the
 * providers. Each get() call pulls a value from every provider and passes them, in constructor
 * order, through newInstance, which can also be used directly with ready-made dependencies.
 */
package com.zallera.mcom.domain.coupon;

import com.google.gson.Gson;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.HLABConfigService;
import com.jakewharton.rxrelay.BehaviorRelay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponMessageService_Factory implements Factory<CouponMessageService> {
  private final Provider<BehaviorRelay<HLCouponMessage>> messageProvider;
  private final Provider<PreferenceHelper> prefsProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<HLABConfigService> hlabConfigServiceProvider;

  public CouponMessageService_Factory(
      Provider<BehaviorRelay<HLCouponMessage>> messageProvider,
      Provider<PreferenceHelper> prefsProvider,
      Provider<Gson> gsonProvider,
      Provider<HLABConfigService> hlabConfigServiceProvider) {
    this.messageProvider = messageProvider;
    this.prefsProvider = prefsProvider;
    this.gsonProvider = gsonProvider;
    this.hlabConfigServiceProvider = hlabConfigServiceProvider;
  }

  @Override
  public CouponMessageService get() {
    // The argument order must match the constructor's order: relay, preferences, Gson, config
    // service.
    return newInstance(
        messageProvider.get(), prefsProvider.get(), gsonProvider.get(), hlabConfigServiceProvider.get());
  }

  public static CouponMessageService_Factory create(
      Provider<BehaviorRelay<HLCouponMessage>> messageProvider,
      Provider<PreferenceHelper> prefsProvider,
      Provider<Gson> gsonProvider,
      Provider<HLABConfigService> hlabConfigServiceProvider) {
    // No provider is called here. Values are resolved only when get() runs.
    return new CouponMessageService_Factory(
        messageProvider, prefsProvider, gsonProvider, hlabConfigServiceProvider);
  }

  public static CouponMessageService newInstance(
      BehaviorRelay<HLCouponMessage> behaviorRelay,
      PreferenceHelper prefs,
      Gson gson,
      HLABConfigService hlAbConfigService) {
    // Direct construction, bypassing providers, for callers that already hold each dependency.
    return new CouponMessageService(behaviorRelay, prefs, gson, hlAbConfigService);
  }
}
