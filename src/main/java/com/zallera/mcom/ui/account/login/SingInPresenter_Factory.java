/*
 * Dagger factory for SingInPresenter: get takes the connectivity Observable from its provider and
 * passes it to newInstance. Each get call builds a new presenter, and each presenter subscribes to
 * the stream it was given when its view is attached.
 */
package com.zallera.mcom.ui.account.login;

import com.github.pwittchen.reactivenetwork.library.Connectivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;

public final class SingInPresenter_Factory implements Factory<SingInPresenter> {
  private final Provider<Observable<Connectivity>> networkObserverProvider;

  public SingInPresenter_Factory(Provider<Observable<Connectivity>> networkObserverProvider) {
    this.networkObserverProvider = networkObserverProvider;
  }

  @Override
  public SingInPresenter get() {
    return newInstance(networkObserverProvider.get());
  }

  public static SingInPresenter_Factory create(
      Provider<Observable<Connectivity>> networkObserverProvider) {
    return new SingInPresenter_Factory(networkObserverProvider);
  }

  public static SingInPresenter newInstance(Observable<Connectivity> networkObserver) {
    return new SingInPresenter(networkObserver);
  }
}
