/*
 * Supplies JaConfigApi.Proxy by passing the provider's JaConfigApi and the stored JaApiModule
 * through provideJaConfigApi. No proxy is cached here, so each get() runs the module again.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaConfigApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaApiModule_ProvideJaConfigApiFactory implements Provider<JaConfigApi.Proxy> {
  private final JaApiModule module;

  private final Provider<JaConfigApi> apiProvider;

  public JaApiModule_ProvideJaConfigApiFactory(JaApiModule module,
      Provider<JaConfigApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public JaConfigApi.Proxy get() {
    return provideJaConfigApi(module, apiProvider.get());
  }

  public static JaApiModule_ProvideJaConfigApiFactory create(JaApiModule module,
      Provider<JaConfigApi> apiProvider) {
    return new JaApiModule_ProvideJaConfigApiFactory(module, apiProvider);
  }

  /**
   * Static, so the proxy can be built directly from a module and an API without creating this
   * factory.
   */
  public static JaConfigApi.Proxy provideJaConfigApi(JaApiModule instance, JaConfigApi api) {
    // A null proxy from the module becomes a NullPointerException thrown by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideJaConfigApi(api));
  }
}
