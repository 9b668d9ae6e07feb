/*
 * Dagger factory for EditPasswordPresenter: each get pulls a MemberService and a PreferenceHelper
 * from their providers and builds a new presenter, so instances are not shared between calls.
 */
package com.zallera.mcom.ui.account.login;

import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.account.MemberService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class EditPasswordPresenter_Factory implements Factory<EditPasswordPresenter> {
  private final Provider<MemberService> serviceProvider;

  private final Provider<PreferenceHelper> prefsProvider;

  public EditPasswordPresenter_Factory(Provider<MemberService> serviceProvider,
      Provider<PreferenceHelper> prefsProvider) {
    this.serviceProvider = serviceProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public EditPasswordPresenter get() {
    return newInstance(serviceProvider.get(), prefsProvider.get());
  }

  /**
   * Wraps the two providers; nothing is fetched until get is called.
   */
  public static EditPasswordPresenter_Factory create(Provider<MemberService> serviceProvider,
      Provider<PreferenceHelper> prefsProvider) {
    return new EditPasswordPresenter_Factory(serviceProvider, prefsProvider);
  }

  /**
   * Sits in the presenter's package so it can reach the package-private constructor; get delegates
   * here.
   */
  public static EditPasswordPresenter newInstance(MemberService service,
      PreferenceHelper prefs) {
    return new EditPasswordPresenter(service, prefs);
  }
}
