/*
 * Creates event list presenters from three providers: the event service, the A/B config service
 * and preferences. get() asks each provider for an instance on every call and builds a new
 * presenter, so each request yields a separate presenter with its own subscriptions and category.
 */
package com.zallera.mcom.ui.hlevent;

import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.HLABConfigService;
import com.zallera.mcom.domain.hlevent.EventService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventListPresenter_Factory implements Factory<EventListPresenter> {
    private final Provider<EventService> serviceProvider;

    private final Provider<HLABConfigService> hlABConfigServiceProvider;

    private final Provider<PreferenceHelper> prefsProvider;

    public EventListPresenter_Factory(Provider<EventService> serviceProvider, Provider<HLABConfigService> hlABConfigServiceProvider, Provider<PreferenceHelper> prefsProvider) {
        this.serviceProvider = serviceProvider;
        this.hlABConfigServiceProvider = hlABConfigServiceProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public EventListPresenter get() {
        // Argument order matches the presenter constructor: event service, config service,
        // preferences.
        return newInstance(serviceProvider.get(), hlABConfigServiceProvider.get(), prefsProvider.get());
    }

    public static EventListPresenter_Factory create(Provider<EventService> serviceProvider, Provider<HLABConfigService> hlABConfigServiceProvider, Provider<PreferenceHelper> prefsProvider) {
        return new EventListPresenter_Factory(serviceProvider, hlABConfigServiceProvider, prefsProvider);
    }

    /**
     * Builds a presenter from ready instances without going through the providers.
     */
    public static EventListPresenter newInstance(EventService service, HLABConfigService hlService, PreferenceHelper prefs) {
        return new EventListPresenter(service, hlService, prefs);
    }
}
