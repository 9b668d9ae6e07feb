/*
 * Builds SearchCategoryWizardPresenter instances from four providers. Each get call asks every
 * provider for its current value and constructs a new presenter, so nothing is cached here. create
 * wraps the providers, and newInstance builds a presenter directly from services the caller
 * already has.
 */
package com.zallera.mcom.ui.search.wizard;

import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.hlevent.EventService;
import com.zallera.mcom.domain.rkmms.RKMMSService;
import com.zallera.mcom.domain.search.SearchClassificationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchCategoryWizardPresenter_Factory implements Factory<SearchCategoryWizardPresenter> {
  private final Provider<SearchClassificationService> serviceProvider;
  private final Provider<RKMMSService> mmsServiceProvider;
  private final Provider<PreferenceHelper> prefsProvider;
  private final Provider<EventService> eventServiceProvider;

  public SearchCategoryWizardPresenter_Factory(
      Provider<SearchClassificationService> serviceProvider,
      Provider<RKMMSService> mmsServiceProvider,
      Provider<PreferenceHelper> prefsProvider,
      Provider<EventService> eventServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.mmsServiceProvider = mmsServiceProvider;
    this.prefsProvider = prefsProvider;
    this.eventServiceProvider = eventServiceProvider;
  }

  @Override
  public SearchCategoryWizardPresenter get() {
    // Providers are read in constructor order: classification service, promo service, preferences,
    // then event service. get never reuses an earlier presenter.
    return newInstance(
        serviceProvider.get(), mmsServiceProvider.get(), prefsProvider.get(), eventServiceProvider.get());
  }

  public static SearchCategoryWizardPresenter_Factory create(
      Provider<SearchClassificationService> serviceProvider,
      Provider<RKMMSService> mmsServiceProvider,
      Provider<PreferenceHelper> prefsProvider,
      Provider<EventService> eventServiceProvider) {
    return new SearchCategoryWizardPresenter_Factory(
        serviceProvider, mmsServiceProvider, prefsProvider, eventServiceProvider);
  }

  /**
   * Skips the providers entirely, so callers supply the four services themselves.
   */
  public static SearchCategoryWizardPresenter newInstance(
      SearchClassificationService service, RKMMSService rkmmsService, PreferenceHelper preferenceHelper, EventService eventService) {
    return new SearchCategoryWizardPresenter(service, rkmmsService, preferenceHelper, eventService);
  }
}
