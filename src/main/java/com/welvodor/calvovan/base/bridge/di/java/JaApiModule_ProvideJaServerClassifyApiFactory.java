/*
 * Supplies a JaServerClassifyApi.Proxy by resolving a JaServerClassifyApi and passing it to
 * JaApiModule.provideJaServerClassifyApi. The module is held as an instance rather than reached
 * statically, so the factory cannot work without one. Each get() runs the whole path again without
 * caching.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerClassifyApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaApiModule_ProvideJaServerClassifyApiFactory implements Provider<JaServerClassifyApi.Proxy> {
  private final JaApiModule module;

  /**
   * Asked for a value on every get(); its own scope decides whether that value is shared.
   */
  private final Provider<JaServerClassifyApi> apiProvider;

  public JaApiModule_ProvideJaServerClassifyApiFactory(JaApiModule module, Provider<JaServerClassifyApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public JaServerClassifyApi.Proxy get() {
    return provideJaServerClassifyApi(module, apiProvider.get());
  }

  public static JaApiModule_ProvideJaServerClassifyApiFactory create(JaApiModule module, Provider<JaServerClassifyApi> apiProvider) {
    return new JaApiModule_ProvideJaServerClassifyApiFactory(module, apiProvider);
  }

  public static JaServerClassifyApi.Proxy provideJaServerClassifyApi(JaApiModule instance, JaServerClassifyApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideJaServerClassifyApi(api));
  }
}
