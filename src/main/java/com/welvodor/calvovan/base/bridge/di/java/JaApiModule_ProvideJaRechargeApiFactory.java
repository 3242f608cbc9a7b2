/*
 * Hands out JaRechargeApi.Proxy values by resolving a JaRechargeApi from apiProvider and passing
 * it to the module's provideJaRechargeApi. The module and provider are fixed at construction, and
 * the factory keeps no other state.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaRechargeApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaApiModule_ProvideJaRechargeApiFactory implements Provider<JaRechargeApi.Proxy> {
  /**
   * Must be non-null, since get() calls its provideJaRechargeApi method on every request.
   */
  private final JaApiModule module;

  private final Provider<JaRechargeApi> apiProvider;

  public JaApiModule_ProvideJaRechargeApiFactory(JaApiModule module, Provider<JaRechargeApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public JaRechargeApi.Proxy get() {
    return provideJaRechargeApi(module, apiProvider.get());
  }

  public static JaApiModule_ProvideJaRechargeApiFactory create(JaApiModule module, Provider<JaRechargeApi> apiProvider) {
    return new JaApiModule_ProvideJaRechargeApiFactory(module, apiProvider);
  }

  /**
   * Throws a NullPointerException when the module returns null instead of a proxy.
   */
  public static JaRechargeApi.Proxy provideJaRechargeApi(JaApiModule instance, JaRechargeApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideJaRechargeApi(api));
  }
}
