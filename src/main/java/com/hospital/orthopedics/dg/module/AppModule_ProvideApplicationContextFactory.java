/*
 * Factory that gives Dagger the BaseApplication held by AppModule and fails fast when it is null.
 */
package com.hospital.orthopedics.dg.module;

import com.hospital.orthopedics.base.BaseApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApplicationContextFactory implements Factory<BaseApplication> {
  private final AppModule module;

  public AppModule_ProvideApplicationContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BaseApplication get() {
    // A null application raises an error here, because the provider is not @Nullable.
    return Preconditions.checkNotNull(
        module.provideApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates the factory instance that the component keeps as a provider.
   */
  public static AppModule_ProvideApplicationContextFactory create(AppModule module) {
    return new AppModule_ProvideApplicationContextFactory(module);
  }

  /**
   * Static call used without a factory, with the same null rule.
   */
  public static BaseApplication proxyProvideApplicationContext(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
