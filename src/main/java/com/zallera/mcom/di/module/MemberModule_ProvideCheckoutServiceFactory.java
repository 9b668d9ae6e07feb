/*
 * Produces CheckoutService objects. It resolves a CheckoutApiTask, a CartService, an
 * HLABConfigService and a PreferenceHelper and hands them to MemberModule.provideCheckoutService.
 * That module method also passes the module's own member and guest fields, so the service built
 * depends on which MemberModule constructor created the module held here, not only on the four
 * providers.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.checkout.CheckoutApiTask;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.HLABConfigService;
import com.zallera.mcom.domain.cart.CartService;
import com.zallera.mcom.domain.checkout.CheckoutService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberModule_ProvideCheckoutServiceFactory implements Factory<CheckoutService> {
  private final MemberModule module;

  private final Provider<CheckoutApiTask> apiTaskProvider;

  private final Provider<CartService> cartServiceProvider;

  private final Provider<HLABConfigService> abConfigServiceProvider;

  private final Provider<PreferenceHelper> prefsProvider;

  public MemberModule_ProvideCheckoutServiceFactory(
      MemberModule module,
      Provider<CheckoutApiTask> apiTaskProvider,
      Provider<CartService> cartServiceProvider,
      Provider<HLABConfigService> abConfigServiceProvider,
      Provider<PreferenceHelper> prefsProvider) {
    this.module = module;
    this.apiTaskProvider = apiTaskProvider;
    this.cartServiceProvider = cartServiceProvider;
    this.abConfigServiceProvider = abConfigServiceProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CheckoutService get() {
    // Each get() resolves the four providers in order and returns a new service from the module. A
    // null result becomes a NullPointerException with the message given.
    return Preconditions.checkNotNull(module.provideCheckoutService(apiTaskProvider.get(), cartServiceProvider.get(), abConfigServiceProvider.get(), prefsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MemberModule_ProvideCheckoutServiceFactory create(
      MemberModule module,
      Provider<CheckoutApiTask> apiTaskProvider,
      Provider<CartService> cartServiceProvider,
      Provider<HLABConfigService> abConfigServiceProvider,
      Provider<PreferenceHelper> prefsProvider) {
    return new MemberModule_ProvideCheckoutServiceFactory(module, apiTaskProvider, cartServiceProvider, abConfigServiceProvider, prefsProvider);
  }

  /**
   * Same call without providers; the module instance passed in decides which member and guest the
   * service receives.
   */
  public static CheckoutService provideCheckoutService(MemberModule instance,
      CheckoutApiTask apiTask, CartService cartService, HLABConfigService abConfigService,
      PreferenceHelper prefHelper) {
    return Preconditions.checkNotNull(instance.provideCheckoutService(apiTask, cartService, abConfigService, prefHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
