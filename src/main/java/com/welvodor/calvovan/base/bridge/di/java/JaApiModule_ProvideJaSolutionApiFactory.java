/*
 * Supplies a JaSolutionApi.Proxy by pulling a JaSolutionApi from the injected provider and passing
 * it to JaApiModule.provideJaSolutionApi, which must not return null. The factory keeps no
 * instance, so each get() call fetches an api value and runs the module method again. Any
 * single-instance behaviour depends on how the caller wraps this provider.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaSolutionApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaApiModule_ProvideJaSolutionApiFactory implements Provider {
  private final JaApiModule module;

  private final Provider<JaSolutionApi> apiProvider;

  public JaApiModule_ProvideJaSolutionApiFactory(JaApiModule module,
                                                 Provider<JaSolutionApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public JaSolutionApi.Proxy get() {
    // The api dependency is resolved here, at get() time, not when the factory is constructed.
    return provideJaSolutionApi(module, apiProvider.get());
  }

  public static JaApiModule_ProvideJaSolutionApiFactory create(JaApiModule module,
      Provider<JaSolutionApi> apiProvider) {
    return new JaApiModule_ProvideJaSolutionApiFactory(module, apiProvider);
  }

  public static JaSolutionApi.Proxy provideJaSolutionApi(JaApiModule instance, JaSolutionApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideJaSolutionApi(api));
  }
}
