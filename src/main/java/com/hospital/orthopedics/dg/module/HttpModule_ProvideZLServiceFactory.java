/*
 * Produces the AppApi service by handing the Retrofit instance from the injected provider to
 * HttpModule.provideZLService. get() looks up Retrofit on each call, while proxyProvideZLService
 * takes one passed in directly. Both throw NullPointerException if the module returns null.
 */
package com.hospital.orthopedics.dg.module;

import com.hospital.orthopedics.model.http.AppApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideZLServiceFactory implements Factory<AppApi> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideZLServiceFactory(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppApi get() {
    // Retrofit is fetched from retrofitProvider each time, so whether AppApi instances are shared
    // depends on that provider's scope.
    return Preconditions.checkNotNull(
        module.provideZLService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HttpModule_ProvideZLServiceFactory create(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideZLServiceFactory(module, retrofitProvider);
  }

  public static AppApi proxyProvideZLService(HttpModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideZLService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
