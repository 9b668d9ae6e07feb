/*
 * Supplies the HLAnalyticsTracker by pulling a MemberService and a PreferenceHelper from their
 * providers and passing both, with the stored AppModule, to provideAnalyticsTracker. The set of
 * trackers the module builds depends on the preference flag read at that moment. Nothing is cached
 * here, so each get rebuilds the tracker and reads the flag again.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.account.MemberService;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAnalyticsTrackerFactory
    implements Factory<HLAnalyticsTracker> {
  private final AppModule module;

  private final Provider<MemberService> memberServiceProvider;

  private final Provider<PreferenceHelper> prefsProvider;

  public AppModule_ProvideAnalyticsTrackerFactory(
      AppModule module,
      Provider<MemberService> memberServiceProvider,
      Provider<PreferenceHelper> prefsProvider) {
    this.module = module;
    this.memberServiceProvider = memberServiceProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public HLAnalyticsTracker get() {
    // The member service is resolved before the preferences, matching the module method's
    // parameter order.
    return provideAnalyticsTracker(module, memberServiceProvider.get(), prefsProvider.get());
  }

  public static AppModule_ProvideAnalyticsTrackerFactory create(
      AppModule module,
      Provider<MemberService> memberServiceProvider,
      Provider<PreferenceHelper> prefsProvider) {
    return new AppModule_ProvideAnalyticsTrackerFactory(
        module, memberServiceProvider, prefsProvider);
  }

  /** Proxies {@link AppModule#provideAnalyticsTracker(MemberService, PreferenceHelper)}. */
  public static HLAnalyticsTracker provideAnalyticsTracker(
      AppModule instance, MemberService memberService, PreferenceHelper prefs) {
    // A null tracker is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideAnalyticsTracker(memberService, prefs),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
