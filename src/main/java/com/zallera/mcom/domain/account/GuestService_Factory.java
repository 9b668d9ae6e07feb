/*
 * Dagger factory producing a new GuestService on each get, using the HLMemberApiTask from its
 * provider; newInstance builds one from an already-resolved task.
 */
package com.zallera.mcom.domain.account;

import com.zallera.mcom.data.account.HLMemberApiTask;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestService_Factory implements Factory<GuestService> {
  private final Provider<HLMemberApiTask> memberTaskProvider;  

  public GuestService_Factory(Provider<HLMemberApiTask> memberTaskProvider) {  
    this.memberTaskProvider = memberTaskProvider;
  }

  @Override
  public GuestService get() {  
    // The provider is queried on every call.
    return newInstance(memberTaskProvider.get());
  }

  public static GuestService_Factory create(Provider<HLMemberApiTask> memberTaskProvider) {  
    return new GuestService_Factory(memberTaskProvider);
  }

  public static GuestService newInstance(HLMemberApiTask memberTask) {
    return new GuestService(memberTask);
  }
}
