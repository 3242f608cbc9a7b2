/*
 * Wraps a JaDocumentApi in a JaDocumentApi.Proxy for injection. get() resolves the raw API on
 * every call and forwards it, with the JaApiModule captured at construction, to
 * provideJaDocumentApi. The Singleton scope appears only as annotation metadata, and this factory
 * keeps no instance between calls.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaDocumentApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaApiModule_ProvideJaDocumentApiFactory implements Provider<JaDocumentApi.Proxy> {
  private final JaApiModule module;

  private final Provider<JaDocumentApi> apiProvider;

  public JaApiModule_ProvideJaDocumentApiFactory(JaApiModule module,
      Provider<JaDocumentApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public JaDocumentApi.Proxy get() {
    return provideJaDocumentApi(module, apiProvider.get());
  }

  public static JaApiModule_ProvideJaDocumentApiFactory create(JaApiModule module,
      Provider<JaDocumentApi> apiProvider) {
    return new JaApiModule_ProvideJaDocumentApiFactory(module, apiProvider);
  }

  /**
   * Static form for direct use. The module's output passes through Preconditions.checkNotNullFromProvides before it is handed out.
   */
  public static JaDocumentApi.Proxy provideJaDocumentApi(JaApiModule instance, JaDocumentApi api) {
    // The module call happens first; a null result then raises NullPointerException rather than
    // being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideJaDocumentApi(api));
  }
}
