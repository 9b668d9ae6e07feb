/*
 * Builds CheckoutPresenter instances for the dependency graph from seven stored providers. The
 * constructor only keeps the providers, and nothing is fetched until get() runs. get() pulls six
 * dependencies for the CheckoutPresenter constructor, then sets the seventh, the
 * GeniusDealService, as a field through CheckoutPresenter_MembersInjector. The static newInstance
 * covers only the constructor step, so a presenter built through it alone has its
 * geniusDealService field unset until it is injected separately.
 */
package com.zallera.mcom.ui.checkout;

import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.account.BillingService;
import com.zallera.mcom.domain.account.MemberService;
import com.zallera.mcom.domain.account.ShippingService;
import com.zallera.mcom.domain.checkout.CheckoutService;
import com.zallera.mcom.domain.geniusdeal2.GeniusDealService;
import com.zallera.mcom.helper.PaypalHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutPresenter_Factory implements Factory<CheckoutPresenter> {
  private final Provider<CheckoutService> serviceProvider;

  private final Provider<BillingService> billingServiceProvider;

  private final Provider<ShippingService> shippingServiceProvider;

  private final Provider<MemberService> memberServiceProvider;

  private final Provider<PaypalHelper> paypalProvider;

  private final Provider<PreferenceHelper> prefsProvider;

  /**
   * Kept apart from the constructor providers because CheckoutPresenter receives this dependency
   * by field injection, not as a constructor argument.
   */
  private final Provider<GeniusDealService> geniusDealServiceProvider;

  public CheckoutPresenter_Factory(
      Provider<CheckoutService> serviceProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<ShippingService> shippingServiceProvider,
      Provider<MemberService> memberServiceProvider,
      Provider<PaypalHelper> paypalProvider,
      Provider<PreferenceHelper> prefsProvider,
      Provider<GeniusDealService> geniusDealServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.billingServiceProvider = billingServiceProvider;
    this.shippingServiceProvider = shippingServiceProvider;
    this.memberServiceProvider = memberServiceProvider;
    this.paypalProvider = paypalProvider;
    this.prefsProvider = prefsProvider;
    this.geniusDealServiceProvider = geniusDealServiceProvider;
  }

  @Override
  public CheckoutPresenter get() {
    // Each get() asks every provider again, so whether dependencies are shared or fresh depends on
    // how each provider is scoped, not on this factory.
    CheckoutPresenter instance = newInstance(serviceProvider.get(), billingServiceProvider.get(), shippingServiceProvider.get(), memberServiceProvider.get(), paypalProvider.get(), prefsProvider.get());
    // This must follow construction, because it writes into the instance that was just built.
    CheckoutPresenter_MembersInjector.injectGeniusDealService(instance, geniusDealServiceProvider.get());
    return instance;
  }

  /**
   * Static entry point for wiring the factory; it does the same as calling the constructor with
   * the same providers.
   */
  public static CheckoutPresenter_Factory create(
      Provider<CheckoutService> serviceProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<ShippingService> shippingServiceProvider,
      Provider<MemberService> memberServiceProvider,
      Provider<PaypalHelper> paypalProvider,
      Provider<PreferenceHelper> prefsProvider,
      Provider<GeniusDealService> geniusDealServiceProvider) {
    return new CheckoutPresenter_Factory(serviceProvider, billingServiceProvider, shippingServiceProvider, memberServiceProvider, paypalProvider, prefsProvider, geniusDealServiceProvider);
  }

  /**
   * The argument order matches the CheckoutPresenter constructor: checkout, billing, shipping,
   * member, PayPal helper, preferences.
   */
  public static CheckoutPresenter newInstance(CheckoutService service,
      BillingService billingService, ShippingService shippingService, MemberService memberService,
      PaypalHelper paypal, PreferenceHelper prefs) {
    return new CheckoutPresenter(service, billingService, shippingService, memberService, paypal, prefs);
  }
}
