/*
 * Builds a JaServerCustomerOrderApi.Proxy on request. get() takes a JaServerCustomerOrderApi from
 * apiProvider and passes it to provideJaServerCustomerOrderApi on the stored JaApiModule. The
 * factory keeps no result, so repeated get() calls repeat both the lookup and the module call.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerCustomerOrderApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded as metadata for the container; this class does not enforce it
 * itself.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaApiModule_ProvideJaServerCustomerOrderApiFactory implements Provider<JaServerCustomerOrderApi.Proxy> {
  private final JaApiModule module;

  private final Provider<JaServerCustomerOrderApi> apiProvider;

  public JaApiModule_ProvideJaServerCustomerOrderApiFactory(JaApiModule module, Provider<JaServerCustomerOrderApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public JaServerCustomerOrderApi.Proxy get() {
    return provideJaServerCustomerOrderApi(module, apiProvider.get());
  }

  public static JaApiModule_ProvideJaServerCustomerOrderApiFactory create(JaApiModule module, Provider<JaServerCustomerOrderApi> apiProvider) {
    return new JaApiModule_ProvideJaServerCustomerOrderApiFactory(module, apiProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null.
   */
  public static JaServerCustomerOrderApi.Proxy provideJaServerCustomerOrderApi(JaApiModule instance, JaServerCustomerOrderApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideJaServerCustomerOrderApi(api));
  }
}
