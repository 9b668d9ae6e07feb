/*
 * Dagger members injector for EditPasswordFragment: injectMembers gets a tracker and a presenter
 * from their providers and writes them into the fragment's fields, with the tracker going through
 * the base fragment's injector.
 */
package com.zallera.mcom.ui.account.login;

import com.zallera.mcom.domain.analytics.HLAnalyticsTracker;
import com.zallera.mcom.ui.common.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class EditPasswordFragment_MembersInjector implements MembersInjector<EditPasswordFragment> {
  private final Provider<HLAnalyticsTracker> trackerProvider;

  private final Provider<EditPasswordPresenter> presenterProvider;

  public EditPasswordFragment_MembersInjector(
      Provider<HLAnalyticsTracker> trackerProvider,
      Provider<EditPasswordPresenter> presenterProvider) {
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditPasswordFragment> create(
      Provider<HLAnalyticsTracker> trackerProvider,
      Provider<EditPasswordPresenter> presenterProvider) {
    return new EditPasswordFragment_MembersInjector(trackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EditPasswordFragment instance) {
    BaseFragment_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Takes Object and casts it, so a value of any other type fails with ClassCastException. The
   * fragment's presenter field is package-private, which lets this class in the same package
   * assign it.
   */
  public static void injectPresenter(EditPasswordFragment instance, Object presenter) {
    instance.presenter = (EditPasswordPresenter) presenter;
  }
}
