/*
 * Dagger members injector that sets the presenter field of a SignInActivity. injectMembers reads a
 * SingInPresenter from the provider and hands it to injectPresenter, which writes the field
 * directly, so that field must be visible from this package.
 */
package com.zallera.mcom.ui.account.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInActivity_MembersInjector implements MembersInjector<SignInActivity> {
  private final Provider<SingInPresenter> presenterProvider;

  public SignInActivity_MembersInjector(Provider<SingInPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignInActivity> create(
      Provider<SingInPresenter> presenterProvider) {
    return new SignInActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignInActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SignInActivity instance, SingInPresenter presenter) {
    instance.presenter = presenter;
  }
}
