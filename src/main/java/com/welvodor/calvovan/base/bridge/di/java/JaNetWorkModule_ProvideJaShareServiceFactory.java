/*
 * Provides JaShareApi to dependency injection by feeding a JaRetrofit, fetched from the injected
 * provider at each get() call, to JaNetWorkModule's provideJaShareService.
 */
package com.welvodor.calvovan.base.bridge.di.java;

import com.welvodor.calvovan.base.bridge.data.remote.api.java.JaShareApi;
import com.welvodor.calvovan.base.net.JaRetrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaNetWorkModule_ProvideJaShareServiceFactory implements Provider<JaShareApi> {
  private final Provider<JaRetrofit> jaRetrofitProvider;

  public JaNetWorkModule_ProvideJaShareServiceFactory(Provider<JaRetrofit> jaRetrofitProvider) {
    this.jaRetrofitProvider = jaRetrofitProvider;
  }

  /**
   * Two steps per call, a JaRetrofit lookup and then module construction; no result is remembered
   * between calls.
   */
  @Override
  public JaShareApi get() {
    return provideJaShareService(jaRetrofitProvider.get());
  }

  public static JaNetWorkModule_ProvideJaShareServiceFactory create(Provider<JaRetrofit> jaRetrofitProvider) {
    return new JaNetWorkModule_ProvideJaShareServiceFactory(jaRetrofitProvider);
  }

  /**
   * A null from the module ends in NullPointerException, so injection never receives a null
   * JaShareApi.
   */
  public static JaShareApi provideJaShareService(JaRetrofit jaRetrofit) {
    return Preconditions.checkNotNullFromProvides(JaNetWorkModule.INSTANCE.provideJaShareService(jaRetrofit));
  }
}
