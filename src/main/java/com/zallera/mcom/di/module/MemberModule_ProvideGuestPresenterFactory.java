/*
 * Produces CheckoutGuestPresenter objects for guest checkout. Each get() takes a GuestService, a
 * PaypalHelper and a PreferenceHelper from three providers and passes them to
 * MemberModule.provideGuestPresenter. Unlike the billing, shipping and order services, this path
 * uses no member id from the module.
 */
package com.zallera.mcom.di.module;

import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.account.GuestService;
import com.zallera.mcom.helper.PaypalHelper;
import com.zallera.mcom.ui.checkout.CheckoutGuestPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberModule_ProvideGuestPresenterFactory implements Factory<CheckoutGuestPresenter> {
  private final MemberModule module;

  private final Provider<GuestService> guestServiceProvider;

  private final Provider<PaypalHelper> paypalProvider;

  private final Provider<PreferenceHelper> prefsProvider;

  public MemberModule_ProvideGuestPresenterFactory(
      MemberModule module,
      Provider<GuestService> guestServiceProvider,
      Provider<PaypalHelper> paypalProvider,
      Provider<PreferenceHelper> prefsProvider) {
    this.module = module;
    this.guestServiceProvider = guestServiceProvider;
    this.paypalProvider = paypalProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CheckoutGuestPresenter get() {
    // Providers are read in argument order and nothing is cached, so every call yields the new
    // presenter the module constructs. A null would raise NullPointerException.
    return Preconditions.checkNotNull(module.provideGuestPresenter(guestServiceProvider.get(), paypalProvider.get(), prefsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MemberModule_ProvideGuestPresenterFactory create(
      MemberModule module,
      Provider<GuestService> guestServiceProvider,
      Provider<PaypalHelper> paypalProvider,
      Provider<PreferenceHelper> prefsProvider) {
    return new MemberModule_ProvideGuestPresenterFactory(module, guestServiceProvider, paypalProvider, prefsProvider);
  }

  /**
   * Static variant for callers that hold the three dependencies, with the same null check.
   */
  public static CheckoutGuestPresenter provideGuestPresenter(MemberModule instance,
      GuestService guestService, PaypalHelper paypalHelper, PreferenceHelper prefs) {
    return Preconditions.checkNotNull(instance.provideGuestPresenter(guestService, paypalHelper, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
