/*
 * Sets the injected fields of a CheckoutGiftcardFragment. injectMembers first sets the tracker
 * declared on BaseFragment, reusing BaseFragment_MembersInjector, and then sets the fragment's own
 * presenter. Each call takes fresh values from both providers, so whether fragments share a
 * presenter depends on how the providers are scoped.
 */
package com.zallera.mcom.ui.checkout.giftcard;

import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutGiftcardFragment_MembersInjector implements MembersInjector<CheckoutGiftcardFragment> {
  private final Provider<HLAnalyticsTracker> trackerProvider;

  private final Provider<CheckoutGiftcardPresenter> presenterProvider;

  public CheckoutGiftcardFragment_MembersInjector(
      Provider<HLAnalyticsTracker> trackerProvider,
      Provider<CheckoutGiftcardPresenter> presenterProvider) {
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CheckoutGiftcardFragment> create(
      Provider<HLAnalyticsTracker> trackerProvider,
      Provider<CheckoutGiftcardPresenter> presenterProvider) {
    return new CheckoutGiftcardFragment_MembersInjector(trackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CheckoutGiftcardFragment instance) {
    // The base-class field is set before the subclass field, the same order in which the classes'
    // fields are declared.
    BaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CheckoutGiftcardFragment instance,
      CheckoutGiftcardPresenter presenter) {
    // This is a direct field write, so presenter must be visible within the package; until it
    // runs, the fragment's null checks keep the presenter unused.
    instance.presenter = presenter;
  }
}
