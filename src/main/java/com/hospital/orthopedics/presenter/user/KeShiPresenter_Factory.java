/*
 * Dagger Factory that builds a KeShiPresenter, pulling its DataManager from the held Provider.
 */
package com.hospital.orthopedics.presenter.user;

import com.hospital.orthopedics.model.http.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeShiPresenter_Factory implements Factory<KeShiPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public KeShiPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public KeShiPresenter get() {
    // Each get call creates a new presenter and fetches a DataManager from the provider anew.
    return new KeShiPresenter(dataManagerProvider.get());
  }

  public static KeShiPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new KeShiPresenter_Factory(dataManagerProvider);
  }
}
