/*
 * Fills the injected fields of a SearchCategoryWizardFragment from providers. injectMembers sets
 * the tracker through the base fragment's injector, then sets the presenter and router, asking
 * each provider for a value on every call. The static helpers write the package-visible fields
 * directly, which is why those fields are not private in the fragment.
 */
package com.zallera.mcom.ui.search.wizard;

import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.helper.DeeplinkRouter;
import com.zallera.mcom.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchCategoryWizardFragment_MembersInjector implements MembersInjector<SearchCategoryWizardFragment> {
  private final Provider<HLAnalyticsTracker> trackerProvider;
  private final Provider<SearchCategoryWizardPresenter> presenterProvider;
  private final Provider<DeeplinkRouter> routerProvider;

  public SearchCategoryWizardFragment_MembersInjector(Provider<HLAnalyticsTracker> trackerProvider,
      Provider<SearchCategoryWizardPresenter> presenterProvider,
      Provider<DeeplinkRouter> routerProvider) {
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<SearchCategoryWizardFragment> create(
      Provider<HLAnalyticsTracker> trackerProvider,
      Provider<SearchCategoryWizardPresenter> presenterProvider,
      Provider<DeeplinkRouter> routerProvider) {
    return new SearchCategoryWizardFragment_MembersInjector(
        trackerProvider, presenterProvider, routerProvider);
  }

  @Override
  public void injectMembers(SearchCategoryWizardFragment instance) {
    // The base class's tracker field is set first, before the fragment's own fields.
    BaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Can be called alone to set just the presenter without going through the providers.
   */
  public static void injectPresenter(
      SearchCategoryWizardFragment instance, SearchCategoryWizardPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(
      SearchCategoryWizardFragment instance, DeeplinkRouter router) {
    instance.router = router;
  }
}
