/*
 * Supplies JaMedalApi.Proxy instances by passing the raw JaMedalApi from its provider, with the
 * JaApiModule fixed at construction, through the static provideJaMedalApi. No proxy is stored
 * between get() calls.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaMedalApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaApiModule_ProvideJaMedalApiFactory implements Provider<JaMedalApi.Proxy> {
  private final JaApiModule module;

  private final Provider<JaMedalApi> apiProvider;

  public JaApiModule_ProvideJaMedalApiFactory(JaApiModule module,
      Provider<JaMedalApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public JaMedalApi.Proxy get() {
    return provideJaMedalApi(module, apiProvider.get());
  }

  public static JaApiModule_ProvideJaMedalApiFactory create(JaApiModule module,
      Provider<JaMedalApi> apiProvider) {
    return new JaApiModule_ProvideJaMedalApiFactory(module, apiProvider);
  }

  /**
   * Shared by get() and by any caller that already holds a module and an API.
   */
  public static JaMedalApi.Proxy provideJaMedalApi(JaApiModule instance, JaMedalApi api) {
    // The module's proxy is returned as is, or a NullPointerException is thrown if it is null.
    return Preconditions.checkNotNullFromProvides(instance.provideJaMedalApi(api));
  }
}
