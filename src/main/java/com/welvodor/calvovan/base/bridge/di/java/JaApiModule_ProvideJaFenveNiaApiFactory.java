/*
 * Turns a JaFenveNiaApi into the JaFenveNiaApi.Proxy that the rest of the graph asks for. get()
 * resolves the api from apiProvider, then hands it to the JaApiModule instance held here. Nothing
 * is cached in this class, so every get() resolves the api again and calls the module again.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaFenveNiaApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaApiModule_ProvideJaFenveNiaApiFactory implements Provider<JaFenveNiaApi.Proxy> {
  private final JaApiModule module;

  private final Provider<JaFenveNiaApi> apiProvider;

  public JaApiModule_ProvideJaFenveNiaApiFactory(JaApiModule module, Provider<JaFenveNiaApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public JaFenveNiaApi.Proxy get() {
    return provideJaFenveNiaApi(module, apiProvider.get());
  }

  public static JaApiModule_ProvideJaFenveNiaApiFactory create(JaApiModule module, Provider<JaFenveNiaApi> apiProvider) {
    return new JaApiModule_ProvideJaFenveNiaApiFactory(module, apiProvider);
  }

  /**
   * Throws a NullPointerException if the module method returns null, so callers never receive a
   * null proxy.
   */
  public static JaFenveNiaApi.Proxy provideJaFenveNiaApi(JaApiModule instance, JaFenveNiaApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideJaFenveNiaApi(api));
  }
}
