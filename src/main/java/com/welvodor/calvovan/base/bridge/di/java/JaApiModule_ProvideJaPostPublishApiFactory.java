/*
 * Supplies a JaPostPublishApi.Proxy: each get() fetches a JaPostPublishApi from apiProvider and
 * lets the held JaApiModule wrap it through provideJaPostPublishApi. The singleton scope is only
 * recorded as annotation metadata, and this class itself produces a new result on every call.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaPostPublishApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaApiModule_ProvideJaPostPublishApiFactory implements Provider<JaPostPublishApi.Proxy> {
  private final JaApiModule module;

  private final Provider<JaPostPublishApi> apiProvider;

  public JaApiModule_ProvideJaPostPublishApiFactory(JaApiModule module, Provider<JaPostPublishApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public JaPostPublishApi.Proxy get() {
    return provideJaPostPublishApi(module, apiProvider.get());
  }

  public static JaApiModule_ProvideJaPostPublishApiFactory create(JaApiModule module, Provider<JaPostPublishApi> apiProvider) {
    return new JaApiModule_ProvideJaPostPublishApiFactory(module, apiProvider);
  }

  /**
   * Usable without a factory instance when the module and api are already at hand; a null return
   * from the module is turned into a NullPointerException here.
   */
  public static JaPostPublishApi.Proxy provideJaPostPublishApi(JaApiModule instance, JaPostPublishApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideJaPostPublishApi(api));
  }
}
