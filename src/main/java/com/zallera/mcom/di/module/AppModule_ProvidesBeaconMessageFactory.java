/*
 * Supplies the BehaviorRelay<HLCouponMessage> that AppModule.providesBeaconMessage returns.
 * DomainModule.provideBeaconService takes this same type as its first argument.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.domain.coupon.HLCouponMessage;
import com.jakewharton.rxrelay.BehaviorRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesBeaconMessageFactory implements Factory<BehaviorRelay<HLCouponMessage>> {
  private final AppModule module;

  public AppModule_ProvidesBeaconMessageFactory(AppModule module) {
    this.module = module;
  }

  @Override 
  public BehaviorRelay<HLCouponMessage> get() {
    return providesBeaconMessage(module);
  }

  public static AppModule_ProvidesBeaconMessageFactory create(AppModule module) {
    return new AppModule_ProvidesBeaconMessageFactory(module);
  }

  /**
   * Each call asks the module again, and a null result throws NullPointerException here.
   */
  public static BehaviorRelay<HLCouponMessage> providesBeaconMessage(AppModule instance) {
    return Preconditions.checkNotNull(instance.providesBeaconMessage(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
