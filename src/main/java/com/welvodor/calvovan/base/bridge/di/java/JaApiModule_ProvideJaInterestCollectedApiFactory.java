/*
 * Provides JaInterestCollectedApi.Proxy by handing the provider's JaInterestCollectedApi and the
 * stored JaApiModule to provideJaInterestCollectedApi. Nothing is cached, so every get() reaches
 * the module again.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaInterestCollectedApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaApiModule_ProvideJaInterestCollectedApiFactory implements Provider<JaInterestCollectedApi.Proxy> {
  private final JaApiModule module;

  private final Provider<JaInterestCollectedApi> apiProvider;

  public JaApiModule_ProvideJaInterestCollectedApiFactory(JaApiModule module,
      Provider<JaInterestCollectedApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public JaInterestCollectedApi.Proxy get() {
    return provideJaInterestCollectedApi(module, apiProvider.get());
  }

  public static JaApiModule_ProvideJaInterestCollectedApiFactory create(JaApiModule module,
      Provider<JaInterestCollectedApi> apiProvider) {
    return new JaApiModule_ProvideJaInterestCollectedApiFactory(module, apiProvider);
  }

  /**
   * Static, so callers holding a module and an API can build the proxy without a factory; get()
   * uses it too.
   */
  public static JaInterestCollectedApi.Proxy provideJaInterestCollectedApi(JaApiModule instance,
      JaInterestCollectedApi api) {
    // checkNotNullFromProvides returns the proxy unchanged, or throws NullPointerException when
    // the module gave null.
    return Preconditions.checkNotNullFromProvides(instance.provideJaInterestCollectedApi(api));
  }
}
