/*
 * Builds MemberService instances for Dagger. The factory keeps three providers, and each get()
 * asks all of them for a value and passes the values to the MemberService constructor through
 * newInstance.
 */
package com.zallera.mcom.domain.account;

import com.zallera.mcom.data.account.HLMemberApiTask;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.authn.HLAuthNService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberService_Factory implements Factory<MemberService> {
  private final Provider<HLMemberApiTask> taskProvider;

  private final Provider<PreferenceHelper> prefsProvider;

  private final Provider<HLAuthNService> authNServiceProvider;

  public MemberService_Factory(
      Provider<HLMemberApiTask> taskProvider,
      Provider<PreferenceHelper> prefsProvider,
      Provider<HLAuthNService> authNServiceProvider) {
    this.taskProvider = taskProvider;
    this.prefsProvider = prefsProvider;
    this.authNServiceProvider = authNServiceProvider;
  }

  @Override
  public MemberService get() {
    // The providers are asked again on every get() call, not once at construction. Whether callers
    // share one MemberService therefore depends on what the providers return.
    return newInstance(taskProvider.get(), prefsProvider.get(), authNServiceProvider.get());
  }

  public static MemberService_Factory create(
      Provider<HLMemberApiTask> taskProvider,
      Provider<PreferenceHelper> prefsProvider,
      Provider<HLAuthNService> authNServiceProvider) {
    return new MemberService_Factory(taskProvider, prefsProvider, authNServiceProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a MemberService without going
   * through providers.
   */
  public static MemberService newInstance(
      HLMemberApiTask task, PreferenceHelper prefs, HLAuthNService authNService) {
    return new MemberService(task, prefs, authNService);
  }
}
