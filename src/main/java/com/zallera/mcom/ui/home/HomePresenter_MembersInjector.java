/*
 * Sets HomePresenter's four injected fields. injectMembers sets them all at once from stored
 * providers, and static setters set them one at a time, which the factory calls right after
 * construction. The setters assign the fields directly, which works because this class shares the
 * presenter's package and those fields are not private.
 */
package com.zallera.mcom.ui.home;

import com.github.pwittchen.reactivenetwork.library.Connectivity;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.geniusdeal2.GeniusDealService;
import com.zallera.mcom.domain.nag.NagService;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Observable;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<Observable<Connectivity>> connectionStateProvider;

  private final Provider<NagService> nagServiceProvider;

  private final Provider<GeniusDealService> geniusDealServiceProvider;

  private final Provider<PreferenceHelper> prefsProvider;

  public HomePresenter_MembersInjector(
      Provider<Observable<Connectivity>> connectionStateProvider,
      Provider<NagService> nagServiceProvider,
      Provider<GeniusDealService> geniusDealServiceProvider,
      Provider<PreferenceHelper> prefsProvider) {  
    this.connectionStateProvider = connectionStateProvider;
    this.nagServiceProvider = nagServiceProvider;
    this.geniusDealServiceProvider = geniusDealServiceProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<HomePresenter> create(
      Provider<Observable<Connectivity>> connectionStateProvider,
      Provider<NagService> nagServiceProvider,
      Provider<GeniusDealService> geniusDealServiceProvider,
      Provider<PreferenceHelper> prefsProvider) {  
    return new HomePresenter_MembersInjector(connectionStateProvider, nagServiceProvider, geniusDealServiceProvider, prefsProvider);
  }

  @Override
  public void injectMembers(HomePresenter instance) {  
    // Each provider is asked once per call; calling this again overwrites every field with
    // whatever the providers return at that time.
    injectConnectionState(instance, connectionStateProvider.get());
    injectNagService(instance, nagServiceProvider.get());
    injectGeniusDealService(instance, geniusDealServiceProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Plain assignment with no check; attachView subscribes to this stream, so it must be set before
   * then.
   */
  public static void injectConnectionState(HomePresenter instance, Observable<Connectivity> connectionState) {
    instance.connectionState = connectionState;
  }

  public static void injectNagService(HomePresenter instance, NagService nagService) {
    instance.nagService = nagService;
  }

  public static void injectGeniusDealService(HomePresenter instance, GeniusDealService geniusDealService) {
    instance.geniusDealService = geniusDealService;
  }

  public static void injectPrefs(HomePresenter instance, PreferenceHelper prefs) {
    instance.prefs = prefs;
  }
}
