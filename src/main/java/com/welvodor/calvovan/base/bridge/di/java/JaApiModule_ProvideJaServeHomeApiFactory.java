/*
 * Produces a JaServeHomeApi.Proxy from a JaServeHomeApi. get() asks apiProvider for the api, then
 * lets the stored JaApiModule build the proxy through provideJaServeHomeApi. The factory keeps
 * only these two references and never stores a created proxy.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServeHomeApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaApiModule_ProvideJaServeHomeApiFactory implements Provider<JaServeHomeApi.Proxy> {
  private final JaApiModule module;

  private final Provider<JaServeHomeApi> apiProvider;

  public JaApiModule_ProvideJaServeHomeApiFactory(JaApiModule module, Provider<JaServeHomeApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public JaServeHomeApi.Proxy get() {
    return provideJaServeHomeApi(module, apiProvider.get());
  }

  public static JaApiModule_ProvideJaServeHomeApiFactory create(JaApiModule module, Provider<JaServeHomeApi> apiProvider) {
    return new JaApiModule_ProvideJaServeHomeApiFactory(module, apiProvider);
  }

  /**
   * Checks the module's result and throws a NullPointerException if it is null, so a null proxy
   * never leaves this method.
   */
  public static JaServeHomeApi.Proxy provideJaServeHomeApi(JaApiModule instance, JaServeHomeApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideJaServeHomeApi(api));
  }
}
