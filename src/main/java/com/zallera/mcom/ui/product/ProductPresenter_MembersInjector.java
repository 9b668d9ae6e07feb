/*
 * Sets the prefs field of an already constructed ProductPresenter from a provider.
 * ProductPresenter_Factory also calls the static injectPrefs right after construction.
 */
package com.zallera.mcom.ui.product;

import com.zallera.mcom.data.preferences.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductPresenter_MembersInjector implements MembersInjector<ProductPresenter> {
  private final Provider<PreferenceHelper> prefsProvider;

  public ProductPresenter_MembersInjector(Provider<PreferenceHelper> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<ProductPresenter> create(
      Provider<PreferenceHelper> prefsProvider) {
    return new ProductPresenter_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(ProductPresenter instance) {
    // Takes a new value from the provider on every call.
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Injects the given field in the correct order. 
   */
  public static void injectPrefs(ProductPresenter instance, PreferenceHelper prefs) {
    instance.prefs = prefs;
  }
}
