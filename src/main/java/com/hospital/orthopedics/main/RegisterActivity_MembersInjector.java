/*
 * Supplies RegisterActivity with its presenter. On each injectMembers call, the provider given at
 * construction is asked for a LoginPresenter. The result is handed to the shared MvpActivity
 * injection step, which sets mPresenter.
 */
package com.hospital.orthopedics.main;

import com.hospital.orthopedics.base.MvpActivity_MembersInjector;
import com.hospital.orthopedics.presenter.user.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public RegisterActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new RegisterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
