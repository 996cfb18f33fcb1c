/*
 * Dagger members injector for OnLineVisitsActivity. It keeps a Provider of KeShiPresenter, and in
 * injectMembers it calls get() on that provider and passes the result to
 * MvpActivity_MembersInjector to set mPresenter. Each injection asks the provider again, so
 * whether the presenter is shared depends on the provider's scope.
 */
package com.hospital.orthopedics.ui.home;

import com.hospital.orthopedics.base.MvpActivity_MembersInjector;
import com.hospital.orthopedics.presenter.user.KeShiPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnLineVisitsActivity_MembersInjector implements MembersInjector<OnLineVisitsActivity> {
  private final Provider<KeShiPresenter> mPresenterProvider;

  public OnLineVisitsActivity_MembersInjector(Provider<KeShiPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OnLineVisitsActivity> create(
      Provider<KeShiPresenter> mPresenterProvider) {
    return new OnLineVisitsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OnLineVisitsActivity instance) {
    MvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
