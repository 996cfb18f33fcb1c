/*
 * Dagger factory for HttpHelperImpl: each get() builds a new instance, and takes the AppApi from
 * the provider at that moment.
 */
package com.hospital.orthopedics.model.http;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpHelperImpl_Factory implements Factory<HttpHelperImpl> {
  private final Provider<AppApi> appApiProvider;

  public HttpHelperImpl_Factory(Provider<AppApi> appApiProvider) {
    this.appApiProvider = appApiProvider;
  }

  @Override
  public HttpHelperImpl get() {
    // Nothing is cached here, so any sharing of instances depends on the scope Dagger applies
    // around this factory.
    return new HttpHelperImpl(appApiProvider.get());
  }

  public static HttpHelperImpl_Factory create(Provider<AppApi> appApiProvider) {
    return new HttpHelperImpl_Factory(appApiProvider);
  }
}
