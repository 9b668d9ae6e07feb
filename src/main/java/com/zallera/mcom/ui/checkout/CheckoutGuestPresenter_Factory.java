/*
 * Dagger factory that builds a CheckoutGuestPresenter from three providers. get() asks each
 * provider once per call and passes the results to newInstance, so every call yields a new
 * presenter built from whatever instances the providers return.
 */
package com.zallera.mcom.ui.checkout;

import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.account.GuestService;
import com.zallera.mcom.helper.PaypalHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutGuestPresenter_Factory
    implements Factory<CheckoutGuestPresenter> {
  private final Provider<GuestService> guestServiceProvider;

  private final Provider<PaypalHelper> paypalProvider;

  private final Provider<PreferenceHelper> prefsProvider;

  public CheckoutGuestPresenter_Factory(Provider<GuestService> guestServiceProvider,
      Provider<PaypalHelper> paypalProvider, Provider<PreferenceHelper> prefsProvider) {
    this.guestServiceProvider = guestServiceProvider;
    this.paypalProvider = paypalProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CheckoutGuestPresenter get() {
    // Providers are queried in constructor argument order: guest service, PayPal helper, then
    // preferences.
    return newInstance(
        guestServiceProvider.get(), paypalProvider.get(), prefsProvider.get());
  }

  public static CheckoutGuestPresenter_Factory create(
      Provider<GuestService> guestServiceProvider,
      Provider<PaypalHelper> paypalProvider,
      Provider<PreferenceHelper> prefsProvider) {
    return new CheckoutGuestPresenter_Factory(guestServiceProvider, paypalProvider, prefsProvider);
  }

  /**
   * Builds the presenter straight from ready instances and skips the providers entirely.
   */
  public static CheckoutGuestPresenter newInstance(
      GuestService guestService,
      PaypalHelper paypal,
      PreferenceHelper prefs) {
    return new CheckoutGuestPresenter(guestService, paypal, prefs);
  }
}
