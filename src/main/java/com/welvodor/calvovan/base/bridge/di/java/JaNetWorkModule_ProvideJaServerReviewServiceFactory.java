/*
 * Supplies JaServerReviewApi for injection: each get() takes a JaRetrofit from jaRetrofitProvider
 * and lets JaNetWorkModule.INSTANCE build the API from it. The factory holds only that provider,
 * so it keeps no state between calls and creates nothing itself.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaServerReviewApi;
import com.welvodor.calvovan.base.net.JaRetrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaNetWorkModule_ProvideJaServerReviewServiceFactory implements Provider<JaServerReviewApi> {
  private final Provider<JaRetrofit> jaRetrofitProvider;

  /**
   * Only stores the provider; no lookup happens here.
   */
  public JaNetWorkModule_ProvideJaServerReviewServiceFactory(Provider<JaRetrofit> jaRetrofitProvider) {
    this.jaRetrofitProvider = jaRetrofitProvider;
  }

  @Override
  public JaServerReviewApi get() {
    return provideJaServerReviewService(jaRetrofitProvider.get());
  }

  public static JaNetWorkModule_ProvideJaServerReviewServiceFactory create(Provider<JaRetrofit> jaRetrofitProvider) {
    return new JaNetWorkModule_ProvideJaServerReviewServiceFactory(jaRetrofitProvider);
  }

  /**
   * The module's return value passes through checkNotNullFromProvides, which throws rather than
   * return null.
   */
  public static JaServerReviewApi provideJaServerReviewService(JaRetrofit jaRetrofit) {
    return Preconditions.checkNotNullFromProvides(JaNetWorkModule.INSTANCE.provideJaServerReviewService(jaRetrofit));
  }
}
