/*
 * Turns a raw DownloadApi into the DownloadApi.Proxy that other bindings depend on. get() resolves
 * the API from its provider and passes it, with the held JaApiModule, to the static
 * provideDownloadApi. The module instance is fixed at construction and reused for every call,
 * while the API is fetched again on each get().
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.DownloadApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaApiModule_ProvideDownloadApiFactory implements Provider<DownloadApi.Proxy> {
  private final JaApiModule module;

  private final Provider<DownloadApi> apiProvider;

  public JaApiModule_ProvideDownloadApiFactory(JaApiModule module,
      Provider<DownloadApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  /**
   * Nothing is cached, so repeated calls each run the module's provideDownloadApi.
   */
  @Override
  public DownloadApi.Proxy get() {
    return provideDownloadApi(module, apiProvider.get());
  }

  public static JaApiModule_ProvideDownloadApiFactory create(JaApiModule module,
      Provider<DownloadApi> apiProvider) {
    return new JaApiModule_ProvideDownloadApiFactory(module, apiProvider);
  }

  /**
   * Static entry point for callers that already hold the module and the API. The result goes
   * through Preconditions.checkNotNullFromProvides before return.
   */
  public static DownloadApi.Proxy provideDownloadApi(JaApiModule instance, DownloadApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadApi(api));
  }
}
