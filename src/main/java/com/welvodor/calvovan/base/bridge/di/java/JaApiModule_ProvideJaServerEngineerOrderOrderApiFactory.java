/*
 * Supplies a JaServerEngineerOrderApi.Proxy by resolving a JaServerEngineerOrderApi from
 * apiProvider and passing it to provideJaServerEngineerOrderOrderApi on the stored JaApiModule.
 * Nothing is cached, so every get() performs both steps again.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerEngineerOrderApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaApiModule_ProvideJaServerEngineerOrderOrderApiFactory implements Provider<JaServerEngineerOrderApi.Proxy> {
  private final JaApiModule module;

  /**
   * Resolved on each get(), never at construction.
   */
  private final Provider<JaServerEngineerOrderApi> apiProvider;

  public JaApiModule_ProvideJaServerEngineerOrderOrderApiFactory(JaApiModule module, Provider<JaServerEngineerOrderApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public JaServerEngineerOrderApi.Proxy get() {
    return provideJaServerEngineerOrderOrderApi(module, apiProvider.get());
  }

  public static JaApiModule_ProvideJaServerEngineerOrderOrderApiFactory create(JaApiModule module, Provider<JaServerEngineerOrderApi> apiProvider) {
    return new JaApiModule_ProvideJaServerEngineerOrderOrderApiFactory(module, apiProvider);
  }

  /**
   * Calls the module method by this exact name, so a rename in JaApiModule has to be mirrored
   * here; a null result throws a NullPointerException.
   */
  public static JaServerEngineerOrderApi.Proxy provideJaServerEngineerOrderOrderApi(JaApiModule instance, JaServerEngineerOrderApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideJaServerEngineerOrderOrderApi(api));
  }
}
