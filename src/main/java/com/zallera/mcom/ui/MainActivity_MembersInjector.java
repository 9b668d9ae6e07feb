/*
 * Fills MainActivity's five injected fields from Dagger providers. The constructor, reached
 * through create, keeps one provider per field. injectMembers calls get on each provider once per
 * injection and assigns the result through the matching static inject method. Those static methods
 * set a single package-private field directly, which is why the fields in MainActivity can't be
 * private. MainActivity reads prefs and networkObserver right after injection, so injectMembers
 * must have run before that.
 */
package com.zallera.mcom.ui;

import com.github.pwittchen.reactivenetwork.library.Connectivity;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.HLABConfigService;
import com.zallera.mcom.domain.hlevent.EventService;
import com.zallera.mcom.domain.rkmms.RKMMSService;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Observable;

/**
 * Fills MainActivity's five injected fields. MainActivity is no BaseActivity, so nothing goes
 * through the base activity's injector.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<RKMMSService> rkmmsServiceProvider;

  private final Provider<EventService> eventServiceProvider;

  private final Provider<HLABConfigService> hlABConfigServiceProvider;

  private final Provider<Observable<Connectivity>> networkObserverProvider;

  private final Provider<PreferenceHelper> prefsProvider;

  public MainActivity_MembersInjector(Provider<RKMMSService> rkmmsServiceProvider,
      Provider<EventService> eventServiceProvider,
      Provider<HLABConfigService> hlABConfigServiceProvider,
      Provider<Observable<Connectivity>> networkObserverProvider,
      Provider<PreferenceHelper> prefsProvider) {
    this.rkmmsServiceProvider = rkmmsServiceProvider;
    this.eventServiceProvider = eventServiceProvider;
    this.hlABConfigServiceProvider = hlABConfigServiceProvider;
    this.networkObserverProvider = networkObserverProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Static factory with the same arguments as the constructor; it adds nothing but the call.
   */
  public static MembersInjector<MainActivity> create(Provider<RKMMSService> rkmmsServiceProvider,
      Provider<EventService> eventServiceProvider,
      Provider<HLABConfigService> hlABConfigServiceProvider,
      Provider<Observable<Connectivity>> networkObserverProvider,
      Provider<PreferenceHelper> prefsProvider) {
    return new MainActivity_MembersInjector(rkmmsServiceProvider, eventServiceProvider, hlABConfigServiceProvider, networkObserverProvider, prefsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each value is fetched from its provider at injection time, so an activity recreated later
    // gets whatever the providers yield then.
    injectRkmmsService(instance, rkmmsServiceProvider.get());
    injectEventService(instance, eventServiceProvider.get());
    injectHlABConfigService(instance, hlABConfigServiceProvider.get());
    injectNetworkObserver(instance, networkObserverProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectRkmmsService(MainActivity instance, RKMMSService rkmmsService) {
    instance.rkmmsService = rkmmsService;
  }

  public static void injectEventService(MainActivity instance, EventService eventService) {
    instance.eventService = eventService;
  }

  public static void injectHlABConfigService(MainActivity instance,
      HLABConfigService hlABConfigService) {
    instance.hlABConfigService = hlABConfigService;
  }

  public static void injectNetworkObserver(MainActivity instance,
      Observable<Connectivity> networkObserver) {
    // The observable is only stored, not subscribed; MainActivity subscribes in onCreate and takes
    // only its first value.
    instance.networkObserver = networkObserver;
  }

  public static void injectPrefs(MainActivity instance, PreferenceHelper prefs) {
    instance.prefs = prefs;
  }
}
