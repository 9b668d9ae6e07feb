/*
 * Builds a FitPredictorService from three dependencies: a MemberService, a FitPredictorApiTask and
 * a PreferenceHelper, each fetched from its own provider when get() runs. The static provide
 * method forwards them to DomainModule in that same order and throws if the module returns null,
 * so consumers receive a non-null service.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.data.product.FitPredictorApiTask;
import com.zallera.mcom.domain.account.MemberService;
import com.zallera.mcom.domain.product.FitPredictorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideFitPredictorServiceFactory implements Factory<FitPredictorService> {
  private final DomainModule module;

  /**
   * Yields the member service passed first to the module; like the other providers it is not
   * touched until get().
   */
  private final Provider<MemberService> memberServiceProvider;

  private final Provider<FitPredictorApiTask> apiTaskProvider;

  private final Provider<PreferenceHelper> prefsProvider;

  public DomainModule_ProvideFitPredictorServiceFactory(DomainModule module,
      Provider<MemberService> memberServiceProvider,
      Provider<FitPredictorApiTask> apiTaskProvider,
      Provider<PreferenceHelper> prefsProvider) {
    this.module = module;
    this.memberServiceProvider = memberServiceProvider;
    this.apiTaskProvider = apiTaskProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public FitPredictorService get() {
    // Java evaluates arguments left to right, so the member service provider is queried first,
    // then the API task, then the preferences. A provider that throws stops the later ones from
    // being called.
    return provideFitPredictorService(module, memberServiceProvider.get(), apiTaskProvider.get(), prefsProvider.get());
  }

  public static DomainModule_ProvideFitPredictorServiceFactory create(DomainModule module,
      Provider<MemberService> memberServiceProvider,
      Provider<FitPredictorApiTask> apiTaskProvider,
      Provider<PreferenceHelper> prefsProvider) {
    return new DomainModule_ProvideFitPredictorServiceFactory(module, memberServiceProvider, apiTaskProvider, prefsProvider);
  }

  public static FitPredictorService provideFitPredictorService(DomainModule instance,
      MemberService memberService, FitPredictorApiTask apiTask, PreferenceHelper prefs) {
    // The parameter order here must match DomainModule.provideFitPredictorService; a null result
    // is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFitPredictorService(memberService, apiTask, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
