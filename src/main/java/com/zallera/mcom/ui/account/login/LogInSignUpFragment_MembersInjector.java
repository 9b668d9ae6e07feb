/*
 * Dagger members injector for LogInSignUpFragment: injectMembers takes one instance from each
 * provider and assigns the base class tracker first, then pref and gson, straight into the
 * fragment's fields.
 */
package com.zallera.mcom.ui.account.login;

import com.google.gson.Gson;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogInSignUpFragment_MembersInjector
    implements MembersInjector<LogInSignUpFragment> {
  private final Provider<HLAnalyticsTracker> trackerProvider;

  private final Provider<PreferenceHelper> prefProvider;

  private final Provider<Gson> gsonProvider;

  public LogInSignUpFragment_MembersInjector(
      Provider<HLAnalyticsTracker> trackerProvider,
      Provider<PreferenceHelper> prefProvider,
      Provider<Gson> gsonProvider) {
    this.trackerProvider = trackerProvider;
    this.prefProvider = prefProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<LogInSignUpFragment> create(
      Provider<HLAnalyticsTracker> trackerProvider,
      Provider<PreferenceHelper> prefProvider,
      Provider<Gson> gsonProvider) {
    return new LogInSignUpFragment_MembersInjector(trackerProvider, prefProvider, gsonProvider);
  }

  @Override
  public void injectMembers(LogInSignUpFragment instance) {
    // The tracker field belongs to the base class, so its assignment goes through the base
    // injector.
    BaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectPref(instance, prefProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Writes the package-visible fields directly, so other injectors can reuse these static setters.
   */
  public static void injectPref(LogInSignUpFragment instance, PreferenceHelper pref) {
    instance.pref = pref;
  }

  public static void injectGson(LogInSignUpFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
