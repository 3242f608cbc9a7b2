/*
 * Builds a JaPkApi.Proxy by taking a JaPkApi from the wrapped provider and passing it through
 * JaApiModule.provideJaPkApi. The factory holds only the module and the provider and stores no
 * result, so reuse across calls depends on whoever wraps it.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaPkApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaApiModule_ProvideJaPkApiFactory implements Provider<JaPkApi.Proxy> {
  private final JaApiModule module;

  private final Provider<JaPkApi> apiProvider;

  public JaApiModule_ProvideJaPkApiFactory(JaApiModule module, Provider<JaPkApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public JaPkApi.Proxy get() {
    // The api is resolved first because the module method needs it as its argument.
    return provideJaPkApi(module, apiProvider.get());
  }

  public static JaApiModule_ProvideJaPkApiFactory create(JaApiModule module, Provider<JaPkApi> apiProvider) {
    return new JaApiModule_ProvideJaPkApiFactory(module, apiProvider);
  }

  public static JaPkApi.Proxy provideJaPkApi(JaApiModule instance, JaPkApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideJaPkApi(api));
  }
}
