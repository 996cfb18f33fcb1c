/*
 * Dagger Factory that builds a ChangePwdPresenter, pulling its DataManager from the held Provider.
 */
package com.hospital.orthopedics.presenter.user;

import com.hospital.orthopedics.model.http.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePwdPresenter_Factory implements Factory<ChangePwdPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ChangePwdPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ChangePwdPresenter get() {
    // Each get call makes a new presenter and asks the provider for a DataManager again, so
    // whether presenters share one depends on the provider.
    return new ChangePwdPresenter(dataManagerProvider.get());
  }

  public static ChangePwdPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ChangePwdPresenter_Factory(dataManagerProvider);
  }
}
