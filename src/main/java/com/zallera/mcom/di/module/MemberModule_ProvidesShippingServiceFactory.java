/*
 * Supplies a ShippingService by calling MemberModule.providesShippingService with an
 * HLShippingApiTask and a PreferenceHelper, both taken from their providers at each get(). The
 * static provide method can also be called directly with ready-made arguments. Like get(), it
 * throws if the module returns null.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.account.HLShippingApiTask;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.account.ShippingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberModule_ProvidesShippingServiceFactory implements Factory<ShippingService> {
  private final MemberModule module;

  private final Provider<HLShippingApiTask> shippingApiTaskProvider;

  private final Provider<PreferenceHelper> prefsProvider;

  public MemberModule_ProvidesShippingServiceFactory(MemberModule module,
                                                     Provider<HLShippingApiTask> shippingApiTaskProvider, Provider<PreferenceHelper> prefsProvider) {
    this.module = module;
    this.shippingApiTaskProvider = shippingApiTaskProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ShippingService get() {
    // No result is kept, so each call returns whatever the module method produces from newly
    // requested dependencies.
    return providesShippingService(module, shippingApiTaskProvider.get(), prefsProvider.get());
  }

  public static MemberModule_ProvidesShippingServiceFactory create(MemberModule module,
                                                                   Provider<HLShippingApiTask> shippingApiTaskProvider, Provider<PreferenceHelper> prefsProvider) {
    return new MemberModule_ProvidesShippingServiceFactory(module, shippingApiTaskProvider, prefsProvider);
  }

  public static ShippingService providesShippingService(MemberModule instance,
                                                        HLShippingApiTask shippingApiTask, PreferenceHelper prefs) {
    // Rejects a null return with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesShippingService(shippingApiTask, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
