/*
 * Adapts a JaAddServerCustomerOrderApi into its Proxy type for a Dagger graph. The factory holds
 * one JaApiModule and a provider of the raw API. Each get() fetches the API, hands both to the
 * static provideJaAddServerCustomerOrderApi and returns the module's non-null proxy. The Singleton
 * scope is recorded only in the annotation, and this class stores no proxy between calls.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaAddServerCustomerOrderApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaApiModule_ProvideJaAddServerCustomerOrderApiFactory implements Provider<JaAddServerCustomerOrderApi.Proxy> {
  private final JaApiModule module;

  private final Provider<JaAddServerCustomerOrderApi> apiProvider;

  public JaApiModule_ProvideJaAddServerCustomerOrderApiFactory(JaApiModule module,
      Provider<JaAddServerCustomerOrderApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public JaAddServerCustomerOrderApi.Proxy get() {
    return provideJaAddServerCustomerOrderApi(module, apiProvider.get());
  }

  /**
   * Takes the same two arguments as the constructor and forwards them unchanged, giving callers a
   * named factory method.
   */
  public static JaApiModule_ProvideJaAddServerCustomerOrderApiFactory create(JaApiModule module,
      Provider<JaAddServerCustomerOrderApi> apiProvider) {
    return new JaApiModule_ProvideJaAddServerCustomerOrderApiFactory(module, apiProvider);
  }

  /**
   * Callable without a factory instance. The module's proxy passes through Preconditions.checkNotNullFromProvides before it is
   * returned.
   */
  public static JaAddServerCustomerOrderApi.Proxy provideJaAddServerCustomerOrderApi(
      JaApiModule instance, JaAddServerCustomerOrderApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideJaAddServerCustomerOrderApi(api));
  }
}
