/*
 * Supplies an HttpHelper by handing the HttpHelperImpl from the provider to
 * AppModule.provideHttpHelper, so callers see only the interface type. get() resolves the
 * implementation on each call, while proxyProvideHttpHelper takes one passed in directly. Both
 * throw NullPointerException with the message shown if the module returns null.
 */
package com.hospital.orthopedics.dg.module;

import com.hospital.orthopedics.model.http.HttpHelper;
import com.hospital.orthopedics.model.http.HttpHelperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * http通信模块
 */
public final class AppModule_ProvideHttpHelperFactory implements Factory<HttpHelper> {
  private final AppModule module;

  private final Provider<HttpHelperImpl> httpHelperProvider;

  public AppModule_ProvideHttpHelperFactory(
      AppModule module, Provider<HttpHelperImpl> httpHelperProvider) {
    this.module = module;
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public HttpHelper get() {
    // A new lookup through httpHelperProvider happens on each get(), so the provider's scope
    // decides whether the implementation is shared.
    return Preconditions.checkNotNull(
        module.provideHttpHelper(httpHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideHttpHelperFactory create(
      AppModule module, Provider<HttpHelperImpl> httpHelperProvider) {
    return new AppModule_ProvideHttpHelperFactory(module, httpHelperProvider);
  }

  public static HttpHelper proxyProvideHttpHelper(
      AppModule instance, HttpHelperImpl httpHelper) {
    return Preconditions.checkNotNull(
        instance.provideHttpHelper(httpHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
