/*
 * Supplies JaFavoriteApi.Proxy objects. The injected provider yields a JaFavoriteApi, the stored
 * JaApiModule converts it, and the static provideJaFavoriteApi refuses a null result. create and
 * the constructor build the same factory from the same two inputs.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaFavoriteApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaApiModule_ProvideJaFavoriteApiFactory implements Provider<JaFavoriteApi.Proxy> {
  private final JaApiModule module;

  private final Provider<JaFavoriteApi> apiProvider;

  public JaApiModule_ProvideJaFavoriteApiFactory(JaApiModule module,
      Provider<JaFavoriteApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  /**
   * Each call resolves the API afresh; whether that gives a new or a shared instance depends on
   * apiProvider.
   */
  @Override
  public JaFavoriteApi.Proxy get() {
    return provideJaFavoriteApi(module, apiProvider.get());
  }

  public static JaApiModule_ProvideJaFavoriteApiFactory create(JaApiModule module,
      Provider<JaFavoriteApi> apiProvider) {
    return new JaApiModule_ProvideJaFavoriteApiFactory(module, apiProvider);
  }

  /**
   * Builds the JaFavoriteApi.Proxy through the module. The result goes through Preconditions.checkNotNullFromProvides before
   * return.
   */
  public static JaFavoriteApi.Proxy provideJaFavoriteApi(JaApiModule instance,
      JaFavoriteApi api) {
    // A null from the module triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideJaFavoriteApi(api));
  }
}
