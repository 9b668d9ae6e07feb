/*
 * Creates a CouponMessageService on each get() from four providers: the HLCouponMessage relay,
 * PreferenceHelper, Gson and HLABConfigService. They are read in that order and passed to
 * DomainModule.provideBeaconService. The static provideBeaconService lets a caller with ready
 * arguments skip the providers, and it rejects a null result with NullPointerException. Nothing is
 * cached, so repeated get() calls each run the module method again.
 */
package com.zallera.mcom.di.module;

import com.google.gson.Gson;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.HLABConfigService;
import com.zallera.mcom.domain.coupon.CouponMessageService;
import com.zallera.mcom.domain.coupon.HLCouponMessage;
import com.jakewharton.rxrelay.BehaviorRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideBeaconServiceFactory implements Factory<CouponMessageService> {
  private final DomainModule module;

  /**
   * Supplies the relay type that AppModule_ProvidesBeaconMessageFactory produces.
   */
  private final Provider<BehaviorRelay<HLCouponMessage>> messageProvider;

  private final Provider<PreferenceHelper> prefsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<HLABConfigService> hlabConfigServiceProvider;

  public DomainModule_ProvideBeaconServiceFactory(DomainModule module, Provider<BehaviorRelay<HLCouponMessage>> messageProvider, Provider<PreferenceHelper> prefsProvider, Provider<Gson> gsonProvider, Provider<HLABConfigService> hlabConfigServiceProvider) {
    this.module = module;
    this.messageProvider = messageProvider;
    this.prefsProvider = prefsProvider;
    this.gsonProvider = gsonProvider;
    this.hlabConfigServiceProvider = hlabConfigServiceProvider;
  }

  @Override 
  public CouponMessageService get() {
    return provideBeaconService(module, messageProvider.get(), prefsProvider.get(), gsonProvider.get(), hlabConfigServiceProvider.get());
  }

  public static DomainModule_ProvideBeaconServiceFactory create(DomainModule module, Provider<BehaviorRelay<HLCouponMessage>> messageProvider, Provider<PreferenceHelper> prefsProvider, Provider<Gson> gsonProvider, Provider<HLABConfigService> hlabConfigServiceProvider) {
    return new DomainModule_ProvideBeaconServiceFactory(module, messageProvider, prefsProvider, gsonProvider, hlabConfigServiceProvider);
  }

  /**
   * Argument order must match DomainModule.provideBeaconService: the relay, preferences, Gson,
   * then the A/B config service.
   */
  public static CouponMessageService provideBeaconService(DomainModule instance, BehaviorRelay<HLCouponMessage> beaconMessage, PreferenceHelper preferenceHelper, Gson mComGson, HLABConfigService hlabConfigService) {
    return Preconditions.checkNotNull(instance.provideBeaconService(beaconMessage, preferenceHelper, mComGson, hlabConfigService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
