/*
 * Factory that builds the Retrofit instance from the builder and client providers given to it,
 * with a null check.
 */
package com.hospital.orthopedics.dg.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HttpModule_ProvideZLRetrofitFactory implements Factory<Retrofit> {
  private final HttpModule module;

  /**
   * Providers are resolved on every get, so their scope decides whether instances are shared.
   */
  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public HttpModule_ProvideZLRetrofitFactory(
      HttpModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // The builder is fetched first and then the client, and the module joins them with the base
    // URL and factories.
    return Preconditions.checkNotNull(
        module.provideZLRetrofit(builderProvider.get(), clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Needs all three arguments, and the providers must already be wired.
   */
  public static HttpModule_ProvideZLRetrofitFactory create(
      HttpModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    return new HttpModule_ProvideZLRetrofitFactory(module, builderProvider, clientProvider);
  }

  /**
   * Static path for callers that already have a builder and client.
   */
  public static Retrofit proxyProvideZLRetrofit(
      HttpModule instance, Retrofit.Builder builder, OkHttpClient client) {
    return Preconditions.checkNotNull(
        instance.provideZLRetrofit(builder, client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
