/*
 * Wraps JaApiModule.provideLoginApi. get() pulls a JaLoginApi from apiProvider and passes it, with
 * the stored module, to the static provideLoginApi. That method returns the module's
 * JaLoginApi.Proxy or throws if it is null.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaLoginApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaApiModule_ProvideLoginApiFactory implements Provider {
  private final JaApiModule module;

  private final Provider<JaLoginApi> apiProvider;

  /**
   * Both arguments are stored as given without checks, so a null argument surfaces as a
   * NullPointerException on the first get().
   */
  public JaApiModule_ProvideLoginApiFactory(JaApiModule module,
                                            Provider<JaLoginApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public JaLoginApi.Proxy get() {
    // The provider is queried before the module method runs, so a failure in the provider comes
    // first.
    return provideLoginApi(module, apiProvider.get());
  }

  public static JaApiModule_ProvideLoginApiFactory create(JaApiModule module,
      Provider<JaLoginApi> apiProvider) {
    return new JaApiModule_ProvideLoginApiFactory(module, apiProvider);
  }

  public static JaLoginApi.Proxy provideLoginApi(JaApiModule instance, JaLoginApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoginApi(api));
  }
}
