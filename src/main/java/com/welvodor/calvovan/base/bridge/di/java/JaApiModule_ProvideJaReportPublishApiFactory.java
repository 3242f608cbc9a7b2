/*
 * Wraps a JaReportPublishApi into a JaReportPublishApi.Proxy for injection. get() pulls the api
 * from apiProvider and calls JaApiModule.provideJaReportPublishApi on the stored module. No result
 * is kept, so two get() calls run the module method twice.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaReportPublishApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is recorded here as metadata only; get() itself does no caching.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaApiModule_ProvideJaReportPublishApiFactory implements Provider<JaReportPublishApi.Proxy> {
  private final JaApiModule module;

  private final Provider<JaReportPublishApi> apiProvider;

  public JaApiModule_ProvideJaReportPublishApiFactory(JaApiModule module, Provider<JaReportPublishApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public JaReportPublishApi.Proxy get() {
    return provideJaReportPublishApi(module, apiProvider.get());
  }

  public static JaApiModule_ProvideJaReportPublishApiFactory create(JaApiModule module, Provider<JaReportPublishApi> apiProvider) {
    return new JaApiModule_ProvideJaReportPublishApiFactory(module, apiProvider);
  }

  /**
   * A null from the module becomes a NullPointerException rather than a null proxy.
   */
  public static JaReportPublishApi.Proxy provideJaReportPublishApi(JaApiModule instance, JaReportPublishApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideJaReportPublishApi(api));
  }
}
