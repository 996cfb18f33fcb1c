/*
 * Builds an OkHttpClient by passing the OkHttpClient.Builder from the injected provider to
 * HttpModule.provideZLClient. get() fetches a builder on every call, while proxyProvideZLClient
 * takes a builder passed in directly. Both throw NullPointerException if the module returns null.
 */
package com.hospital.orthopedics.dg.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvideZLClientFactory implements Factory<OkHttpClient> {
  private final HttpModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  public HttpModule_ProvideZLClientFactory(
      HttpModule module, Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    // The builder comes from builderProvider at call time, so any settings already on it are
    // carried into the client the module builds.
    return Preconditions.checkNotNull(
        module.provideZLClient(builderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HttpModule_ProvideZLClientFactory create(
      HttpModule module, Provider<OkHttpClient.Builder> builderProvider) {
    return new HttpModule_ProvideZLClientFactory(module, builderProvider);
  }

  public static OkHttpClient proxyProvideZLClient(
      HttpModule instance, OkHttpClient.Builder builder) {
    return Preconditions.checkNotNull(
        instance.provideZLClient(builder),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
