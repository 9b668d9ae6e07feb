/*
 * Sets the injectable fields of a HomeActivity from Dagger providers. injectMembers first sets the
 * base activity's prefs field through BaseActivity_MembersInjector. It then sets the activity's
 * own tracker, presenter, router and preferenceHelper, reading each provider once per call. The
 * static inject methods each assign one field directly, so those fields must be accessible from
 * this package.
 */
package com.zallera.mcom.ui.home;

import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.helper.DeeplinkRouter;
import com.zallera.mcom.ui.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * Feeds the base activity's prefs field. preferenceHelperProvider feeds HomeActivity's own field
   * of the same type, so the two are held separately.
   */
  private final Provider<PreferenceHelper> prefsProvider;

  private final Provider<HLAnalyticsTracker> trackerProvider;

  private final Provider<HomePresenter> presenterProvider;

  private final Provider<DeeplinkRouter> routerProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  public HomeActivity_MembersInjector(Provider<PreferenceHelper> prefsProvider,
      Provider<HLAnalyticsTracker> trackerProvider, Provider<HomePresenter> presenterProvider,
      Provider<DeeplinkRouter> routerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    this.prefsProvider = prefsProvider;
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  /**
   * Takes the same argument order as the constructor. Swapping the two PreferenceHelper providers
   * would still compile, but each would fill the other field.
   */
  public static MembersInjector<HomeActivity> create(Provider<PreferenceHelper> prefsProvider,
      Provider<HLAnalyticsTracker> trackerProvider, Provider<HomePresenter> presenterProvider,
      Provider<DeeplinkRouter> routerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider) {
    return new HomeActivity_MembersInjector(prefsProvider, trackerProvider, presenterProvider, routerProvider, preferenceHelperProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The base class field is set before the subclass fields.
    BaseActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  public static void injectTracker(HomeActivity instance, HLAnalyticsTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectPresenter(HomeActivity instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(HomeActivity instance, DeeplinkRouter router) {
    instance.router = router;
  }

  public static void injectPreferenceHelper(HomeActivity instance,
      PreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
