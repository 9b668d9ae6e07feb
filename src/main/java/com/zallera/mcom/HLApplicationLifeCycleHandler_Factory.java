/*
 * Dagger factory that builds HLApplicationLifeCycleHandler from three providers. get reads one
 * value from each provider on every call and passes them to newInstance. create wraps existing
 * providers in a factory, and newInstance builds the handler directly from ready values.
 */
package com.zallera.mcom;

import com.zallera.mcom.domain.HLABConfigService;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.domain.coupon.CouponMessageService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HLApplicationLifeCycleHandler_Factory implements Factory<HLApplicationLifeCycleHandler> {
	/**
	 * Providers are read only inside get, not when the factory is constructed.
	 */
	private final Provider<HLAnalyticsTracker> trackerProvider;

	private final Provider<HLABConfigService> abServiceProvider;

	private final Provider<CouponMessageService> couponMessageServiceProvider;

	public HLApplicationLifeCycleHandler_Factory(Provider<HLAnalyticsTracker> trackerProvider, Provider<HLABConfigService> abServiceProvider, Provider<CouponMessageService> couponMessageServiceProvider) {
		this.trackerProvider = trackerProvider;
		this.abServiceProvider = abServiceProvider;
		this.couponMessageServiceProvider = couponMessageServiceProvider;
	}

	@Override
	public HLApplicationLifeCycleHandler get() {
		// Each call builds a new handler; the argument order tracker, abService,
		// couponMessageService must match the handler's constructor.
		return newInstance(trackerProvider.get(), abServiceProvider.get(), couponMessageServiceProvider.get());
	}

	public static HLApplicationLifeCycleHandler_Factory create(Provider<HLAnalyticsTracker> trackerProvider, Provider<HLABConfigService> abServiceProvider, Provider<CouponMessageService> couponMessageServiceProvider) {
		return new HLApplicationLifeCycleHandler_Factory(trackerProvider, abServiceProvider, couponMessageServiceProvider);
	}

	public static HLApplicationLifeCycleHandler newInstance(HLAnalyticsTracker tracker, HLABConfigService abService, CouponMessageService couponMessageService) {
		return new HLApplicationLifeCycleHandler(tracker, abService, couponMessageService);
	}
}
