/*
 * Builds a JaReportPublishApi from a JaRetrofit through the static JaNetWorkModule.INSTANCE, so
 * the factory needs only a JaRetrofit provider. get() resolves that provider and forwards to
 * provideJaReportPublishService, which rejects a null result with a NullPointerException.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaReportPublishApi;
import com.welvodor.calvovan.base.net.JaRetrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded here as metadata only; get() creates a new result on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaNetWorkModule_ProvideJaReportPublishServiceFactory implements Provider<JaReportPublishApi> {
  private final Provider<JaRetrofit> jaRetrofitProvider;

  public JaNetWorkModule_ProvideJaReportPublishServiceFactory(Provider<JaRetrofit> jaRetrofitProvider) {
    this.jaRetrofitProvider = jaRetrofitProvider;
  }

  @Override
  public JaReportPublishApi get() {
    return provideJaReportPublishService(jaRetrofitProvider.get());
  }

  public static JaNetWorkModule_ProvideJaReportPublishServiceFactory create(Provider<JaRetrofit> jaRetrofitProvider) {
    return new JaNetWorkModule_ProvideJaReportPublishServiceFactory(jaRetrofitProvider);
  }

  /**
   * Can be called directly with a ready JaRetrofit, skipping the provider.
   */
  public static JaReportPublishApi provideJaReportPublishService(JaRetrofit jaRetrofit) {
    return Preconditions.checkNotNullFromProvides(JaNetWorkModule.INSTANCE.provideJaReportPublishService(jaRetrofit));
  }
}
