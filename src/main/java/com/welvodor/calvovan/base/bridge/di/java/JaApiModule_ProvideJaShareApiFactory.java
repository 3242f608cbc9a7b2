/*
 * Turns a JaShareApi taken from apiProvider into a JaShareApi.Proxy by calling provideJaShareApi
 * on the held JaApiModule. Each get() repeats the lookup and the call. A null from the module
 * causes a NullPointerException instead of a null proxy.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaShareApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaApiModule_ProvideJaShareApiFactory implements Provider<JaShareApi.Proxy> {
  private final JaApiModule module;

  private final Provider<JaShareApi> apiProvider;

  public JaApiModule_ProvideJaShareApiFactory(JaApiModule module, Provider<JaShareApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public JaShareApi.Proxy get() {
    return provideJaShareApi(module, apiProvider.get());
  }

  /**
   * Equivalent to the constructor; returns a new factory on each call.
   */
  public static JaApiModule_ProvideJaShareApiFactory create(JaApiModule module, Provider<JaShareApi> apiProvider) {
    return new JaApiModule_ProvideJaShareApiFactory(module, apiProvider);
  }

  public static JaShareApi.Proxy provideJaShareApi(JaApiModule instance, JaShareApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideJaShareApi(api));
  }
}
