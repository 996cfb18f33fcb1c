/*
 * Fills MvpActivity's mPresenter field for Dagger. injectMembers asks the stored Provider for a
 * presenter and assigns it through injectMPresenter, so each call takes whatever Provider.get
 * returns under that provider's scope.
 */
package com.hospital.orthopedics.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvpActivity_MembersInjector<T extends BasePresenter> implements MembersInjector<MvpActivity<T>> {
  private final Provider<T> mPresenterProvider;

  public MvpActivity_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<MvpActivity<T>> create(
      Provider<T> mPresenterProvider) {
    return new MvpActivity_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(MvpActivity<T> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends BasePresenter> void injectMPresenter(
      MvpActivity<T> instance, T mPresenter) {
    // Direct assignment requires mPresenter to be non-private and visible within this package.
    instance.mPresenter = mPresenter;
  }
}
