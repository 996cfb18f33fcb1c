/*
 * Supplies a DataManager by passing the HttpHelper from the injected provider to
 * AppModule.provideDataManager. get() fetches the helper each time it is called, while
 * proxyProvideDataManager takes a helper that is passed in directly. Both throw
 * NullPointerException with the message shown if the module returns null.
 */
package com.hospital.orthopedics.dg.module;

import com.hospital.orthopedics.model.http.DataManager;
import com.hospital.orthopedics.model.http.HttpHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 数据通用模块
 */
public final class AppModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final AppModule module;

  private final Provider<HttpHelper> httpHelperProvider;

  public AppModule_ProvideDataManagerFactory(
        AppModule module, Provider<HttpHelper> httpHelperProvider) {
    this.module = module;
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public DataManager get() {
    // httpHelperProvider.get() runs on every call, so whether instances are shared depends on how
    // that provider is scoped.
    return Preconditions.checkNotNull(
        module.provideDataManager(httpHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideDataManagerFactory create(
      AppModule module, Provider<HttpHelper> httpHelperProvider) {
    return new AppModule_ProvideDataManagerFactory(module, httpHelperProvider);
  }

  public static DataManager proxyProvideDataManager(
      AppModule instance, HttpHelper httpHelper) {
    return Preconditions.checkNotNull(
        instance.provideDataManager(httpHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
