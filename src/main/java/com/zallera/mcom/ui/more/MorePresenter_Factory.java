/*
 * Builds MorePresenter in two steps: the constructor receives a MemberService from its provider,
 * then the prefs field is filled through MorePresenter_MembersInjector. get repeats both steps on
 * every call, so each call returns a separate presenter.
 */
package com.zallera.mcom.ui.more;

import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.account.MemberService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MorePresenter_Factory implements Factory<MorePresenter> {
  private final Provider<MemberService> serviceProvider;

  private final Provider<PreferenceHelper> prefsProvider;

  public MorePresenter_Factory(
      Provider<MemberService> serviceProvider,
      Provider<PreferenceHelper> prefsProvider) {
    this.serviceProvider = serviceProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public MorePresenter get() {
    MorePresenter instance = newInstance(serviceProvider.get());
    // Without this step prefs stays null and the presenter's isMember would throw a
    // NullPointerException.
    MorePresenter_MembersInjector.injectPrefs(instance, prefsProvider.get());
    return instance;
  }

  public static MorePresenter_Factory create(Provider<MemberService> serviceProvider,
      Provider<PreferenceHelper> prefsProvider) {
    return new MorePresenter_Factory(serviceProvider, prefsProvider);
  }

  public static MorePresenter newInstance(MemberService memberService) {
    return new MorePresenter(memberService);
  }
}
