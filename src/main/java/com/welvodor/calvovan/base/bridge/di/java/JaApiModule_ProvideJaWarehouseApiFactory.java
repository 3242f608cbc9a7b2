/*
 * Provides a JaWarehouseApi.Proxy by feeding a JaWarehouseApi from apiProvider into
 * JaApiModule.provideJaWarehouseApi and returning the non-null result. Nothing is stored between
 * calls, so every get() repeats both the provider lookup and the module call.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaWarehouseApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaApiModule_ProvideJaWarehouseApiFactory implements Provider {
  private final JaApiModule module;

  /**
   * Consulted only inside get(), so the JaWarehouseApi is obtained per call rather than when the
   * factory is built.
   */
  private final Provider<JaWarehouseApi> apiProvider;

  public JaApiModule_ProvideJaWarehouseApiFactory(JaApiModule module,
                                                  Provider<JaWarehouseApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public JaWarehouseApi.Proxy get() {
    return provideJaWarehouseApi(module, apiProvider.get());
  }

  public static JaApiModule_ProvideJaWarehouseApiFactory create(JaApiModule module,
      Provider<JaWarehouseApi> apiProvider) {
    return new JaApiModule_ProvideJaWarehouseApiFactory(module, apiProvider);
  }

  public static JaWarehouseApi.Proxy provideJaWarehouseApi(JaApiModule instance,
      JaWarehouseApi api) {
    // Throws NullPointerException when the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideJaWarehouseApi(api));
  }
}
