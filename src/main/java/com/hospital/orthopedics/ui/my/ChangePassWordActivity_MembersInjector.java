/*
 * Dagger members injector for ChangePassWordActivity. It holds a ChangePwdPresenter provider and,
 * on each injectMembers call, takes a presenter from it and passes it to the presenter setter in
 * MvpActivity_MembersInjector.
 */
package com.hospital.orthopedics.ui.my;

import com.hospital.orthopedics.base.MvpActivity_MembersInjector;
import com.hospital.orthopedics.presenter.user.ChangePwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePassWordActivity_MembersInjector implements MembersInjector<ChangePassWordActivity> {
  private final Provider<ChangePwdPresenter> mPresenterProvider;

  public ChangePassWordActivity_MembersInjector(Provider<ChangePwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangePassWordActivity> create(
      Provider<ChangePwdPresenter> mPresenterProvider) {
    return new ChangePassWordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangePassWordActivity instance) {
    // get() is called once per injection, and the provider's binding decides whether the presenter
    // is new or shared.
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
