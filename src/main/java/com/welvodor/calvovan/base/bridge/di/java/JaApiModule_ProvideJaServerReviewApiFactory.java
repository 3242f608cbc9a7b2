/*
 * Produces the JaServerReviewApi.Proxy binding: get() fetches a JaServerReviewApi from apiProvider
 * and passes it to JaApiModule.provideJaServerReviewApi. The static provideJaServerReviewApi
 * carries the logic, so it can be called directly with an existing module and api, and it rejects
 * a null result.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerReviewApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaApiModule_ProvideJaServerReviewApiFactory implements Provider<JaServerReviewApi.Proxy> {
  /**
   * Held for the factory's lifetime; every get() calls provideJaServerReviewApi on this same
   * instance.
   */
  private final JaApiModule module;

  private final Provider<JaServerReviewApi> apiProvider;

  public JaApiModule_ProvideJaServerReviewApiFactory(JaApiModule module, Provider<JaServerReviewApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public JaServerReviewApi.Proxy get() {
    return provideJaServerReviewApi(module, apiProvider.get());
  }

  public static JaApiModule_ProvideJaServerReviewApiFactory create(JaApiModule module, Provider<JaServerReviewApi> apiProvider) {
    return new JaApiModule_ProvideJaServerReviewApiFactory(module, apiProvider);
  }

  public static JaServerReviewApi.Proxy provideJaServerReviewApi(JaApiModule instance, JaServerReviewApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideJaServerReviewApi(api));
  }
}
