/*
 * Provides JaOrderApi.Proxy instances by running the raw JaOrderApi from its provider through the
 * stored JaApiModule. The Singleton scope appears only in the annotation metadata: get() calls the
 * module every time and caches nothing.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaOrderApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaApiModule_ProvideJaOrderApiFactory implements Provider<JaOrderApi.Proxy> {
  private final JaApiModule module;

  private final Provider<JaOrderApi> apiProvider;

  public JaApiModule_ProvideJaOrderApiFactory(JaApiModule module,
      Provider<JaOrderApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  /**
   * The raw API is resolved first, so a failing provider stops the call before the module is used.
   */
  @Override
  public JaOrderApi.Proxy get() {
    return provideJaOrderApi(module, apiProvider.get());
  }

  public static JaApiModule_ProvideJaOrderApiFactory create(JaApiModule module,
      Provider<JaOrderApi> apiProvider) {
    return new JaApiModule_ProvideJaOrderApiFactory(module, apiProvider);
  }

  /**
   * Shared by get() and direct callers. The module's JaOrderApi.Proxy is passed through Preconditions.checkNotNullFromProvides
   * before return.
   */
  public static JaOrderApi.Proxy provideJaOrderApi(JaApiModule instance, JaOrderApi api) {
    // If the module yields null, checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideJaOrderApi(api));
  }
}
