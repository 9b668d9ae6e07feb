/*
 * Fills CatalogFilterActivity's injected fields: injectMembers takes a PreferenceHelper and a
 * CatalogPresenterFactory from their providers and writes them through the base-activity helper
 * and injectPresenterFactory.
 */
package com.zallera.mcom.ui.catalog.filter;

import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.ui.catalog.CatalogPresenterFactory;
import com.zallera.mcom.ui.common.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CatalogFilterActivity_MembersInjector implements MembersInjector<CatalogFilterActivity> {
  private final Provider<PreferenceHelper> prefsProvider;

  private final Provider<CatalogPresenterFactory> presenterFactoryProvider;

  public CatalogFilterActivity_MembersInjector(Provider<PreferenceHelper> prefsProvider,
      Provider<CatalogPresenterFactory> presenterFactoryProvider) {
    this.prefsProvider = prefsProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  public static MembersInjector<CatalogFilterActivity> create(
      Provider<PreferenceHelper> prefsProvider,
      Provider<CatalogPresenterFactory> presenterFactoryProvider) {
    return new CatalogFilterActivity_MembersInjector(prefsProvider, presenterFactoryProvider);
  }

  @Override
  public void injectMembers(CatalogFilterActivity instance) {
    // Base-class fields are set first, then the activity's own; each call asks its provider for an
    // instance.
    BaseActivity_MembersInjector.injectPrefs(instance, prefsProvider.get());
    injectPresenterFactory(instance, presenterFactoryProvider.get());
  }

  public static void injectPresenterFactory(
      CatalogFilterActivity instance, CatalogPresenterFactory presenterFactory) {
    // A direct field write, so presenterFactory in the activity must not become private.
    instance.presenterFactory = presenterFactory;
  }
}
