/*
 * Produces CheckoutPresenter objects from six providers: the checkout, billing, shipping and
 * member services plus the PayPal and preference helpers. Each get() resolves all six and passes
 * them in that position order to MemberModule.provideCheckoutPresenter, which builds a new
 * presenter from them. The field names here (service, paypalProvider, prefsProvider) differ from
 * the module's parameter names, but only position and type decide where each value lands.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.account.BillingService;
import com.zallera.mcom.domain.account.MemberService;
import com.zallera.mcom.domain.account.ShippingService;
import com.zallera.mcom.domain.checkout.CheckoutService;
import com.zallera.mcom.helper.PaypalHelper;
import com.zallera.mcom.ui.checkout.CheckoutPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberModule_ProvideCheckoutPresenterFactory implements Factory<CheckoutPresenter> {
  private final MemberModule module;

  private final Provider<CheckoutService> serviceProvider;

  private final Provider<BillingService> billingServiceProvider;

  private final Provider<ShippingService> shippingServiceProvider;

  private final Provider<MemberService> memberServiceProvider;

  private final Provider<PaypalHelper> paypalProvider;

  private final Provider<PreferenceHelper> prefsProvider;

  public MemberModule_ProvideCheckoutPresenterFactory(
      MemberModule module,
      Provider<CheckoutService> serviceProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<ShippingService> shippingServiceProvider,
      Provider<MemberService> memberServiceProvider,
      Provider<PaypalHelper> paypalProvider,
      Provider<PreferenceHelper> prefsProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.billingServiceProvider = billingServiceProvider;
    this.shippingServiceProvider = shippingServiceProvider;
    this.memberServiceProvider = memberServiceProvider;
    this.paypalProvider = paypalProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CheckoutPresenter get() {
    // Providers are read in argument order: checkout, billing, shipping, member, PayPal, then
    // preferences. The factory holds no presenter of its own, so every call returns whatever the
    // module builds, which is a new object since the module uses new. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideCheckoutPresenter(serviceProvider.get(), billingServiceProvider.get(), shippingServiceProvider.get(), memberServiceProvider.get(), paypalProvider.get(), prefsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor; it stores the same seven references and does nothing
   * else.
   */
  public static MemberModule_ProvideCheckoutPresenterFactory create(
      MemberModule module,
      Provider<CheckoutService> serviceProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<ShippingService> shippingServiceProvider,
      Provider<MemberService> memberServiceProvider,
      Provider<PaypalHelper> paypalProvider,
      Provider<PreferenceHelper> prefsProvider) {
    return new MemberModule_ProvideCheckoutPresenterFactory(module, serviceProvider, billingServiceProvider, shippingServiceProvider, memberServiceProvider, paypalProvider, prefsProvider);
  }

  /**
   * Bypasses the providers for callers that already hold all six dependencies, but still rejects a
   * null result with NullPointerException.
   */
  public static CheckoutPresenter provideCheckoutPresenter(MemberModule instance,
      CheckoutService service, BillingService billingService, ShippingService shippingService,
      MemberService memberService, PaypalHelper paypalHelper, PreferenceHelper preferenceHelper) {
    return Preconditions.checkNotNull(instance.provideCheckoutPresenter(service, billingService, shippingService, memberService, paypalHelper, preferenceHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
