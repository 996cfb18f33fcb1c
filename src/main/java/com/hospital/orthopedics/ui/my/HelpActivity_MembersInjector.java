/*
 * Fills the presenter field of a HelpActivity by taking a ChangePwdPresenter from the provider and
 * handing it to the MvpActivity injector; HelpActivity starts this from initInject through
 * getActivityComponent().inject(this).
 */
package com.hospital.orthopedics.ui.my;

import com.hospital.orthopedics.base.MvpActivity_MembersInjector;
import com.hospital.orthopedics.presenter.user.ChangePwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpActivity_MembersInjector implements MembersInjector<HelpActivity> {
  private final Provider<ChangePwdPresenter> mPresenterProvider;

  public HelpActivity_MembersInjector(Provider<ChangePwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HelpActivity> create(
      Provider<ChangePwdPresenter> mPresenterProvider) {
    return new HelpActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HelpActivity instance) {
    // get() is called on every injection, so whether each activity gets its own presenter depends
    // on how the provider is scoped.
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
