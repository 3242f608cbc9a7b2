/*
 * Resolves a JaSelectionApi from its provider and converts it into a JaSelectionApi.Proxy through
 * the JaApiModule it was built with. get() simply forwards to the static provideJaSelectionApi,
 * which holds the only logic: call the module, then reject a null result.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaSelectionApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaApiModule_ProvideJaSelectionApiFactory implements Provider<JaSelectionApi.Proxy> {
  private final JaApiModule module;

  private final Provider<JaSelectionApi> apiProvider;

  public JaApiModule_ProvideJaSelectionApiFactory(JaApiModule module, Provider<JaSelectionApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public JaSelectionApi.Proxy get() {
    return provideJaSelectionApi(module, apiProvider.get());
  }

  /**
   * Builds a new factory on each call; it does not share or reuse an earlier one.
   */
  public static JaApiModule_ProvideJaSelectionApiFactory create(JaApiModule module, Provider<JaSelectionApi> apiProvider) {
    return new JaApiModule_ProvideJaSelectionApiFactory(module, apiProvider);
  }

  public static JaSelectionApi.Proxy provideJaSelectionApi(JaApiModule instance, JaSelectionApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideJaSelectionApi(api));
  }
}
