/*
 * Dagger members injector that fills a ProductReviewsFragment's injected fields. injectMembers
 * sets the tracker through the base fragment's injector first and then the presenter, taking a
 * fresh value from each provider on every call. injectPresenter is static, so the presenter can
 * also be set on its own. It writes the package-visible field directly, which is why that field
 * cannot be private.
 */
package com.zallera.mcom.ui.reviews;

import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductReviewsFragment_MembersInjector
    implements MembersInjector<ProductReviewsFragment> {
  private final Provider<HLAnalyticsTracker> trackerProvider;

  private final Provider<ProductReviewsPresenter> presenterProvider;

  public ProductReviewsFragment_MembersInjector(
      Provider<HLAnalyticsTracker> trackerProvider,
      Provider<ProductReviewsPresenter> presenterProvider) {
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProductReviewsFragment> create(
      Provider<HLAnalyticsTracker> trackerProvider,
      Provider<ProductReviewsPresenter> presenterProvider) {
    return new ProductReviewsFragment_MembersInjector(trackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProductReviewsFragment instance) {
    // The inherited tracker is set first, through BaseFragment's own injector.
    BaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ProductReviewsFragment instance, ProductReviewsPresenter presenter) {
    instance.presenter = presenter;
  }
}
