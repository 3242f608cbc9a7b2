/*
 * Supplies JaOssApi.Proxy by passing the provider's JaOssApi and the stored JaApiModule through
 * provideJaOssApi, which rejects a null result. Nothing is cached, so each get() calls the module
 * again.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaOssApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaApiModule_ProvideJaOssApiFactory implements Provider<JaOssApi.Proxy> {
  private final JaApiModule module;

  private final Provider<JaOssApi> apiProvider;

  public JaApiModule_ProvideJaOssApiFactory(JaApiModule module, Provider<JaOssApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public JaOssApi.Proxy get() {
    return provideJaOssApi(module, apiProvider.get());
  }

  public static JaApiModule_ProvideJaOssApiFactory create(JaApiModule module,
      Provider<JaOssApi> apiProvider) {
    return new JaApiModule_ProvideJaOssApiFactory(module, apiProvider);
  }

  /**
   * Static, so the proxy can be built from a module and an API without a factory instance; get()
   * uses it too.
   */
  public static JaOssApi.Proxy provideJaOssApi(JaApiModule instance, JaOssApi api) {
    // Returns the module's proxy unchanged, or throws NullPointerException when it is null.
    return Preconditions.checkNotNullFromProvides(instance.provideJaOssApi(api));
  }
}
