/*
 * Provides JaServeApi.Proxy instances by taking a JaServeApi from apiProvider and passing it to
 * provideJaServeApi on the held JaApiModule. Each get() repeats both steps, and a null from the
 * module ends in a NullPointerException.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServeApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaApiModule_ProvideJaServeApiFactory implements Provider<JaServeApi.Proxy> {
  private final JaApiModule module;

  /**
   * Resolved lazily, only when get() runs, not when the factory is built.
   */
  private final Provider<JaServeApi> apiProvider;

  public JaApiModule_ProvideJaServeApiFactory(JaApiModule module, Provider<JaServeApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public JaServeApi.Proxy get() {
    return provideJaServeApi(module, apiProvider.get());
  }

  /**
   * Static shortcut equal to calling the constructor with the same two arguments.
   */
  public static JaApiModule_ProvideJaServeApiFactory create(JaApiModule module, Provider<JaServeApi> apiProvider) {
    return new JaApiModule_ProvideJaServeApiFactory(module, apiProvider);
  }

  public static JaServeApi.Proxy provideJaServeApi(JaApiModule instance, JaServeApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideJaServeApi(api));
  }
}
