/*
 * Adapts a JaMessageApi into the JaMessageApi.Proxy type for injection. The stored JaApiModule
 * does the conversion, and the provider supplies the raw API on each get(). The annotations record
 * Singleton scope, but this class keeps no proxy of its own between calls.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaMessageApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaApiModule_ProvideJaMessageApiFactory implements Provider<JaMessageApi.Proxy> {
  private final JaApiModule module;

  private final Provider<JaMessageApi> apiProvider;

  public JaApiModule_ProvideJaMessageApiFactory(JaApiModule module,
      Provider<JaMessageApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  /**
   * apiProvider is resolved before the module is asked, so an exception from it means
   * provideJaMessageApi never runs.
   */
  @Override
  public JaMessageApi.Proxy get() {
    return provideJaMessageApi(module, apiProvider.get());
  }

  public static JaApiModule_ProvideJaMessageApiFactory create(JaApiModule module,
      Provider<JaMessageApi> apiProvider) {
    return new JaApiModule_ProvideJaMessageApiFactory(module, apiProvider);
  }

  public static JaMessageApi.Proxy provideJaMessageApi(JaApiModule instance, JaMessageApi api) {
    // The module's proxy passes through Preconditions.checkNotNullFromProvides before it is returned. get() and direct callers both
    // end here.
    return Preconditions.checkNotNullFromProvides(instance.provideJaMessageApi(api));
  }
}
